/*
 * Holds the eight views of the device_item_recycle_device layout under an XUIConstraintLayout
 * root. These are two SuperButton actions, a connection flag image and a ProgressBar, a default
 * flag, a device image, a LinearLayout and a name text. The inflate overloads create the layout
 * and hand its root to bind. bind resolves each id once so callers reuse the same references. bind
 * needs every child present and the root to be an XUIConstraintLayout, and it throws before any
 * holder exists if either fails.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.textview.supertextview.SuperButton;
import com.telnono.device.R;

public final class DeviceItemRecycleDeviceBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final SuperButton defaultDevice;

  @NonNull
  public final SuperButton deleteDevice;

  @NonNull
  public final ImageView deviceConnectFlag;

  @NonNull
  public final ProgressBar deviceConnectionLoading;

  /**
   * Typed only as View, so any view class with the device_default_flag id satisfies the lookup,
   * and callers get no subclass methods from this field.
   */
  @NonNull
  public final View deviceDefaultFlag;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceLl;

  @NonNull
  public final TextView deviceName;

  private DeviceItemRecycleDeviceBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull SuperButton defaultDevice, @NonNull SuperButton deleteDevice,
      @NonNull ImageView deviceConnectFlag, @NonNull ProgressBar deviceConnectionLoading,
      @NonNull View deviceDefaultFlag, @NonNull ImageView deviceIv, @NonNull LinearLayout deviceLl,
      @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.defaultDevice = defaultDevice;
    this.deleteDevice = deleteDevice;
    this.deviceConnectFlag = deviceConnectFlag;
    this.deviceConnectionLoading = deviceConnectionLoading;
    this.deviceDefaultFlag = deviceDefaultFlag;
    this.deviceIv = deviceIv;
    this.deviceLl = deviceLl;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemRecycleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemRecycleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent shape the layout parameters
    // without adding the view. The manual addView then attaches it only on request, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_recycle_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemRecycleDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Eight lookups run in declaration order, and the first null leaves the block. For example, if
    // deviceConnectionLoading (the fourth) is missing, the last four ids are never searched, and
    // the message names deviceConnectionLoading even if later views are also absent.
    missingId: {
      id = R.id.defaultDevice;
      SuperButton defaultDevice = ViewBindings.findChildViewById(rootView, id);
      if (defaultDevice == null) {
        break missingId;
      }

      id = R.id.deleteDevice;
      SuperButton deleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.device_connect_flag;
      ImageView deviceConnectFlag = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectFlag == null) {
        break missingId;
      }

      id = R.id.deviceConnectionLoading;
      ProgressBar deviceConnectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectionLoading == null) {
        break missingId;
      }

      id = R.id.device_default_flag;
      View deviceDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (deviceDefaultFlag == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.deviceLl;
      LinearLayout deviceLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceLl == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast then throws ClassCastException
      // if the root is not an XUIConstraintLayout.
      return new DeviceItemRecycleDeviceBinding((XUIConstraintLayout) rootView, defaultDevice,
          deleteDevice, deviceConnectFlag, deviceConnectionLoading, deviceDefaultFlag, deviceIv,
          deviceLl, deviceName);
    }
    // The resource name turns the numeric id held in id into a readable name, so the message shows
    // which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
