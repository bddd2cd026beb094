/*
 * Binds the action_include_just_power2 layout: a LinearLayout root, exposed both through getRoot
 * and as numPowerLl, plus twelve required child views looked up by ID. inflate builds the tree and
 * calls bind, which searches for each child in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that resource. On success every field is
 * non-null and final, so a binding always refers to one complete view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.shadow.ShadowTextView;
import com.telnono.action.R;

public final class ActionIncludeJustPower2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout numPowerLeft;

  /**
   * Not a looked-up child: bind assigns the root LinearLayout itself here, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout numPowerLl;

  @NonNull
  public final ConstraintLayout numPowerRight;

  @NonNull
  public final ImageView powerAdd;

  @NonNull
  public final ImageView powerAddRight;

  @NonNull
  public final ImageView powerReduce;

  @NonNull
  public final ImageView powerReduceRight;

  @NonNull
  public final TextView powerValue;

  @NonNull
  public final TextView powerValueRight;

  @NonNull
  public final ShadowTextView shadowBgPower;

  @NonNull
  public final ShadowTextView shadowBgPowerRight;

  @NonNull
  public final TextView tvLeftKg;

  @NonNull
  public final TextView tvRightKg;

  private ActionIncludeJustPower2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout numPowerLeft, @NonNull LinearLayout numPowerLl,
      @NonNull ConstraintLayout numPowerRight, @NonNull ImageView powerAdd,
      @NonNull ImageView powerAddRight, @NonNull ImageView powerReduce,
      @NonNull ImageView powerReduceRight, @NonNull TextView powerValue,
      @NonNull TextView powerValueRight, @NonNull ShadowTextView shadowBgPower,
      @NonNull ShadowTextView shadowBgPowerRight, @NonNull TextView tvLeftKg,
      @NonNull TextView tvRightKg) {
    this.rootView = rootView;
    this.numPowerLeft = numPowerLeft;
    this.numPowerLl = numPowerLl;
    this.numPowerRight = numPowerRight;
    this.powerAdd = powerAdd;
    this.powerAddRight = powerAddRight;
    this.powerReduce = powerReduce;
    this.powerReduceRight = powerReduceRight;
    this.powerValue = powerValue;
    this.powerValueRight = powerValueRight;
    this.shadowBgPower = shadowBgPower;
    this.shadowBgPowerRight = shadowBgPowerRight;
    this.tvLeftKg = tvLeftKg;
    this.tvRightKg = tvRightKg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeJustPower2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeJustPower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately below,
    // and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.action_include_just_power2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeJustPower2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's ID. For example, if power_add is
    // absent, id equals R.id.power_add at the break, the views after it are never searched, and
    // the exception reads "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      id = R.id.num_power_left;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // ID. The generic result is cast to the variable's type, so a view of another class with
      // this ID fails with ClassCastException.
      ConstraintLayout numPowerLeft = ViewBindings.findChildViewById(rootView, id);
      if (numPowerLeft == null) {
        break missingId;
      }

      // No lookup here: the root view itself becomes numPowerLl, so this step cannot break out;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout numPowerLl = (LinearLayout) rootView;

      id = R.id.num_power_right;
      ConstraintLayout numPowerRight = ViewBindings.findChildViewById(rootView, id);
      if (numPowerRight == null) {
        break missingId;
      }

      id = R.id.power_add;
      ImageView powerAdd = ViewBindings.findChildViewById(rootView, id);
      if (powerAdd == null) {
        break missingId;
      }

      id = R.id.power_add_right;
      ImageView powerAddRight = ViewBindings.findChildViewById(rootView, id);
      if (powerAddRight == null) {
        break missingId;
      }

      id = R.id.power_reduce;
      ImageView powerReduce = ViewBindings.findChildViewById(rootView, id);
      if (powerReduce == null) {
        break missingId;
      }

      id = R.id.power_reduce_right;
      ImageView powerReduceRight = ViewBindings.findChildViewById(rootView, id);
      if (powerReduceRight == null) {
        break missingId;
      }

      id = R.id.power_value;
      TextView powerValue = ViewBindings.findChildViewById(rootView, id);
      if (powerValue == null) {
        break missingId;
      }

      id = R.id.power_value_right;
      TextView powerValueRight = ViewBindings.findChildViewById(rootView, id);
      if (powerValueRight == null) {
        break missingId;
      }

      id = R.id.shadow_bg_power;
      ShadowTextView shadowBgPower = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgPower == null) {
        break missingId;
      }

      id = R.id.shadow_bg_power_right;
      ShadowTextView shadowBgPowerRight = ViewBindings.findChildViewById(rootView, id);
      if (shadowBgPowerRight == null) {
        break missingId;
      }

      id = R.id.tv_left_kg;
      TextView tvLeftKg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftKg == null) {
        break missingId;
      }

      id = R.id.tv_right_kg;
      TextView tvRightKg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightKg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is passed twice, once as
      // rootView and once as numPowerLl.
      return new ActionIncludeJustPower2Binding((LinearLayout) rootView, numPowerLeft, numPowerLl,
          numPowerRight, powerAdd, powerAddRight, powerReduce, powerReduceRight, powerValue,
          powerValueRight, shadowBgPower, shadowBgPowerRight, tvLeftKg, tvRightKg);
    }
    // getResourceName turns the numeric ID into its package, type and entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
