/*
 * Gives typed access to the views of the device_include_unit_switch layout: two text views and a
 * SwitchButton under an XUIFrameLayout root. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each child by id, checks them in a fixed order and builds the
 * holder. bind can also be called alone on a view that was already inflated. The root must be an
 * XUIFrameLayout, because bind casts it to that type once all three children are found.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.switchbutton.SwitchButton;
import com.common.xq.widget.layout.XUIFrameLayout;
import com.telnono.device.R;

/**
 * Holds references resolved once by bind, so callers reach each view through a field instead of
 * repeated id lookups.
 */
public final class DeviceIncludeUnitSwitchBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final TextView unitKg;

  @NonNull
  public final TextView unitLb;

  @NonNull
  public final SwitchButton unitSwitch;

  private DeviceIncludeUnitSwitchBinding(@NonNull XUIFrameLayout rootView,
      @NonNull TextView unitKg, @NonNull TextView unitLb, @NonNull SwitchButton unitSwitch) {
    this.rootView = rootView;
    this.unitKg = unitKg;
    this.unitLb = unitLb;
    this.unitSwitch = unitSwitch;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceIncludeUnitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceIncludeUnitSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attaching is done by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.device_include_unit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceIncludeUnitSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The ids are checked in the order kg, lb, switch. If kg and lb are found but the switch is
    // not, id still holds R.id.unit_switch, and only that name appears in the exception message.
    missingId: {
      id = R.id.unit_kg;
      TextView unitKg = ViewBindings.findChildViewById(rootView, id);
      if (unitKg == null) {
        break missingId;
      }

      id = R.id.unit_lb;
      TextView unitLb = ViewBindings.findChildViewById(rootView, id);
      if (unitLb == null) {
        break missingId;
      }

      id = R.id.unit_switch;
      SwitchButton unitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (unitSwitch == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new DeviceIncludeUnitSwitchBinding((XUIFrameLayout) rootView, unitKg, unitLb,
          unitSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
