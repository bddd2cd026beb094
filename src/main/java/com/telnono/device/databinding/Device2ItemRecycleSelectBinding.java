/*
 * Binds the device2_item_recycle_select layout, under a RoundLinearLayout root, to three typed
 * final fields. inflate builds the tree and passes its root to bind. bind searches for a CheckBox,
 * a TextView and an ImageView by id in a fixed order, and constructs the instance only when all
 * three exist. Otherwise it throws, naming the first id it could not find.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.device.R;

public final class Device2ItemRecycleSelectBinding implements ViewBinding {
  /**
   * bind casts the root to RoundLinearLayout, so the layout must use that root type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox checkConnect;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivConnect;

  /**
   * Only bind constructs this, and only with views it has already found.
   */
  private Device2ItemRecycleSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox checkConnect, @NonNull TextView deviceName,
      @NonNull ImageView ivConnect) {
    this.rootView = rootView;
    this.checkConnect = checkConnect;
    this.deviceName = deviceName;
    this.ivConnect = ivConnect;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2ItemRecycleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ItemRecycleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout root is returned; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.device2_item_recycle_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ItemRecycleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_connect;
      // findChildViewById searches only the subtrees under rootView's children, so an id matching
      // rootView itself would not count.
      CheckBox checkConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkConnect == null) {
        break missingId;
      }

      id = R.id.device_name;
      // If check_connect is found but device_name is not, the break leaves id as R.id.device_name,
      // and iv_connect is never looked up.
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point.
      return new Device2ItemRecycleSelectBinding((RoundLinearLayout) rootView, checkConnect,
          deviceName, ivConnect);
    }
    // Turns the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
