/*
 * Wraps the device_item_recycle_equipment layout, an XUILinearLayout root holding two
 * image-and-text pairs, lok_iv/lok_tv and p_iv/p_tv. inflate creates the view and delegates to
 * bind. bind finds each child by id in a fixed order, stops at the first one missing and reports
 * it by resource name. Only a root that passes the cast and has all four children produces a
 * holder.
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

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.device.R;

public final class DeviceItemRecycleEquipmentBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView lokIv;

  @NonNull
  public final TextView lokTv;

  @NonNull
  public final ImageView pIv;

  @NonNull
  public final TextView pTv;

  private DeviceItemRecycleEquipmentBinding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView lokIv, @NonNull TextView lokTv, @NonNull ImageView pIv,
      @NonNull TextView pTv) {
    this.rootView = rootView;
    this.lokIv = lokIv;
    this.lokTv = lokTv;
    this.pIv = pIv;
    this.pTv = pTv;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemRecycleEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemRecycleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching: parent only provides layout parameters here, and
    // addView below attaches it. That step dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.device_item_recycle_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemRecycleEquipmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The order is lok_iv, lok_tv, p_iv, p_tv. If lok_iv and lok_tv exist but p_iv does not, id
    // stays at R.id.p_iv, and p_tv is not checked.
    missingId: {
      id = R.id.lok_iv;
      ImageView lokIv = ViewBindings.findChildViewById(rootView, id);
      if (lokIv == null) {
        break missingId;
      }

      id = R.id.lok_tv;
      TextView lokTv = ViewBindings.findChildViewById(rootView, id);
      if (lokTv == null) {
        break missingId;
      }

      id = R.id.p_iv;
      ImageView pIv = ViewBindings.findChildViewById(rootView, id);
      if (pIv == null) {
        break missingId;
      }

      id = R.id.p_tv;
      TextView pTv = ViewBindings.findChildViewById(rootView, id);
      if (pTv == null) {
        break missingId;
      }

      // The cast to XUILinearLayout comes last, so a wrong root type surfaces as
      // ClassCastException only when every child id resolved.
      return new DeviceItemRecycleEquipmentBinding((XUILinearLayout) rootView, lokIv, lokTv, pIv,
          pTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
