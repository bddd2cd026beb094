/*
 * Wraps the home_activity_plan layout: a LinearLayout root holding a ViewPager2 and a
 * DslTabLayoutCommon. inflate creates the layout and passes it to bind. bind finds the pager first
 * and the tab layout second and throws a NullPointerException naming whichever is missing first.
 * bind only finds the two views; nothing here connects the tab layout to the pager or gives the
 * pager an adapter.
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
import com.uni.top.common.wiget.DslTabLayoutCommon;

public final class HomeActivityPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 centerPager;

  @NonNull
  public final DslTabLayoutCommon dslTab;

  private HomeActivityPlanBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 centerPager,
      @NonNull DslTabLayoutCommon dslTab) {
    this.rootView = rootView;
    this.centerPager = centerPager;
    this.dslTab = dslTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below does it only when asked, which needs parent
    // non-null in that case.
    View root = inflater.inflate(R.layout.home_activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // If center_pager is missing, dsl_tab is never searched and the message names center_pager;
    // dsl_tab is reported only when the pager was found.
    missingId: {
      id = R.id.center_pager;
      ViewPager2 centerPager = ViewBindings.findChildViewById(rootView, id);
      if (centerPager == null) {
        break missingId;
      }

      id = R.id.dsl_tab;
      DslTabLayoutCommon dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children resolve. Any other root type
      // throws ClassCastException.
      return new HomeActivityPlanBinding((LinearLayout) rootView, centerPager, dslTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
