/*
 * Binds the action2_include_extension_retraction layout, a FrameLayout root with two
 * RoundConstraintLayouts, two ImageViews and four TextViews. It is used both standalone, through
 * inflate, and as a nested binding: Action2FragmentFreeSelect1Binding finds the view with id
 * extension and passes it straight to bind here. In both paths bind searches only below the root
 * it is given, so only views inside that root are matched.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.action.R;

public final class Action2IncludeExtensionRetractionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout ffInWeight;

  @NonNull
  public final ImageView ivEx;

  @NonNull
  public final ImageView ivRe;

  @NonNull
  public final RoundConstraintLayout powerClick;

  @NonNull
  public final TextView powerValue;

  @NonNull
  public final TextView tvInUnit;

  @NonNull
  public final TextView tvInWeight;

  @NonNull
  public final TextView tvOutUnit;

  private Action2IncludeExtensionRetractionBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout ffInWeight, @NonNull ImageView ivEx, @NonNull ImageView ivRe,
      @NonNull RoundConstraintLayout powerClick, @NonNull TextView powerValue,
      @NonNull TextView tvInUnit, @NonNull TextView tvInWeight, @NonNull TextView tvOutUnit) {
    this.rootView = rootView;
    this.ffInWeight = ffInWeight;
    this.ivEx = ivEx;
    this.ivRe = ivRe;
    this.powerClick = powerClick;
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
  public static Action2IncludeExtensionRetractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Action2IncludeExtensionRetractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here; bind does not check that the view it gets came from this
    // resource, only that the eight ids resolve.
    View root = inflater.inflate(R.layout.action2_include_extension_retraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sharing bind with the nested path means both uses apply the same checks and throw the same
    // exception.
    return bind(root);
  }

  @NonNull
  public static Action2IncludeExtensionRetractionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The first id tried, so when the view passed in has no children at all, the error names
      // ff_in_weight.
      id = R.id.ff_in_weight;
      RoundConstraintLayout ffInWeight = ViewBindings.findChildViewById(rootView, id);
      if (ffInWeight == null) {
        break missingId;
      }

      id = R.id.iv_ex;
      ImageView ivEx = ViewBindings.findChildViewById(rootView, id);
      if (ivEx == null) {
        break missingId;
      }

      id = R.id.iv_re;
      ImageView ivRe = ViewBindings.findChildViewById(rootView, id);
      if (ivRe == null) {
        break missingId;
      }

      id = R.id.power_click;
      RoundConstraintLayout powerClick = ViewBindings.findChildViewById(rootView, id);
      if (powerClick == null) {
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

      // The caller's view must be a FrameLayout; in the nested case that is the view
      // Action2FragmentFreeSelect1Binding found under id extension.
      return new Action2IncludeExtensionRetractionBinding((FrameLayout) rootView, ffInWeight, ivEx,
          ivRe, powerClick, powerValue, tvInUnit, tvInWeight, tvOutUnit);
    }
    // The thrown type is NullPointerException, so a caller that catches it sees a missing view
    // reported the same way as a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
