/*
 * Binds a content row rooted in a RoundFrameLayout to its ImageView, its ProgressBar, three
 * RoundTextViews and a tv_today text. Both inflate overloads inflate the row detached from any
 * parent, optionally add it, and then call bind. bind can also be called on a view that was
 * inflated elsewhere. It resolves six ids in a fixed order and returns a holder only when all six
 * are present; otherwise it throws for the first one it cannot find.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundFrameLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.plan.R;

public final class PlanItemRecycleDetails2ContentBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView ivComp;

  @NonNull
  public final ProgressBar planTotalProgress;

  /**
   * rt3, rt4 and rt5 share the RoundTextView type and are bound from ids of the same names.
   * Because the types match, mixing up their order in the constructor call would swap them with no
   * error.
   */
  @NonNull
  public final RoundTextView rt3;

  @NonNull
  public final RoundTextView rt4;

  @NonNull
  public final RoundTextView rt5;

  @NonNull
  public final TextView tvToday;

  private PlanItemRecycleDetails2ContentBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView ivComp, @NonNull ProgressBar planTotalProgress,
      @NonNull RoundTextView rt3, @NonNull RoundTextView rt4, @NonNull RoundTextView rt5,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivComp = ivComp;
    this.planTotalProgress = planTotalProgress;
    this.rt3 = rt3;
    this.rt4 = rt4;
    this.rt5 = rt5;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleDetails2ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleDetails2ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so that bind receives the row's own root. When
    // LayoutInflater attaches, it returns the parent instead of the row.
    View root = inflater.inflate(R.layout.plan_item_recycle_details2_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleDetails2ContentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_comp;
      ImageView ivComp = ViewBindings.findChildViewById(rootView, id);
      if (ivComp == null) {
        break missingId;
      }

      id = R.id.plan_total_progress;
      ProgressBar planTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (planTotalProgress == null) {
        break missingId;
      }

      // The three RoundTextView lookups run in the order rt3, rt4, rt5. If rt4 and rt5 are both
      // absent, the message names rt4 only.
      id = R.id.rt3;
      RoundTextView rt3 = ViewBindings.findChildViewById(rootView, id);
      if (rt3 == null) {
        break missingId;
      }

      id = R.id.rt4;
      RoundTextView rt4 = ViewBindings.findChildViewById(rootView, id);
      if (rt4 == null) {
        break missingId;
      }

      id = R.id.rt5;
      RoundTextView rt5 = ViewBindings.findChildViewById(rootView, id);
      if (rt5 == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast requires a RoundFrameLayout root. Any other root type throws ClassCastException
      // even when every child is present.
      return new PlanItemRecycleDetails2ContentBinding((RoundFrameLayout) rootView, ivComp,
          planTotalProgress, rt3, rt4, rt5, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
