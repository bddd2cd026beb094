/*
 * Holds typed references to the BLE detection screen's root LinearLayout, its device list and its
 * scan-state text. Callers either inflate the layout or bind an already inflated view, and every
 * path ends in bind. bind looks up each child by id and builds the holder only when all of them
 * are found. A missing child ends binding with a NullPointerException naming the absent id.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.device.R;

public final class Device2ActivityBleDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bleDeviceList;

  @NonNull
  public final TextView tvScanState;

  private Device2ActivityBleDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bleDeviceList, @NonNull TextView tvScanState) {
    this.rootView = rootView;
    this.bleDeviceList = bleDeviceList;
    this.tvScanState = tvScanState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2ActivityBleDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ActivityBleDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent still supplies layout params. When attachToParent
    // is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.device2_activity_ble_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ActivityBleDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the view
    // that was not found.
    missingId: {
      id = R.id.ble_device_list;
      RecyclerView bleDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (bleDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_scan_state;
      TextView tvScanState = ViewBindings.findChildViewById(rootView, id);
      if (tvScanState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new Device2ActivityBleDetectionBinding((LinearLayout) rootView, bleDeviceList,
          tvScanState);
    }
    // getResourceName gives the full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
