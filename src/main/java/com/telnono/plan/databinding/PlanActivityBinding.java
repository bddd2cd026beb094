/*
 * Wraps the root of the plan_activity layout. That root is also the FrameLayout exposed as flPlan,
 * so no child lookup is needed. Both inflate paths end in bind.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.plan.R;

public final class PlanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final FrameLayout flPlan;

  private PlanActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPlan) {
    this.rootView = rootView;
    this.flPlan = flPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching happens
    // only through the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout flPlan = (FrameLayout) rootView;

    return new PlanActivityBinding((FrameLayout) rootView, flPlan);
  }
}
