/*
 * Wraps layout action_item_recycle_multiple_devices, whose only view is an ImageView root with no
 * named children. getRoot is the only way to reach it. The inflate overloads inflate the view and
 * pass it to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionItemRecycleMultipleDevicesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActionItemRecycleMultipleDevicesBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; addView runs only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActionItemRecycleMultipleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_multiple_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so this null check and the cast are the only checks made.
   */
  @NonNull
  public static ActionItemRecycleMultipleDevicesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ActionItemRecycleMultipleDevicesBinding((ImageView) rootView);
  }
}
