/*
 * Wraps the device_activity_ota_upgrade layout, whose root is a LinearLayout, and exposes nine
 * child views. These are a RoundButton, an ImageView, a ProgressCircleView and six TextViews.
 * Either inflate overload builds the tree and passes it to bind, which finds each child by id in a
 * fixed order and gives them to the private constructor. An instance exists only when all nine
 * lookups succeeded, so its fields are never null.
 */
package com.telnono.device.databinding;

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
import com.telnono.device.R;
import com.telnono.device.view.ProgressCircleView;

public final class DeviceActivityOtaUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btStart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressCircleView progressTest;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgrade2;

  @NonNull
  public final TextView tvUpgradeLogTitle;

  @NonNull
  public final TextView tvUpgradeLogValue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Private, so bind is the only caller. Six parameters are TextView, so keep the argument order
   * in bind matched to this list; a swap would compile and silently misroute views.
   */
  private DeviceActivityOtaUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btStart, @NonNull ImageView ivBg,
      @NonNull ProgressCircleView progressTest, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUpgrade2, @NonNull TextView tvUpgradeLogTitle,
      @NonNull TextView tvUpgradeLogValue, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionValue) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivBg = ivBg;
    this.progressTest = progressTest;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgrade2 = tvUpgrade2;
    this.tvUpgradeLogTitle = tvUpgradeLogTitle;
    this.tvUpgradeLogValue = tvUpgradeLogValue;
    this.tvVersion = tvVersion;
    this.tvVersionValue = tvVersionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView runs only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static DeviceActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_ota_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding all nine ids below it. The lookups run
   * in the order bt_start, iv_bg, progress_test, the four tv_upgrade ids, tv_version and then
   * tv_version_value.
   */
  @NonNull
  public static DeviceActivityOtaUpgradeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_start;
      RoundButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress_test;
      // The generic lookup result is assigned to ProgressCircleView, so a view with this id but a
      // different class throws ClassCastException here instead of taking the missing-id path.
      ProgressCircleView progressTest = ViewBindings.findChildViewById(rootView, id);
      if (progressTest == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade2;
      TextView tvUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_log_title;
      TextView tvUpgradeLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_log_value;
      TextView tvUpgradeLogValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLogValue == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_value;
      TextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DeviceActivityOtaUpgradeBinding((LinearLayout) rootView, btStart, ivBg,
          progressTest, tvUpgrade, tvUpgrade2, tvUpgradeLogTitle, tvUpgradeLogValue, tvVersion,
          tvVersionValue);
    }
    // Worked example: if the first four views are found but tv_upgrade2 is not, id holds
    // R.id.tv_upgrade2 when the block is left. The message names that resource, and the four
    // remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
