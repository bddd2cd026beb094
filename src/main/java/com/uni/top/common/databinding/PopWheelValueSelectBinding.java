/*
 * Binds the pop_wheel_value_select layout: a RelativeLayout root with cancel and done buttons, a
 * CheckBox and a WheelView. inflate hands the root to bind, which looks up the four children by ID
 * in a fixed order and builds the binding only when each is present, so all public fields are
 * non-null.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.qqtheme.framework.widget.WheelView;
import com.uni.top.common.R;

public final class PopWheelValueSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final WheelView wheel;

  private PopWheelValueSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btDone, @NonNull CheckBox check, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.check = check;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_wheel_value_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelValueSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is written to id before its lookup, so the first null result breaks out with id
    // naming that view; e.g. without bt_done, btCancel is found, then the throw names bt_done and
    // check and wheel are never looked up.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_done;
      TextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopWheelValueSelectBinding((RelativeLayout) rootView, btCancel, btDone, check,
          wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
