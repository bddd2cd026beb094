/*
 * Binds a plan item layout with a FrameLayout root, exposing a cover image, a RoundTextView, a
 * target RecyclerView and three text views as final fields. The inflate overloads build the view
 * tree and pass it to bind. bind fetches six children in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.home.R;

public final class HomeItemRecyclePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlanCover;

  @NonNull
  public final RoundTextView rtPlanJoin;

  @NonNull
  public final RecyclerView rvPlanTarget;

  @NonNull
  public final TextView tvPlanDsc;

  @NonNull
  public final TextView tvPlanReps;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Private, so that every instance goes through bind's null checks.
   */
  private HomeItemRecyclePlanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlanCover,
      @NonNull RoundTextView rtPlanJoin, @NonNull RecyclerView rvPlanTarget,
      @NonNull TextView tvPlanDsc, @NonNull TextView tvPlanReps, @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.ivPlanCover = ivPlanCover;
    this.rtPlanJoin = rtPlanJoin;
    this.rvPlanTarget = rvPlanTarget;
    this.tvPlanDsc = tvPlanDsc;
    this.tvPlanReps = tvPlanReps;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecyclePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecyclePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only on request. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_recycle_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecyclePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id first. If iv_plan_cover is found but rt_plan_join is not,
    // the break leaves id at R.id.rt_plan_join and that name is reported.
    missingId: {
      id = R.id.iv_plan_cover;
      ImageView ivPlanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanCover == null) {
        break missingId;
      }

      id = R.id.rt_plan_join;
      RoundTextView rtPlanJoin = ViewBindings.findChildViewById(rootView, id);
      if (rtPlanJoin == null) {
        break missingId;
      }

      id = R.id.rv_plan_target;
      RecyclerView rvPlanTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanTarget == null) {
        break missingId;
      }

      id = R.id.tv_plan_dsc;
      TextView tvPlanDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDsc == null) {
        break missingId;
      }

      id = R.id.tv_plan_reps;
      TextView tvPlanReps = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanReps == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // All six children were found here. The cast throws ClassCastException if the root given to
      // bind is not a FrameLayout.
      return new HomeItemRecyclePlanBinding((FrameLayout) rootView, ivPlanCover, rtPlanJoin,
          rvPlanTarget, tvPlanDsc, tvPlanReps, tvPlanTitle);
    }
    // Builds the exception text from the resource entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
