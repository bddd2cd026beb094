/*
 * Binds an item layout whose root is itself an ImageView, so rootView and equipmentIcon are one
 * object. inflate builds the view and hands it to bind, which checks for null and casts.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uni.top.common.R;

public final class ActionItemRecycleEquipmentIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView equipmentIcon;

  private ActionItemRecycleEquipmentIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView equipmentIcon) {
    this.rootView = rootView;
    this.equipmentIcon = equipmentIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleEquipmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the new root comes back rather than parent, and parent
   * only supplies layout params. The root is then added by hand if asked, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActionItemRecycleEquipmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_equipment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleEquipmentIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than an ImageView throws ClassCastException here.
    ImageView equipmentIcon = (ImageView) rootView;

    return new ActionItemRecycleEquipmentIconBinding((ImageView) rootView, equipmentIcon);
  }
}
