/*
 * Binds the ble_recycle_item_scan_device layout: a LinearLayout root with five required children,
 * namely a LinearLayout, a MiniLoadingView, an ImageView and two TextViews. Each child is found by
 * ID and kept in a public final field. The inflate overloads create the tree and delegate to bind,
 * so every entry path goes through the same lookups. A layout missing any of the five IDs throws a
 * NullPointerException naming the first one absent in lookup order.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.progress.loading.MiniLoadingView;
import com.uni.top.common.R;

public final class BleRecycleItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bleClickFf;

  @NonNull
  public final MiniLoadingView bleClientLoading;

  @NonNull
  public final ImageView bleClientMark;

  @NonNull
  public final TextView bleClientStatus;

  @NonNull
  public final TextView bleName;

  private BleRecycleItemScanDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bleClickFf, @NonNull MiniLoadingView bleClientLoading,
            @NonNull ImageView bleClientMark, @NonNull TextView bleClientStatus,
            @NonNull TextView bleName) {
    this.rootView = rootView;
    this.bleClickFf = bleClickFf;
    this.bleClientLoading = bleClientLoading;
    this.bleClientMark = bleClientMark;
    this.bleClientStatus = bleClientStatus;
    this.bleName = bleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleRecycleItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleRecycleItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and attaching is handled separately.
    // A caller can inflate with a parent for sizing while leaving the actual attach to the caller
    // by passing false.
    View root = inflater.inflate(R.layout.ble_recycle_item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleRecycleItemScanDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in a fixed order, each setting id first. The first null result breaks
    // out of the block: if ble_client_mark were missing, ble_client_loading would already be
    // found, ble_client_status and ble_name would be skipped, and the message would name
    // ble_client_mark.
    missingId: {
      id = R.id.ble_click_ff;
      LinearLayout bleClickFf = ViewBindings.findChildViewById(rootView, id);
      if (bleClickFf == null) {
        break missingId;
      }

      id = R.id.ble_client_loading;
      MiniLoadingView bleClientLoading = ViewBindings.findChildViewById(rootView, id);
      if (bleClientLoading == null) {
        break missingId;
      }

      id = R.id.ble_client_mark;
      ImageView bleClientMark = ViewBindings.findChildViewById(rootView, id);
      if (bleClientMark == null) {
        break missingId;
      }

      id = R.id.ble_client_status;
      TextView bleClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (bleClientStatus == null) {
        break missingId;
      }

      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      // All five children were found when this point is reached. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new BleRecycleItemScanDeviceBinding((LinearLayout) rootView, bleClickFf,
          bleClientLoading, bleClientMark, bleClientStatus, bleName);
    }
    // id is still the ID of the failed lookup and is resolved here to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
