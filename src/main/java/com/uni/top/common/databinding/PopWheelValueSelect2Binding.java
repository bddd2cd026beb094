/*
 * Binds the pop_wheel_value_select2 layout: a LinearLayout root holding one WheelView from the
 * cn.qqtheme picker library, exposed as wheel. inflate gives the root to bind, which finds the
 * wheel by ID and fails with NullPointerException naming the ID when it is not there.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.qqtheme.framework.widget.WheelView;
import com.uni.top.common.R;

public final class PopWheelValueSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheel;

  private PopWheelValueSelect2Binding(@NonNull LinearLayout rootView, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelValueSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelValueSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it rather than the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_wheel_value_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelValueSelect2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new PopWheelValueSelect2Binding((LinearLayout) rootView, wheel);
    }
    // Reached only when the wheel lookup failed; getResourceName turns the numeric ID into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
