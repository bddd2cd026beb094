/*
 * Binds the device_item_recycle_sear layout, an XUIConstraintLayout root with a device image and
 * three text views for connect, name and type. Both inflate overloads end in bind, which can also
 * wrap an existing view. bind resolves all four ids in order and throws a NullPointerException
 * naming the first absent one. Otherwise it casts the root and returns a holder with every field
 * non-null.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.device.R;

public final class DeviceItemRecycleSearBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  /**
   * A plain TextView; any click handling for connecting must be set on it by callers, as nothing
   * here attaches a listener.
   */
  @NonNull
  public final TextView deviceConnect;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceType;

  private DeviceItemRecycleSearBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull TextView deviceConnect, @NonNull ImageView deviceIv, @NonNull TextView deviceName,
      @NonNull TextView deviceType) {
    this.rootView = rootView;
    this.deviceConnect = deviceConnect;
    this.deviceIv = deviceIv;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemRecycleSearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemRecycleSearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent with attachToParent
    // true fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.device_item_recycle_sear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemRecycleSearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups go device_connect, device_iv, device_name, device_type. A null at any step breaks
    // out with id still set to that step's id, so the message names it, e.g. device_name when only
    // the first two were found.
    missingId: {
      id = R.id.device_connect;
      TextView deviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnect == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      // This is the only successful exit. The cast requires the root to be an XUIConstraintLayout,
      // or a ClassCastException is thrown.
      return new DeviceItemRecycleSearBinding((XUIConstraintLayout) rootView, deviceConnect,
          deviceIv, deviceName, deviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
