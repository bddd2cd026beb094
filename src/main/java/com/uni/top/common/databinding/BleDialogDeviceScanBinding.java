/*
 * Binds the ble_dialog_device_scan layout: a FrameLayout root with a RoundButton and a
 * RecyclerView found by ID. inflate creates the view tree and hands it to bind. bind either
 * returns a binding holding both children or throws a NullPointerException naming the ID that
 * could not be found.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.uni.top.common.R;

public final class BleDialogDeviceScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton bleClickRest;

  @NonNull
  public final RecyclerView bleScanRecycle;

  private BleDialogDeviceScanBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton bleClickRest, @NonNull RecyclerView bleScanRecycle) {
    this.rootView = rootView;
    this.bleClickRest = bleClickRest;
    this.bleScanRecycle = bleScanRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDialogDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDialogDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives the same result as
    // attaching during inflation. The manual addView dereferences parent, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.ble_dialog_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDialogDeviceScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a shared error exit. Whichever lookup returns null breaks out with
    // id still set to that ID. For example, a missing ble_click_rest exits before ble_scan_recycle
    // is searched.
    missingId: {
      id = R.id.ble_click_rest;
      RoundButton bleClickRest = ViewBindings.findChildViewById(rootView, id);
      if (bleClickRest == null) {
        break missingId;
      }

      id = R.id.ble_scan_recycle;
      RecyclerView bleScanRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bleScanRecycle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new BleDialogDeviceScanBinding((FrameLayout) rootView, bleClickRest, bleScanRecycle);
    }
    // Reached only through a break, so id is the missing view's ID and is converted to a readable
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
