/*
 * Binds the device2_item_recycle_connect layout, under a RoundLinearLayout root, to two typed
 * final fields: a CheckBox and a TextView. inflate builds the tree and hands its root to bind.
 * bind either returns a filled instance or throws, naming the first id that is missing.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.device.R;

public final class Device2ItemRecycleConnectBinding implements ViewBinding {
  /**
   * The root cast to RoundLinearLayout in bind; any other root type fails that cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox checkConnect;

  @NonNull
  public final TextView tvDevice;

  /**
   * Private, so construction goes through bind's null checks.
   */
  private Device2ItemRecycleConnectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox checkConnect, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.checkConnect = checkConnect;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2ItemRecycleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ItemRecycleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.device2_item_recycle_connect, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent, so a true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ItemRecycleConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // check_connect is looked up first; if it is absent, the exception names it and tv_device is
      // not searched for.
      id = R.id.check_connect;
      CheckBox checkConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkConnect == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only after both views were found.
      return new Device2ItemRecycleConnectBinding((RoundLinearLayout) rootView, checkConnect,
          tvDevice);
    }
    // Resolves the missing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
