/*
 * Binds six children of the action_item_recycle_power_test layout, four text views, an image and a
 * RoundButton, under an XUIConstraintLayout root. inflate creates the view tree and returns bind's
 * result. bind looks up each child by id in order, and on the first absent one throws a
 * NullPointerException that names it, so a returned holder never has a null field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionItemRecyclePowerTestBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final TextView powerDsc;

  @NonNull
  public final ImageView powerIv;

  @NonNull
  public final TextView powerKg;

  @NonNull
  public final TextView powerMax;

  /**
   * A RoundButton rather than a framework Button, so the view at power_test must be of that type
   * for this field's use to hold.
   */
  @NonNull
  public final RoundButton powerTest;

  @NonNull
  public final TextView powerTv;

  /**
   * Private; reached only from bind, after all six lookups succeed.
   */
  private ActionItemRecyclePowerTestBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull TextView powerDsc, @NonNull ImageView powerIv, @NonNull TextView powerKg,
      @NonNull TextView powerMax, @NonNull RoundButton powerTest, @NonNull TextView powerTv) {
    this.rootView = rootView;
    this.powerDsc = powerDsc;
    this.powerIv = powerIv;
    this.powerKg = powerKg;
    this.powerMax = powerMax;
    this.powerTest = powerTest;
    this.powerTv = powerTv;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecyclePowerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecyclePowerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. A true attachToParent then adds the root with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_power_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecyclePowerTestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if power_max is absent, id is R.id.power_max at the break, and power_test and
    // power_tv are never searched.
    missingId: {
      id = R.id.power_dsc;
      TextView powerDsc = ViewBindings.findChildViewById(rootView, id);
      if (powerDsc == null) {
        break missingId;
      }

      id = R.id.power_iv;
      ImageView powerIv = ViewBindings.findChildViewById(rootView, id);
      if (powerIv == null) {
        break missingId;
      }

      id = R.id.power_kg;
      TextView powerKg = ViewBindings.findChildViewById(rootView, id);
      if (powerKg == null) {
        break missingId;
      }

      id = R.id.power_max;
      TextView powerMax = ViewBindings.findChildViewById(rootView, id);
      if (powerMax == null) {
        break missingId;
      }

      id = R.id.power_test;
      RoundButton powerTest = ViewBindings.findChildViewById(rootView, id);
      if (powerTest == null) {
        break missingId;
      }

      id = R.id.power_tv;
      TextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ActionItemRecyclePowerTestBinding((XUIConstraintLayout) rootView, powerDsc,
          powerIv, powerKg, powerMax, powerTest, powerTv);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
