/*
 * Binds the action_include_select_p layout: a LinearLayout root containing a RecyclerView, a
 * RoundButton, two XUILinearLayout containers, four text views and a nested include bound through
 * ActionIncludeJustPowerBinding. bind resolves the nine children in field order and builds the
 * binding only when each one is found. The first missing child ends the search and is reported by
 * its resource name. The inflate overloads produce the tree and delegate to bind, so all three
 * entry points share the same checks.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionIncludeSelectPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView equipmentRecycle;

  @NonNull
  public final RoundButton freeDone;

  @NonNull
  public final TextView freeEquipment;

  @NonNull
  public final TextView freeModel;

  @NonNull
  public final XUILinearLayout freeTranModel;

  @NonNull
  public final XUILinearLayout freeTranSelect;

  @NonNull
  public final TextView modelValue;

  /**
   * This is the binding for the included power layout, produced by
   * ActionIncludeJustPowerBinding.bind on the view found under R.id.power.
   */
  @NonNull
  public final ActionIncludeJustPowerBinding power;

  @NonNull
  public final TextView tranModel;

  private ActionIncludeSelectPBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView equipmentRecycle, @NonNull RoundButton freeDone,
      @NonNull TextView freeEquipment, @NonNull TextView freeModel,
      @NonNull XUILinearLayout freeTranModel, @NonNull XUILinearLayout freeTranSelect,
      @NonNull TextView modelValue, @NonNull ActionIncludeJustPowerBinding power,
      @NonNull TextView tranModel) {
    this.rootView = rootView;
    this.equipmentRecycle = equipmentRecycle;
    this.freeDone = freeDone;
    this.freeEquipment = freeEquipment;
    this.freeModel = freeModel;
    this.freeTranModel = freeTranModel;
    this.freeTranSelect = freeTranSelect;
    this.modelValue = modelValue;
    this.power = power;
    this.tranModel = tranModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSelectPBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is left detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSelectPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. addView below does the attaching and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.action_include_select_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSelectPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.equipment_recycle;
      RecyclerView equipmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycle == null) {
        break missingId;
      }

      id = R.id.free_done;
      RoundButton freeDone = ViewBindings.findChildViewById(rootView, id);
      if (freeDone == null) {
        break missingId;
      }

      id = R.id.free_equipment;
      TextView freeEquipment = ViewBindings.findChildViewById(rootView, id);
      if (freeEquipment == null) {
        break missingId;
      }

      id = R.id.free_model;
      TextView freeModel = ViewBindings.findChildViewById(rootView, id);
      if (freeModel == null) {
        break missingId;
      }

      id = R.id.free_tran_model;
      XUILinearLayout freeTranModel = ViewBindings.findChildViewById(rootView, id);
      if (freeTranModel == null) {
        break missingId;
      }

      id = R.id.free_tran_select;
      XUILinearLayout freeTranSelect = ViewBindings.findChildViewById(rootView, id);
      if (freeTranSelect == null) {
        break missingId;
      }

      id = R.id.model_value;
      TextView modelValue = ViewBindings.findChildViewById(rootView, id);
      if (modelValue == null) {
        break missingId;
      }

      id = R.id.power;
      // The include is found as a plain View and null-checked first, then handed to
      // ActionIncludeJustPowerBinding.bind. Any exception that call throws is not caught here and
      // reaches the caller.
      View power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }
      ActionIncludeJustPowerBinding binding_power = ActionIncludeJustPowerBinding.bind(power);

      id = R.id.tran_model;
      TextView tranModel = ViewBindings.findChildViewById(rootView, id);
      if (tranModel == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-id message.
      return new ActionIncludeSelectPBinding((LinearLayout) rootView, equipmentRecycle, freeDone,
          freeEquipment, freeModel, freeTranModel, freeTranSelect, modelValue, binding_power,
          tranModel);
    }
    // For example, a layout without tran_model passes all eight earlier lookups and breaks with id
    // equal to R.id.tran_model. getResourceName then turns that id into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
