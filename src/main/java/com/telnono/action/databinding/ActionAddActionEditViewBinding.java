/*
 * Binds the action_add_action_edit_view layout, whose LinearLayout root holds rounded frame and
 * constraint layouts, text and image views, and two included sub-layouts. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves each required view by id and builds
 * the object only when all of them are present. The included sub-layouts are first found as plain
 * views and then bound through their own binding classes, so this binding exposes them as nested
 * bindings instead of as views.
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

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.common.xq.widget.roundview.RoundFrameLayout;
import com.telnono.action.R;

public final class ActionAddActionEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout groupSelectLl;

  @NonNull
  public final TextView groupSelectValue;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundFrameLayout llNum;

  /**
   * A nested binding over the view with id model; the children of that included layout are reached
   * through this object.
   */
  @NonNull
  public final ActionIncludeModelSelectBinding model;

  @NonNull
  public final ImageView modelClick;

  @NonNull
  public final TextView modelSelectValue;

  /**
   * A nested binding over the view with id num, built the same way as model.
   */
  @NonNull
  public final Action2IncludeExtensionRetractionBinding num;

  @NonNull
  public final TextView numValue;

  @NonNull
  public final RoundFrameLayout powerSelectLl;

  @NonNull
  public final TextView powerSelectUnit;

  @NonNull
  public final TextView powerSelectValue;

  @NonNull
  public final RoundFrameLayout resetFl;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RoundConstraintLayout roundModel;

  /**
   * Assigns the fields once; it receives the nested bindings, not the raw included views.
   */
  private ActionAddActionEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout groupSelectLl, @NonNull TextView groupSelectValue,
      @NonNull ImageView ivPower, @NonNull LinearLayout llBottom,
      @NonNull RoundFrameLayout llNum, @NonNull ActionIncludeModelSelectBinding model,
      @NonNull ImageView modelClick, @NonNull TextView modelSelectValue,
      @NonNull Action2IncludeExtensionRetractionBinding num, @NonNull TextView numValue,
      @NonNull RoundFrameLayout powerSelectLl, @NonNull TextView powerSelectUnit,
      @NonNull TextView powerSelectValue, @NonNull RoundFrameLayout resetFl,
      @NonNull TextView resetTv, @NonNull RoundConstraintLayout roundModel) {
    this.rootView = rootView;
    this.groupSelectLl = groupSelectLl;
    this.groupSelectValue = groupSelectValue;
    this.ivPower = ivPower;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.model = model;
    this.modelClick = modelClick;
    this.modelSelectValue = modelSelectValue;
    this.num = num;
    this.numValue = numValue;
    this.powerSelectLl = powerSelectLl;
    this.powerSelectUnit = powerSelectUnit;
    this.powerSelectValue = powerSelectValue;
    this.resetFl = resetFl;
    this.resetTv = resetTv;
    this.roundModel = roundModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAddActionEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAddActionEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_add_action_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAddActionEditViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.group_select_ll;
      RoundFrameLayout groupSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectLl == null) {
        break missingId;
      }

      id = R.id.group_select_value;
      TextView groupSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectValue == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RoundFrameLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.model;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call.
      View model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }
      // Runs immediately after the null check and before the remaining lookups, so anything the
      // nested bind throws surfaces before ids such as model_click are checked.
      ActionIncludeModelSelectBinding binding_model = ActionIncludeModelSelectBinding.bind(model);

      id = R.id.model_click;
      ImageView modelClick = ViewBindings.findChildViewById(rootView, id);
      if (modelClick == null) {
        break missingId;
      }

      id = R.id.model_select_value;
      TextView modelSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectValue == null) {
        break missingId;
      }

      id = R.id.num;
      View num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      // The same pattern as model. The local is named binding_num to keep it apart from the View
      // called num.
      Action2IncludeExtensionRetractionBinding binding_num = Action2IncludeExtensionRetractionBinding.bind(num);

      id = R.id.num_value;
      TextView numValue = ViewBindings.findChildViewById(rootView, id);
      if (numValue == null) {
        break missingId;
      }

      id = R.id.power_select_ll;
      RoundFrameLayout powerSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (powerSelectLl == null) {
        break missingId;
      }

      id = R.id.power_select_unit;
      TextView powerSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (powerSelectUnit == null) {
        break missingId;
      }

      id = R.id.power_select_value;
      TextView powerSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (powerSelectValue == null) {
        break missingId;
      }

      id = R.id.reset_fl;
      RoundFrameLayout resetFl = ViewBindings.findChildViewById(rootView, id);
      if (resetFl == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.round_model;
      RoundConstraintLayout roundModel = ViewBindings.findChildViewById(rootView, id);
      if (roundModel == null) {
        break missingId;
      }

      // All 16 lookups have passed at this point, and the root is cast to LinearLayout only now.
      return new ActionAddActionEditViewBinding((LinearLayout) rootView, groupSelectLl,
          groupSelectValue, ivPower, llBottom, llNum, binding_model, modelClick, modelSelectValue,
          binding_num, numValue, powerSelectLl, powerSelectUnit, powerSelectValue, resetFl, resetTv,
          roundModel);
    }
    // Resolves the failed id to its resource name, so the exception names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
