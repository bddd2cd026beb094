/*
 * Binds a small control with an add image and a remove image inside an XUIFrameLayout root. Both
 * entry points end in bind, which needs both ids present and reports the first one missing; the
 * caller receives the two ImageViews as fields.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.telnono.plan.R;

public final class PlanViewAddRemovePlanBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  private PlanViewAddRemovePlanBinding(@NonNull XUIFrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanViewAddRemovePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanViewAddRemovePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_view_add_remove_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanViewAddRemovePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new PlanViewAddRemovePlanBinding((XUIFrameLayout) rootView, ivAdd, ivRemove);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If iv_add
    // is found but iv_remove is not, the message names iv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
