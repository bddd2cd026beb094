/*
 * Binds the action_include_select_num_time layout: a FrameLayout root holding two frames, three
 * ShadowTextView controls, four text views and a nested include bound through
 * ActionIncludeJustPower2Binding. bind checks the children in a fixed order, stops at the first
 * absent one, and passes them all to the private constructor. An instance therefore exists only
 * when every required child is present. numLl is the root itself, not a looked-up child. inflate
 * creates the tree and calls bind, and bind can also be used on a view inflated elsewhere.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.shadow.ShadowTextView;
import com.telnono.action.R;

public final class ActionIncludeSelectNumTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffInWeight;

  @NonNull
  public final FrameLayout ffPren;

  @NonNull
  public final FrameLayout numLl;

  /**
   * This is the binding of the included power2 layout, and the views inside it are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final ActionIncludeJustPower2Binding power2;

  @NonNull
  public final ShadowTextView powerAdd;

  @NonNull
  public final ShadowTextView powerClick;

  @NonNull
  public final ShadowTextView powerReduce;

  @NonNull
  public final TextView powerValue;

  @NonNull
  public final TextView tvInUnit;

  @NonNull
  public final TextView tvInWeight;

  @NonNull
  public final TextView tvOutUnit;

  private ActionIncludeSelectNumTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffInWeight, @NonNull FrameLayout ffPren, @NonNull FrameLayout numLl,
      @NonNull ActionIncludeJustPower2Binding power2, @NonNull ShadowTextView powerAdd,
      @NonNull ShadowTextView powerClick, @NonNull ShadowTextView powerReduce,
      @NonNull TextView powerValue, @NonNull TextView tvInUnit, @NonNull TextView tvInWeight,
      @NonNull TextView tvOutUnit) {
    this.rootView = rootView;
    this.ffInWeight = ffInWeight;
    this.ffPren = ffPren;
    this.numLl = numLl;
    this.power2 = power2;
    this.powerAdd = powerAdd;
    this.powerClick = powerClick;
    this.powerReduce = powerReduce;
    this.powerValue = powerValue;
    this.tvInUnit = tvInUnit;
    this.tvInWeight = tvInWeight;
    this.tvOutUnit = tvOutUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSelectNumTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSelectNumTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can give the root layout parameters. Attaching is done
    // by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_include_select_num_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSelectNumTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ff_in_weight;
      FrameLayout ffInWeight = ViewBindings.findChildViewById(rootView, id);
      if (ffInWeight == null) {
        break missingId;
      }

      id = R.id.ff_pren;
      FrameLayout ffPren = ViewBindings.findChildViewById(rootView, id);
      if (ffPren == null) {
        break missingId;
      }

      // numLl is the root cast to FrameLayout, so it needs no id and cannot be missing. It is the
      // same object that getRoot() returns.
      FrameLayout numLl = (FrameLayout) rootView;

      id = R.id.power2;
      // The include is looked up as a plain View and null-checked like the other children. Only
      // then is it handed to ActionIncludeJustPower2Binding.bind, and any exception from that call
      // is not caught here and reaches the caller.
      View power2 = ViewBindings.findChildViewById(rootView, id);
      if (power2 == null) {
        break missingId;
      }
      ActionIncludeJustPower2Binding binding_power2 = ActionIncludeJustPower2Binding.bind(power2);

      id = R.id.power_add;
      ShadowTextView powerAdd = ViewBindings.findChildViewById(rootView, id);
      if (powerAdd == null) {
        break missingId;
      }

      id = R.id.power_click;
      ShadowTextView powerClick = ViewBindings.findChildViewById(rootView, id);
      if (powerClick == null) {
        break missingId;
      }

      id = R.id.power_reduce;
      ShadowTextView powerReduce = ViewBindings.findChildViewById(rootView, id);
      if (powerReduce == null) {
        break missingId;
      }

      id = R.id.power_value;
      TextView powerValue = ViewBindings.findChildViewById(rootView, id);
      if (powerValue == null) {
        break missingId;
      }

      id = R.id.tv_in_unit;
      TextView tvInUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInUnit == null) {
        break missingId;
      }

      id = R.id.tv_in_weight;
      TextView tvInWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInWeight == null) {
        break missingId;
      }

      id = R.id.tv_out_unit;
      TextView tvOutUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOutUnit == null) {
        break missingId;
      }

      return new ActionIncludeSelectNumTimeBinding((FrameLayout) rootView, ffInWeight, ffPren,
          numLl, binding_power2, powerAdd, powerClick, powerReduce, powerValue, tvInUnit,
          tvInWeight, tvOutUnit);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing child. For example, if power_add and tv_out_unit are both absent, only power_add is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
