/*
 * Binds the views of one inflated layout whose root is a LinearLayout: a tab bar, a ViewPager2 and
 * an included title block, which is wrapped in its own HomeEldeDexTopTitleBinding. Callers use one
 * of the two inflate overloads or pass an existing view to bind. Both paths end in bind, which
 * looks up each child by ID and fails fast with the resource name of the first one that is absent.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.home.R;
import com.eldedex.CourseDslTabLayoutBar;

public final class HomeEldeDexActionModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseDslTabLayoutBar actionTab2Tab;

  @NonNull
  public final ViewPager2 actionViewPager2;

  /**
   * Nested binding for the included title layout, so callers reach its child views through this
   * object rather than with a second lookup.
   */
  @NonNull
  public final HomeEldeDexTopTitleBinding title;

  private HomeEldeDexActionModelBinding(@NonNull LinearLayout rootView,
      @NonNull CourseDslTabLayoutBar actionTab2Tab, @NonNull ViewPager2 actionViewPager2,
      @NonNull HomeEldeDexTopTitleBinding title) {
    this.rootView = rootView;
    this.actionTab2Tab = actionTab2Tab;
    this.actionViewPager2 = actionViewPager2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexActionModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexActionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root's layout params come from it, but does not attach
    // here. Attaching happens below only when requested, and a null parent would then throw at
    // addView.
    View root = inflater.inflate(R.layout.home_uni_top_action_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexActionModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.action_tab2_tab;
      CourseDslTabLayoutBar actionTab2Tab = ViewBindings.findChildViewById(rootView, id);
      if (actionTab2Tab == null) {
        break missingId;
      }

      id = R.id.action_view_pager2;
      ViewPager2 actionViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (actionViewPager2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Hands the found view to HomeEldeDexTopTitleBinding.bind, which runs only after all outer
      // lookups have passed.
      HomeEldeDexTopTitleBinding binding_title = HomeEldeDexTopTitleBinding.bind(title);

      return new HomeEldeDexActionModelBinding((LinearLayout) rootView, actionTab2Tab,
          actionViewPager2, binding_title);
    }
    // Turns the recorded ID into its full resource name for the message; for example, a missing
    // pager reports the action_view_pager2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
