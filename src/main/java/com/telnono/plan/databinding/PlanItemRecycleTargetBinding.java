/*
 * Binds a frame layout that holds two included sub-layouts, one for editing a target and one for
 * showing it as text, and exposes each as its own binding object. bind finds the root of each
 * include by id and hands it to that include's bind, so the children of each include are checked
 * by the nested class, not here.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.plan.R;

public final class PlanItemRecycleTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlanItemRecycleTargetEditBinding edit;

  @NonNull
  public final PlanItemRecycleTargetTextBinding text;

  private PlanItemRecycleTargetBinding(@NonNull FrameLayout rootView,
      @NonNull PlanItemRecycleTargetEditBinding edit,
      @NonNull PlanItemRecycleTargetTextBinding text) {
    this.rootView = rootView;
    this.edit = edit;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      // The nested bind runs before the text include is even looked up, so a missing child inside
      // edit throws from PlanItemRecycleTargetEditBinding.bind with that child's id, ahead of any
      // check on text.
      PlanItemRecycleTargetEditBinding binding_edit = PlanItemRecycleTargetEditBinding.bind(edit);

      id = R.id.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      PlanItemRecycleTargetTextBinding binding_text = PlanItemRecycleTargetTextBinding.bind(text);

      // The cast requires the layout root to be a FrameLayout.
      return new PlanItemRecycleTargetBinding((FrameLayout) rootView, binding_edit, binding_text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
