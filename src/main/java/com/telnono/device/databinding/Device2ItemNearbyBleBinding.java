/*
 * Binds the three text views of the device2_item_nearby_ble layout, whose root is a
 * RoundLinearLayout, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks the children up in a fixed order and either returns a complete instance or throws,
 * naming the first id it could not find.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.device.R;

public final class Device2ItemNearbyBleBinding implements ViewBinding {
  /**
   * bind casts the root to RoundLinearLayout, so the layout root must be that type or the cast
   * fails.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvBleAddress;

  @NonNull
  public final TextView tvBleName;

  @NonNull
  public final TextView tvBleSignal;

  /**
   * Only bind calls this, after finding every view.
   */
  private Device2ItemNearbyBleBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvBleAddress, @NonNull TextView tvBleName, @NonNull TextView tvBleSignal) {
    this.rootView = rootView;
    this.tvBleAddress = tvBleAddress;
    this.tvBleName = tvBleName;
    this.tvBleSignal = tvBleSignal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2ItemNearbyBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ItemNearbyBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and returns the root itself; attaching, if requested, is
    // left to addView.
    View root = inflater.inflate(R.layout.device2_item_nearby_ble, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ItemNearbyBleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ble_address;
      // The lookups run in the order address, name, signal. If the address view is missing, the
      // exception names tv_ble_address and the later two are never searched for.
      TextView tvBleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBleAddress == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView tvBleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBleName == null) {
        break missingId;
      }

      id = R.id.tv_ble_signal;
      TextView tvBleSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSignal == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new Device2ItemNearbyBleBinding((RoundLinearLayout) rootView, tvBleAddress, tvBleName,
          tvBleSignal);
    }
    // Maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
