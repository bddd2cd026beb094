/*
 * Wraps the layout of a target selection popup, whose only required child is a RecyclerView.
 * Inflation goes through bind, as in the other binding classes here, and bind throws a
 * NullPointerException naming target_recycle when the layout has no view with that id.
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

import com.telnono.plan.R;

public final class PlanPopTargetSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView targetRecycle;

  private PlanPopTargetSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView targetRecycle) {
    this.rootView = rootView;
    this.targetRecycle = targetRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPopTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPopTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens in the
    // addView below, and with attachToParent false the caller must add the root itself.
    View root = inflater.inflate(R.layout.plan_pop_target_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanPopTargetSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.target_recycle;
      RecyclerView targetRecycle = ViewBindings.findChildViewById(rootView, id);
      if (targetRecycle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PlanPopTargetSelectBinding((FrameLayout) rootView, targetRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
