/*
 * Wraps the action_item_recycle_equipment layout, whose root RoundButton is the only bound view.
 * No child lookup happens: bind rejects null and casts the root.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionItemRecycleEquipmentBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  @NonNull
  public final RoundButton equipmentBt;

  private ActionItemRecycleEquipmentBinding(@NonNull RoundButton rootView,
      @NonNull RoundButton equipmentBt) {
    this.rootView = rootView;
    this.equipmentBt = equipmentBt;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws before bind runs.
    View root = inflater.inflate(R.layout.action_item_recycle_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleEquipmentBinding bind(@NonNull View rootView) {
    // Explicit null check, because casting null would succeed and break the non-null contract of
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // equipmentBt is the root itself, so both fields hold the same object. A root of another class
    // throws ClassCastException here.
    RoundButton equipmentBt = (RoundButton) rootView;

    return new ActionItemRecycleEquipmentBinding((RoundButton) rootView, equipmentBt);
  }
}
