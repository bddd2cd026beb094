/*
 * Binds the views of the device2_activity_ota_upgrade layout to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all nine are found; otherwise it throws, naming the first absent id. The
 * instance holds nothing but these references, which the private constructor sets once.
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

public final class Device2ActivityOtaUpgradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is some
   * other type fails there with ClassCastException.
   */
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Device2ActivityOtaUpgradeBinding(@NonNull LinearLayout rootView,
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
    // Returns the same root view that bind received; this is the view a caller attaches to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static Device2ActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ActivityOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The attach flag is
    // always false, so the inflater returns the layout's own root rather than the parent, and bind
    // gets the right view.
    View root = inflater.inflate(R.layout.device2_activity_ota_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ActivityOtaUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. If
      // bt_start is found but iv_bg is not, id still holds R.id.iv_bg at the break, and the
      // message names that resource.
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

      // Reached only after all nine lookups have succeeded.
      return new Device2ActivityOtaUpgradeBinding((LinearLayout) rootView, btStart, ivBg,
          progressTest, tvUpgrade, tvUpgrade2, tvUpgradeLogTitle, tvUpgradeLogValue, tvVersion,
          tvVersionValue);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
