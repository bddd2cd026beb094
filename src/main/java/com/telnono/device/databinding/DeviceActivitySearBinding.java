/*
 * Wraps the device_activity_sear layout, whose root is a NestedScrollView holding a TextView and a
 * RecyclerView. Either inflate overload passes the new tree to bind, which requires both ids below
 * the root before building the binding.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.device.R;

public final class DeviceActivitySearBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView searDsc;

  @NonNull
  public final RecyclerView searRecycle;

  /**
   * Private; bind must pass the two views in this order.
   */
  private DeviceActivitySearBinding(@NonNull NestedScrollView rootView, @NonNull TextView searDsc,
      @NonNull RecyclerView searRecycle) {
    this.rootView = rootView;
    this.searDsc = searDsc;
    this.searRecycle = searRecycle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivitySearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivitySearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_sear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView containing both sear_dsc and sear_recycle.
   */
  @NonNull
  public static DeviceActivitySearBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sear_dsc;
      TextView searDsc = ViewBindings.findChildViewById(rootView, id);
      if (searDsc == null) {
        break missingId;
      }

      id = R.id.sear_recycle;
      // The RecyclerView is only found and stored here; no layout manager or adapter is set, so
      // the caller must attach them.
      RecyclerView searRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searRecycle == null) {
        break missingId;
      }

      return new DeviceActivitySearBinding((NestedScrollView) rootView, searDsc, searRecycle);
    }
    // Worked example: if sear_dsc is present and sear_recycle is missing, the message names
    // sear_recycle. If both are missing, only sear_dsc is named, because the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
