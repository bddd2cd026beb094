/*
 * Wraps the action_dialog_controller layout as typed references to a FrameLayout root, a
 * LinearLayout, a TextView and a wheel picker. inflate creates the view tree, optionally attaches
 * it, and hands it to bind. bind fetches the three children by id in order and builds the binding
 * only if all of them exist; otherwise it reports the missing one in an exception.
 */
package com.telnono.action.databinding;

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

import cn.qqtheme.framework.widget.WheelView;

import com.telnono.action.R;

public final class ActionDialogControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout autoLl;

  @NonNull
  public final TextView autoTv;

  @NonNull
  public final WheelView wheel;

  private ActionDialogControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout autoLl, @NonNull TextView autoTv, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.autoLl = autoLl;
    this.autoTv = autoTv;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_dialog_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogControllerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.auto_ll;
      LinearLayout autoLl = ViewBindings.findChildViewById(rootView, id);
      if (autoLl == null) {
        break missingId;
      }

      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActionDialogControllerBinding((FrameLayout) rootView, autoLl, autoTv, wheel);
    }
    // id is the first child id that was not found, e.g. R.id.auto_tv when auto_ll exists but
    // auto_tv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
