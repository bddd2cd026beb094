/*
 * Wraps the action_dialog_device_connect layout as typed references to a RoundLinearLayout root
 * and five children: connect and exit buttons, a status row, a loading image and a status text.
 * inflate creates the tree and delegates to bind. bind looks up each child by id in field order
 * and calls the private constructor only once all five are found. The first missing id is turned
 * into a resource name and thrown in a NullPointerException, so no instance ever has a null field.
 */
package com.telnono.action.databinding;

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

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionDialogDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btConnect;

  @NonNull
  public final RoundButton btExit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvStatus;

  private ActionDialogDeviceConnectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btConnect, @NonNull RoundButton btExit,
      @NonNull LinearLayout llStatus, @NonNull ImageView loading, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.btExit = btExit;
    this.llStatus = llStatus;
    this.loading = loading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. The following addView attaches when asked, and
    // would throw NullPointerException if parent were null with attachToParent true.
    View root = inflater.inflate(R.layout.action_dialog_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogDeviceConnectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_connect;
      // Only descendants of the root are searched.
      RoundButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_exit;
      RoundButton btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The RoundLinearLayout cast throws ClassCastException if the root differs.
      return new ActionDialogDeviceConnectBinding((RoundLinearLayout) rootView, btConnect, btExit,
          llStatus, loading, tvStatus);
    }
    // id holds the first failed lookup. With bt_connect and bt_exit present but ll_status absent,
    // the message names ll_status, and loading and tv_status are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
