/*
 * Binds the action_item_recycle_power_sport_test layout, whose XUIFrameLayout root is itself
 * power_sport_fl, so the holder exposes the same object twice: through getRoot and as
 * powerSportFl. bind takes that root by cast, then searches six descendants in order: an image,
 * two text views, a LinearLayout, a FrameLayout and one more text view. It throws on the first one
 * that is absent. inflate is the entry point when the layout has not yet been created.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.telnono.action.R;

public final class ActionItemRecyclePowerSportTestBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  /**
   * Same reference as rootView, so changes made through it, such as visibility, affect the whole
   * item.
   */
  @NonNull
  public final XUIFrameLayout powerSportFl;

  @NonNull
  public final ImageView powerSportIv;

  @NonNull
  public final TextView powerSportKg;

  @NonNull
  public final LinearLayout powerSportLl;

  @NonNull
  public final TextView powerSportTest;

  /**
   * Typed as a plain FrameLayout, unlike the XUIFrameLayout root.
   */
  @NonNull
  public final FrameLayout powerStateFl;

  @NonNull
  public final TextView powerStateTv;

  private ActionItemRecyclePowerSportTestBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout powerSportFl, @NonNull ImageView powerSportIv,
      @NonNull TextView powerSportKg, @NonNull LinearLayout powerSportLl,
      @NonNull TextView powerSportTest, @NonNull FrameLayout powerStateFl,
      @NonNull TextView powerStateTv) {
    this.rootView = rootView;
    this.powerSportFl = powerSportFl;
    this.powerSportIv = powerSportIv;
    this.powerSportKg = powerSportKg;
    this.powerSportLl = powerSportLl;
    this.powerSportTest = powerSportTest;
    this.powerStateFl = powerStateFl;
    this.powerStateTv = powerStateTv;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecyclePowerSportTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecyclePowerSportTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the inflated root, which bind then casts to
    // XUIFrameLayout.
    View root = inflater.inflate(R.layout.action_item_recycle_power_sport_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecyclePowerSportTestBinding bind(@NonNull View rootView) {
    // The root view itself is the power_sport_fl layout.
    XUIFrameLayout powerSportFl = (XUIFrameLayout) rootView;

    // Breaks out of the block with the id of the first missing view.
    int id;
    // The cast above runs before any lookup, so a wrong root type fails with ClassCastException
    // before any child is checked. Example: if power_sport_ll is absent, id is R.id.power_sport_ll
    // at the break, and the views from power_sport_test onward are not searched.
    missingId: {
      id = R.id.power_sport_iv;
      ImageView powerSportIv = ViewBindings.findChildViewById(rootView, id);
      if (powerSportIv == null) {
        break missingId;
      }

      id = R.id.power_sport_kg;
      TextView powerSportKg = ViewBindings.findChildViewById(rootView, id);
      if (powerSportKg == null) {
        break missingId;
      }

      id = R.id.power_sport_ll;
      LinearLayout powerSportLl = ViewBindings.findChildViewById(rootView, id);
      if (powerSportLl == null) {
        break missingId;
      }

      id = R.id.power_sport_test;
      TextView powerSportTest = ViewBindings.findChildViewById(rootView, id);
      if (powerSportTest == null) {
        break missingId;
      }

      id = R.id.power_state_fl;
      FrameLayout powerStateFl = ViewBindings.findChildViewById(rootView, id);
      if (powerStateFl == null) {
        break missingId;
      }

      id = R.id.power_state_tv;
      TextView powerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateTv == null) {
        break missingId;
      }

      // rootView and powerSportFl are cast from the same view, so both constructor arguments refer
      // to one object.
      return new ActionItemRecyclePowerSportTestBinding((XUIFrameLayout) rootView, powerSportFl,
          powerSportIv, powerSportKg, powerSportLl, powerSportTest, powerStateFl, powerStateTv);
    }
    // Turns the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
