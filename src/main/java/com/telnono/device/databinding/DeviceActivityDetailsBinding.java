/*
 * Wraps the device_activity_details layout, whose root is a NestedScrollView, and exposes ten of
 * its child views as public final fields. Either inflate overload builds the view tree and passes
 * it to bind, which looks up every required child by id and hands them to the private constructor.
 * bind can also be called directly on a tree that is already inflated. A binding is returned only
 * when every lookup succeeded, so every field is non-null for the object's whole life.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.telnono.device.R;

public final class DeviceActivityDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XUIFrameLayout connectFl;

  @NonNull
  public final ImageView connectIv;

  @NonNull
  public final ProgressBar connectPro;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final XUIFrameLayout deviceJump;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final XUIFrameLayout deviceUpgrade;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTotalCapacity;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind:
   * five parameters are TextView and three are XUIFrameLayout, so swapping two of the same type
   * still compiles but sends views to the wrong fields.
   */
  private DeviceActivityDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull XUIFrameLayout connectFl, @NonNull ImageView connectIv,
      @NonNull ProgressBar connectPro, @NonNull TextView connectTv,
      @NonNull XUIFrameLayout deviceJump, @NonNull TextView deviceName,
      @NonNull XUIFrameLayout deviceUpgrade, @NonNull TextView tvTemperature,
      @NonNull TextView tvTotalCapacity, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.connectFl = connectFl;
    this.connectIv = connectIv;
    this.connectPro = connectPro;
    this.connectTv = connectTv;
    this.deviceJump = deviceJump;
    this.deviceName = deviceName;
    this.deviceUpgrade = deviceUpgrade;
    this.tvTemperature = tvTemperature;
    this.tvTotalCapacity = tvTotalCapacity;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attach set to false, so it is used only to build
   * the root's layout params. Attaching happens afterwards through addView, and only when
   * attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static DeviceActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView with all ten ids somewhere below it. Each
   * lookup's generic result is assigned to a typed local, so a view with the right id but the
   * wrong class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static DeviceActivityDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_fl;
      XUIFrameLayout connectFl = ViewBindings.findChildViewById(rootView, id);
      if (connectFl == null) {
        break missingId;
      }

      id = R.id.connect_iv;
      ImageView connectIv = ViewBindings.findChildViewById(rootView, id);
      if (connectIv == null) {
        break missingId;
      }

      id = R.id.connect_pro;
      ProgressBar connectPro = ViewBindings.findChildViewById(rootView, id);
      if (connectPro == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.device_jump;
      XUIFrameLayout deviceJump = ViewBindings.findChildViewById(rootView, id);
      if (deviceJump == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_upgrade;
      XUIFrameLayout deviceUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_total_capacity;
      TextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCapacity == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root of any other type fails this cast with
      // ClassCastException.
      return new DeviceActivityDetailsBinding((NestedScrollView) rootView, connectFl, connectIv,
          connectPro, connectTv, deviceJump, deviceName, deviceUpgrade, tvTemperature,
          tvTotalCapacity, tvVersion);
    }
    // Worked example: if connect_fl and connect_iv are found but connect_pro is not, id still
    // holds R.id.connect_pro. The message then names that resource (of the form
    // package:id/connect_pro), and the seven later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
