/*
 * Binds the item_recycle_ble_log row layout, a LinearLayout holding a RoundButton and a name
 * TextView, into a holder of final fields. inflate builds the row and delegates to bind; bind
 * needs both children and throws with the first missing id's name, so a holder never has a null
 * field.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.yj.ui.R;

public final class ItemRecycleBleLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton bleButton;

  @NonNull
  public final TextView bleName;

  private ItemRecycleBleLogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton bleButton, @NonNull TextView bleName) {
    this.rootView = rootView;
    this.bleButton = bleButton;
    this.bleName = bleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBleLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row its XML layout params without
    // adding it, and returns the row rather than parent.
    View root = inflater.inflate(R.layout.item_recycle_ble_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBleLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // ble_button is looked up first; if only ble_name is missing, id was reset to R.id.ble_name
    // before the break.
    missingId: {
      id = R.id.ble_button;
      RoundButton bleButton = ViewBindings.findChildViewById(rootView, id);
      if (bleButton == null) {
        break missingId;
      }

      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      // Root must be a LinearLayout.
      return new ItemRecycleBleLogBinding((LinearLayout) rootView, bleButton, bleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
