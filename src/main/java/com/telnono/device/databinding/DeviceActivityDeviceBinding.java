/*
 * Wraps the device_activity_device layout, whose root FrameLayout is itself the only exposed view.
 * bind therefore does no child lookup: it rejects a null root, casts it, and stores the same
 * object as both rootView and deviceActFl.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.device.R;

public final class DeviceActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deviceActFl;

  private DeviceActivityDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deviceActFl) {
    this.rootView = rootView;
    this.deviceActFl = deviceActFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceActivityDeviceBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field refers to the root itself, not to a child. A root of any other type throws
    // ClassCastException here.
    FrameLayout deviceActFl = (FrameLayout) rootView;

    return new DeviceActivityDeviceBinding((FrameLayout) rootView, deviceActFl);
  }
}
