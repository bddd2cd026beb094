/*
 * Holds typed references into a row layout rooted in an XUILinearLayout: a RecyclerView, a
 * ProgressBar, two TextViews and a nested PlanIncludeDayBinding for the included plan_total_day
 * section. bind walks the ids in order and passes the included section to that nested binding's
 * own bind, so the holder keeps a binding object for it rather than a plain view. Any id that is
 * not found ends the walk with a NullPointerException naming it.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.plan.R;

public final class PlanItemRecycleDetails1Binding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RecyclerView detailsRecycle;

  /**
   * A binding rather than a View, so callers reach the included section's children through this
   * object.
   */
  @NonNull
  public final PlanIncludeDayBinding planTotalDay;

  @NonNull
  public final ProgressBar planTotalProgress1;

  @NonNull
  public final TextView tvTotalCom;

  @NonNull
  public final TextView tvTotalPre;

  private PlanItemRecycleDetails1Binding(@NonNull XUILinearLayout rootView,
      @NonNull RecyclerView detailsRecycle, @NonNull PlanIncludeDayBinding planTotalDay,
      @NonNull ProgressBar planTotalProgress1, @NonNull TextView tvTotalCom,
      @NonNull TextView tvTotalPre) {
    this.rootView = rootView;
    this.detailsRecycle = detailsRecycle;
    this.planTotalDay = planTotalDay;
    this.planTotalProgress1 = planTotalProgress1;
    this.tvTotalCom = tvTotalCom;
    this.tvTotalPre = tvTotalPre;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleDetails1Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.details_recycle;
      RecyclerView detailsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecycle == null) {
        break missingId;
      }

      id = R.id.plan_total_day;
      // Looked up as a plain View because it serves only as input to the nested bind below.
      View planTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (planTotalDay == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before plan_total_progress1 is
      // checked. Any exception it throws leaves this method before the remaining ids are looked
      // up.
      PlanIncludeDayBinding binding_planTotalDay = PlanIncludeDayBinding.bind(planTotalDay);

      id = R.id.plan_total_progress1;
      ProgressBar planTotalProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (planTotalProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_total_com;
      TextView tvTotalCom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCom == null) {
        break missingId;
      }

      id = R.id.tv_total_pre;
      TextView tvTotalPre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPre == null) {
        break missingId;
      }

      // The cast requires an XUILinearLayout root. The nested binding is passed in place of the
      // found view.
      return new PlanItemRecycleDetails1Binding((XUILinearLayout) rootView, detailsRecycle,
          binding_planTotalDay, planTotalProgress1, tvTotalCom, tvTotalPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
