/*
 * Binds an ImageView and two text views, test_iv, test_kg and test_time, from the
 * action_item_recycle_power_recode layout, whose root is a LinearLayout. inflate produces the root
 * and delegates to bind. bind looks the three children up in field order and builds the holder
 * only when all of them are found.
 */
package com.telnono.action.databinding;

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

import com.telnono.action.R;

public final class ActionItemRecyclePowerRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView testIv;

  @NonNull
  public final TextView testKg;

  @NonNull
  public final TextView testTime;

  /**
   * Private; every instance passes through bind, so the public fields are never null.
   */
  private ActionItemRecyclePowerRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView testIv, @NonNull TextView testKg, @NonNull TextView testTime) {
    this.rootView = rootView;
    this.testIv = testIv;
    this.testKg = testKg;
    this.testTime = testTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecyclePowerRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecyclePowerRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams, but the view is not attached here. When attachToParent
    // is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.action_item_recycle_power_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecyclePowerRecodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order matters only for the error. If both test_kg and test_time are absent, the message
    // names test_kg, because it is checked first.
    missingId: {
      id = R.id.test_iv;
      ImageView testIv = ViewBindings.findChildViewById(rootView, id);
      if (testIv == null) {
        break missingId;
      }

      id = R.id.test_kg;
      TextView testKg = ViewBindings.findChildViewById(rootView, id);
      if (testKg == null) {
        break missingId;
      }

      id = R.id.test_time;
      TextView testTime = ViewBindings.findChildViewById(rootView, id);
      if (testTime == null) {
        break missingId;
      }

      return new ActionItemRecyclePowerRecodeBinding((LinearLayout) rootView, testIv, testKg,
          testTime);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
