/*
 * Binds the action_history_activity layout, a LinearLayout root holding a DslTabLayoutCommon, a
 * TextView and a ViewPager2. inflate loads the layout and passes the root to bind, which looks up
 * the three children by id and builds a holder with final, non-null fields. Nothing here connects
 * the tab layout to the pager pages; the caller must link them.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.action.R;
import com.uni.top.common.wiget.DslTabLayoutCommon;

public final class ActionHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayoutCommon tabLayout;

  @NonNull
  public final TextView tvTotalReps;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActionHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayoutCommon tabLayout, @NonNull TextView tvTotalReps,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTotalReps = tvTotalReps;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the root gets LayoutParams from it but is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHistoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order tab_layout, tv_total_reps, viewpager2, and the first null leaves id
    // at that view's id; if tab_layout and viewpager2 are both absent, only tab_layout is named.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayoutCommon tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_reps;
      TextView tvTotalReps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReps == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActionHistoryActivityBinding((LinearLayout) rootView, tabLayout, tvTotalReps,
          viewpager2);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
