/*
 * Wraps a layout that is a single view with no children to look up. The root is exposed both as
 * the binding root and as detailsIndicator. bind performs no id lookups, so it accepts any
 * non-null view.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.plan.R;

public final class PlanItemRecycleIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View detailsIndicator;

  private PlanItemRecycleIndicatorBinding(@NonNull View rootView,
      @NonNull View detailsIndicator) {
    this.rootView = rootView;
    this.detailsIndicator = detailsIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleIndicatorBinding bind(@NonNull View rootView) {
    // The only failure is a null argument. It is reported with the parameter name because there is
    // no id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; any view type qualifies.
    View detailsIndicator = rootView;

    return new PlanItemRecycleIndicatorBinding(rootView, detailsIndicator);
  }
}
