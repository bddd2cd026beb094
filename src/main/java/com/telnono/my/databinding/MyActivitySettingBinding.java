/*
 * Wraps the my_activity_setting layout by the same steps: inflate, then bind, then the private
 * constructor. bind looks up fourteen required children. Thirteen of them are SuperTextView and
 * loginOut is a RoundButton. The lookups run in a fixed order and stop at the first id that is not
 * found, so a returned instance always has all fourteen fields set. getRoot exposes the
 * LinearLayout root, which is held privately.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.telnono.my.R;

public final class MyActivitySettingBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btPush;

  @NonNull
  public final SuperTextView clearTv;

  @NonNull
  public final SuperTextView countryTv;

  @NonNull
  public final SuperTextView exitTipFlag;

  @NonNull
  public final SuperTextView langeTv;

  /**
   * The only field that is not a SuperTextView. If the view with id login_out is of some other
   * class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton loginOut;

  @NonNull
  public final SuperTextView logoutTv;

  @NonNull
  public final SuperTextView privacyTv;

  @NonNull
  public final SuperTextView termsTv;

  @NonNull
  public final SuperTextView tvDeviceSetting;

  @NonNull
  public final SuperTextView unitTv;

  @NonNull
  public final SuperTextView userFeed;

  @NonNull
  public final SuperTextView versionTv;

  @NonNull
  public final SuperTextView volumeSwitch;

  /**
   * Reached only through bind, after all fourteen lookups have returned non-null views.
   */
  private MyActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btPush,
      @NonNull SuperTextView clearTv, @NonNull SuperTextView countryTv,
      @NonNull SuperTextView exitTipFlag, @NonNull SuperTextView langeTv,
      @NonNull RoundButton loginOut, @NonNull SuperTextView logoutTv,
      @NonNull SuperTextView privacyTv, @NonNull SuperTextView termsTv,
      @NonNull SuperTextView tvDeviceSetting, @NonNull SuperTextView unitTv,
      @NonNull SuperTextView userFeed, @NonNull SuperTextView versionTv,
      @NonNull SuperTextView volumeSwitch) {
    this.rootView = rootView;
    this.btPush = btPush;
    this.clearTv = clearTv;
    this.countryTv = countryTv;
    this.exitTipFlag = exitTipFlag;
    this.langeTv = langeTv;
    this.loginOut = loginOut;
    this.logoutTv = logoutTv;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
    this.tvDeviceSetting = tvDeviceSetting;
    this.unitTv = unitTv;
    this.userFeed = userFeed;
    this.versionTv = versionTv;
    this.volumeSwitch = volumeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and attaching is done by hand below. That way the value passed to
    // bind is the inflated root and not the parent. Passing attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.my_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below. Example: if
    // every view up to lange_tv is present but login_out is not, id is left at R.id.login_out, and
    // the eight later lookups, logout_tv through volume_switch, are skipped.
    missingId: {
      id = R.id.bt_push;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a wrong view class surfaces here rather than later.
      SuperTextView btPush = ViewBindings.findChildViewById(rootView, id);
      if (btPush == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      SuperTextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      SuperTextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.exit_tip_flag;
      SuperTextView exitTipFlag = ViewBindings.findChildViewById(rootView, id);
      if (exitTipFlag == null) {
        break missingId;
      }

      id = R.id.lange_tv;
      SuperTextView langeTv = ViewBindings.findChildViewById(rootView, id);
      if (langeTv == null) {
        break missingId;
      }

      id = R.id.login_out;
      RoundButton loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      SuperTextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      SuperTextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      SuperTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_device_setting;
      SuperTextView tvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSetting == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      SuperTextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.user_feed;
      SuperTextView userFeed = ViewBindings.findChildViewById(rootView, id);
      if (userFeed == null) {
        break missingId;
      }

      id = R.id.version_tv;
      SuperTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.volume_switch;
      SuperTextView volumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (volumeSwitch == null) {
        break missingId;
      }

      // Cast to LinearLayout fails if bind is handed a view that is not this layout's root.
      return new MyActivitySettingBinding((LinearLayout) rootView, btPush, clearTv, countryTv,
          exitTipFlag, langeTv, loginOut, logoutTv, privacyTv, termsTv, tvDeviceSetting, unitTv,
          userFeed, versionTv, volumeSwitch);
    }
    // The exception carries the resource name of the first missing id, not all missing ones,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
