/*
 * Binds the ble_dialog_sacn_click layout: a LinearLayout root containing a RoundLinearLayout, a
 * TextView and an AppCompatImageView. The IDs are camelCase, so each field has the same name as
 * its ID. Both inflate overloads produce a tree and call bind. bind resolves the three children in
 * order and either builds the binding or throws for the first ID absent from the tree.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.uni.top.common.R;

public final class BleDialogSacnClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rateClickClient;

  @NonNull
  public final TextView rateClientStatus;

  @NonNull
  public final AppCompatImageView rateIconStatus;

  private BleDialogSacnClickBinding(@NonNull LinearLayout rootView,
            @NonNull RoundLinearLayout rateClickClient, @NonNull TextView rateClientStatus,
            @NonNull AppCompatImageView rateIconStatus) {
    this.rootView = rootView;
    this.rateClickClient = rateClickClient;
    this.rateClientStatus = rateClientStatus;
    this.rateIconStatus = rateIconStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDialogSacnClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleDialogSacnClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params at this point. The root joins parent in the next
    // statement, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.ble_dialog_sacn_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleDialogSacnClickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each view is searched among rootView's children after its ID is written to id. A null result
    // jumps past the return to the error code with id still set, so the reported name is the first
    // missing one in the order rateClickClient, rateClientStatus, rateIconStatus.
    missingId: {
      id = R.id.rateClickClient;
      RoundLinearLayout rateClickClient = ViewBindings.findChildViewById(rootView, id);
      if (rateClickClient == null) {
        break missingId;
      }

      id = R.id.rateClientStatus;
      TextView rateClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (rateClientStatus == null) {
        break missingId;
      }

      id = R.id.rateIconStatus;
      AppCompatImageView rateIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (rateIconStatus == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element type. A different root throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new BleDialogSacnClickBinding((LinearLayout) rootView, rateClickClient,
          rateClientStatus, rateIconStatus);
    }
    // Converts the leftover id to its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
