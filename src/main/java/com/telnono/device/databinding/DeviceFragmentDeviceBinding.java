/*
 * Wraps the device_fragment_device layout, whose root is a FrameLayout, and exposes fifteen
 * descendant views. These include a ConnectButtonView, two RecyclerViews and a NestedScrollView
 * that sits below the root rather than being the root. Either inflate overload passes the new tree
 * to bind, which looks up all fifteen ids in a fixed order and gives them to the private
 * constructor. No binding is returned unless every lookup succeeds, so all fields are non-null.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.device.R;
import com.uni.top.common.ui.ConnectButtonView;

public final class DeviceFragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its type comes from a shared UI package outside this module; the binding only stores the
   * reference.
   */
  @NonNull
  public final ConnectButtonView connectButtonView;

  @NonNull
  public final TextView deviceAddDevice;

  @NonNull
  public final ImageView deviceBg;

  @NonNull
  public final TextView deviceEquipment;

  @NonNull
  public final FrameLayout deviceFl;

  @NonNull
  public final TextView deviceHeart;

  @NonNull
  public final RecyclerView deviceRecycle;

  /**
   * This is a descendant, not the root: getRoot returns the enclosing FrameLayout, not this scroll
   * view.
   */
  @NonNull
  public final NestedScrollView deviceSc;

  @NonNull
  public final ImageView deviceSelectIv;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final RecyclerView equipmentRecycle;

  @NonNull
  public final XUILinearLayout heartLl;

  @NonNull
  public final ImageView lokIv;

  @NonNull
  public final ImageView pIv;

  @NonNull
  public final TextView pTv;

  /**
   * Private, so bind is the only caller. There are five TextView, four ImageView and two
   * RecyclerView parameters, so argument order in bind must match this list; a same-type swap
   * compiles but wires views to the wrong fields.
   */
  private DeviceFragmentDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectButtonView connectButtonView, @NonNull TextView deviceAddDevice,
      @NonNull ImageView deviceBg, @NonNull TextView deviceEquipment,
      @NonNull FrameLayout deviceFl, @NonNull TextView deviceHeart,
      @NonNull RecyclerView deviceRecycle, @NonNull NestedScrollView deviceSc,
      @NonNull ImageView deviceSelectIv, @NonNull TextView deviceTitle,
      @NonNull RecyclerView equipmentRecycle, @NonNull XUILinearLayout heartLl,
      @NonNull ImageView lokIv, @NonNull ImageView pIv, @NonNull TextView pTv) {
    this.rootView = rootView;
    this.connectButtonView = connectButtonView;
    this.deviceAddDevice = deviceAddDevice;
    this.deviceBg = deviceBg;
    this.deviceEquipment = deviceEquipment;
    this.deviceFl = deviceFl;
    this.deviceHeart = deviceHeart;
    this.deviceRecycle = deviceRecycle;
    this.deviceSc = deviceSc;
    this.deviceSelectIv = deviceSelectIv;
    this.deviceTitle = deviceTitle;
    this.equipmentRecycle = equipmentRecycle;
    this.heartLl = heartLl;
    this.lokIv = lokIv;
    this.pIv = pIv;
    this.pTv = pTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. It is added to through addView only
   * when attachToParent is true, and in that case it must be non-null.
   */
  @NonNull
  public static DeviceFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout with all fifteen ids somewhere below it. Each id
   * is searched under the root's subtree, so the views may sit at any depth, including inside
   * deviceSc.
   */
  @NonNull
  public static DeviceFragmentDeviceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_button_view;
      // The generic lookup result is assigned to ConnectButtonView, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      ConnectButtonView connectButtonView = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonView == null) {
        break missingId;
      }

      id = R.id.device_add_device;
      TextView deviceAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddDevice == null) {
        break missingId;
      }

      id = R.id.device_bg;
      ImageView deviceBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceBg == null) {
        break missingId;
      }

      id = R.id.device_equipment;
      TextView deviceEquipment = ViewBindings.findChildViewById(rootView, id);
      if (deviceEquipment == null) {
        break missingId;
      }

      id = R.id.device_fl;
      FrameLayout deviceFl = ViewBindings.findChildViewById(rootView, id);
      if (deviceFl == null) {
        break missingId;
      }

      id = R.id.device_heart;
      TextView deviceHeart = ViewBindings.findChildViewById(rootView, id);
      if (deviceHeart == null) {
        break missingId;
      }

      id = R.id.device_recycle;
      // Both RecyclerViews, this one and equipmentRecycle, are only located; neither gets an
      // adapter or layout manager here.
      RecyclerView deviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycle == null) {
        break missingId;
      }

      id = R.id.device_sc;
      NestedScrollView deviceSc = ViewBindings.findChildViewById(rootView, id);
      if (deviceSc == null) {
        break missingId;
      }

      id = R.id.device_select_iv;
      ImageView deviceSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectIv == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.equipment_recycle;
      RecyclerView equipmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycle == null) {
        break missingId;
      }

      id = R.id.heart_ll;
      XUILinearLayout heartLl = ViewBindings.findChildViewById(rootView, id);
      if (heartLl == null) {
        break missingId;
      }

      id = R.id.lok_iv;
      ImageView lokIv = ViewBindings.findChildViewById(rootView, id);
      if (lokIv == null) {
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

      // Reached only after all fifteen lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DeviceFragmentDeviceBinding((FrameLayout) rootView, connectButtonView,
          deviceAddDevice, deviceBg, deviceEquipment, deviceFl, deviceHeart, deviceRecycle,
          deviceSc, deviceSelectIv, deviceTitle, equipmentRecycle, heartLl, lokIv, pIv, pTv);
    }
    // Worked example: if heart_ll is the only missing id, the first eleven lookups succeed and the
    // twelfth leaves the block with id set to R.id.heart_ll. The message names that resource, and
    // lok_iv, p_iv and p_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
