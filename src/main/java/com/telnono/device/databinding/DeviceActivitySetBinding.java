/*
 * Wraps the device_activity_set layout, whose root is a LinearLayout. It exposes eleven child
 * views directly, plus a nested DeviceIncludeUnitSwitchBinding for the included view with id unit.
 * bind looks up the eleven ids in a fixed order, then finds the unit view and builds the nested
 * binding from it; only after that does it call the private constructor. The outer binding
 * therefore exists only when all twelve lookups succeed and the nested bind returns.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.button.switchbutton.SwitchButton;
import com.telnono.device.R;

public final class DeviceActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton deviceSave;

  @NonNull
  public final TextView deviceUnLook;

  @NonNull
  public final FrameLayout flSwitchVolume;

  @NonNull
  public final FrameLayout leveFf;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final FrameLayout setPwdFl;

  @NonNull
  public final SwitchButton setSwitch;

  @NonNull
  public final FrameLayout setSwitchFl;

  @NonNull
  public final FrameLayout setUnLook;

  @NonNull
  public final SwitchButton switchVolume;

  @NonNull
  public final TextView tvLeve;

  /**
   * Holds the nested binding built from the view with id unit, not that view itself; the included
   * layout's views are reached through this object.
   */
  @NonNull
  public final DeviceIncludeUnitSwitchBinding unit;

  /**
   * Private, so bind is the only caller. There are five FrameLayout, three TextView and two
   * SwitchButton parameters, so argument order in bind must match exactly; a swap within a type
   * still compiles.
   */
  private DeviceActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton deviceSave, @NonNull TextView deviceUnLook,
      @NonNull FrameLayout flSwitchVolume, @NonNull FrameLayout leveFf, @NonNull TextView setPwd,
      @NonNull FrameLayout setPwdFl, @NonNull SwitchButton setSwitch,
      @NonNull FrameLayout setSwitchFl, @NonNull FrameLayout setUnLook,
      @NonNull SwitchButton switchVolume, @NonNull TextView tvLeve,
      @NonNull DeviceIncludeUnitSwitchBinding unit) {
    this.rootView = rootView;
    this.deviceSave = deviceSave;
    this.deviceUnLook = deviceUnLook;
    this.flSwitchVolume = flSwitchVolume;
    this.leveFf = leveFf;
    this.setPwd = setPwd;
    this.setPwdFl = setPwdFl;
    this.setSwitch = setSwitch;
    this.setSwitchFl = setSwitchFl;
    this.setUnLook = setUnLook;
    this.switchVolume = switchVolume;
    this.tvLeve = tvLeve;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView runs afterwards and only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DeviceActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all twelve ids. A view with a listed
   * id but an unexpected class throws ClassCastException at its typed assignment.
   */
  @NonNull
  public static DeviceActivitySetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.device_save;
      RoundButton deviceSave = ViewBindings.findChildViewById(rootView, id);
      if (deviceSave == null) {
        break missingId;
      }

      id = R.id.device_un_look;
      TextView deviceUnLook = ViewBindings.findChildViewById(rootView, id);
      if (deviceUnLook == null) {
        break missingId;
      }

      id = R.id.fl_switch_volume;
      FrameLayout flSwitchVolume = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchVolume == null) {
        break missingId;
      }

      id = R.id.leve_ff;
      FrameLayout leveFf = ViewBindings.findChildViewById(rootView, id);
      if (leveFf == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      TextView setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
        break missingId;
      }

      id = R.id.set_pwd_fl;
      FrameLayout setPwdFl = ViewBindings.findChildViewById(rootView, id);
      if (setPwdFl == null) {
        break missingId;
      }

      id = R.id.set_switch;
      // The SwitchButton is only located; its checked state is neither read nor set here.
      SwitchButton setSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setSwitch == null) {
        break missingId;
      }

      id = R.id.set_switch_fl;
      FrameLayout setSwitchFl = ViewBindings.findChildViewById(rootView, id);
      if (setSwitchFl == null) {
        break missingId;
      }

      id = R.id.set_un_look;
      FrameLayout setUnLook = ViewBindings.findChildViewById(rootView, id);
      if (setUnLook == null) {
        break missingId;
      }

      id = R.id.switch_volume;
      SwitchButton switchVolume = ViewBindings.findChildViewById(rootView, id);
      if (switchVolume == null) {
        break missingId;
      }

      id = R.id.tv_leve;
      TextView tvLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvLeve == null) {
        break missingId;
      }

      id = R.id.unit;
      // Looked up as a plain View because only its presence is checked here; its inner structure
      // is handled by the nested binding.
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      // Runs only after all twelve lookups succeed. Anything this call throws leaves bind
      // directly, because a throw is not a break and so skips the missing-id message below.
      DeviceIncludeUnitSwitchBinding binding_unit = DeviceIncludeUnitSwitchBinding.bind(unit);

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new DeviceActivitySetBinding((LinearLayout) rootView, deviceSave, deviceUnLook,
          flSwitchVolume, leveFf, setPwd, setPwdFl, setSwitch, setSwitchFl, setUnLook,
          switchVolume, tvLeve, binding_unit);
    }
    // Worked example: if the first six views are found but set_switch is missing, id holds
    // R.id.set_switch. The message names that resource, and set_switch_fl through unit are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
