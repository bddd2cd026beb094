/*
 * Binds the plan_details_activity layout, whose FrameLayout root holds a SmartRefreshLayout, a
 * RoundButton, a RecyclerView and an included section under the ID top. bind resolves the four IDs
 * in order. For the included section it passes the found view on to
 * PlanIncludeDetailsTopBinding.bind, so the nested binding is built from that sub-tree rather than
 * from the whole root.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.plan.R;

public final class PlanDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout planRefresh;

  @NonNull
  public final RoundButton rbJoinPlan;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * A nested binding for the included section, not a view; its own fields reach the views inside
   * that section.
   */
  @NonNull
  public final PlanIncludeDetailsTopBinding top;

  private PlanDetailsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout planRefresh, @NonNull RoundButton rbJoinPlan,
      @NonNull RecyclerView rvPlan, @NonNull PlanIncludeDetailsTopBinding top) {
    this.rootView = rootView;
    this.planRefresh = planRefresh;
    this.rbJoinPlan = rbJoinPlan;
    this.rvPlan = rvPlan;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching is done only by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.plan_refresh;
      SmartRefreshLayout planRefresh = ViewBindings.findChildViewById(rootView, id);
      if (planRefresh == null) {
        break missingId;
      }

      id = R.id.rb_join_plan;
      RoundButton rbJoinPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbJoinPlan == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because only its sub-tree matters here; typed access comes from
      // the nested binding built next.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the top view has been found, so the nested bind always receives a non-null
      // view.
      PlanIncludeDetailsTopBinding binding_top = PlanIncludeDetailsTopBinding.bind(top);

      return new PlanDetailsActivityBinding((FrameLayout) rootView, planRefresh, rbJoinPlan, rvPlan,
          binding_top);
    }
    // id still holds the last ID tried. For example, if plan_refresh and rb_join_plan were found
    // but rv_plan was not, id is R.id.rv_plan and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
