/*
 * Holds typed references to the views of the plan_activity_create_plan layout under a LinearLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up ten child IDs in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * resource. A returned binding therefore has every field set, and callers reach the views through
 * it instead of searching the tree themselves.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.edittext.materialedittext.MaterialEditText;
import com.telnono.plan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PlanActivityCreatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText editPlanName;

  @NonNull
  public final LinearLayout llAddAction;

  @NonNull
  public final LinearLayout llAddModel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout planLl;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A SwipeRecyclerView from a separate library, held apart from the plain RecyclerView in
   * recycleView.
   */
  @NonNull
  public final SwipeRecyclerView rvTarget;

  @NonNull
  public final TextView tvAddAction;

  @NonNull
  public final TextView tvAddModel;

  @NonNull
  public final TextView tvTarget;

  private PlanActivityCreatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText editPlanName, @NonNull LinearLayout llAddAction,
      @NonNull LinearLayout llAddModel, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout planLl, @NonNull RecyclerView recycleView,
      @NonNull SwipeRecyclerView rvTarget, @NonNull TextView tvAddAction,
      @NonNull TextView tvAddModel, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.editPlanName = editPlanName;
    this.llAddAction = llAddAction;
    this.llAddModel = llAddModel;
    this.llBottom = llBottom;
    this.planLl = planLl;
    this.recycleView = recycleView;
    this.rvTarget = rvTarget;
    this.tvAddAction = tvAddAction;
    this.tvAddModel = tvAddModel;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive the root's layout params. Attaching is left to the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.plan_activity_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanActivityCreatePlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. For example, if
    // edit_plan_name is found but ll_add_action is not, the second check breaks with id equal to
    // R.id.ll_add_action.
    missingId: {
      id = R.id.edit_plan_name;
      // findChildViewById searches beneath rootView rather than rootView itself. Its result is
      // cast to the declared type, so a view with this ID but another class fails with
      // ClassCastException.
      MaterialEditText editPlanName = ViewBindings.findChildViewById(rootView, id);
      if (editPlanName == null) {
        break missingId;
      }

      id = R.id.ll_add_action;
      LinearLayout llAddAction = ViewBindings.findChildViewById(rootView, id);
      if (llAddAction == null) {
        break missingId;
      }

      id = R.id.ll_add_model;
      LinearLayout llAddModel = ViewBindings.findChildViewById(rootView, id);
      if (llAddModel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.plan_ll;
      LinearLayout planLl = ViewBindings.findChildViewById(rootView, id);
      if (planLl == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_target;
      SwipeRecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tv_add_action;
      TextView tvAddAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAction == null) {
        break missingId;
      }

      id = R.id.tv_add_model;
      TextView tvAddModel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddModel == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new PlanActivityCreatePlanBinding((LinearLayout) rootView, editPlanName, llAddAction,
          llAddModel, llBottom, planLl, recycleView, rvTarget, tvAddAction, tvAddModel, tvTarget);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
