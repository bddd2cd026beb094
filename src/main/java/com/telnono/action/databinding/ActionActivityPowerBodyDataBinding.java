/*
 * Binds the views of the action_activity_power_body_data layout to typed public fields so callers
 * can reach them without their own id lookups. Both inflate overloads lead into bind, which looks
 * up each required id under the root in a fixed order and hands the views to the private
 * constructor. That constructor only stores them, so every instance holds a complete set of
 * non-null views. A missing id stops binding at the first absent view and raises an exception
 * naming that id, and a root that is not a FrameLayout fails at the cast. Instances hold no state
 * beyond these final references.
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

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;
import com.telnono.power.ui.EditTextWget;

/**
 * Instances come only from bind, either directly or through an inflate overload, because the
 * constructor is private.
 */
public final class ActionActivityPowerBodyDataBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is kept private and exposed through getRoot with its
   * FrameLayout type rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eight EditTextWget fields, pEdArm through pEdWaist, share their suffixes with the eight
   * pTv TextView fields further down; each one is resolved by its own id in bind.
   */
  @NonNull
  public final EditTextWget pEdArm;

  @NonNull
  public final EditTextWget pEdChest;

  @NonNull
  public final EditTextWget pEdHip;

  @NonNull
  public final EditTextWget pEdNeck;

  @NonNull
  public final EditTextWget pEdShank;

  @NonNull
  public final EditTextWget pEdShoulder;

  @NonNull
  public final EditTextWget pEdThigh;

  @NonNull
  public final EditTextWget pEdWaist;

  /**
   * pIv plus pIv0 through pIv7 are nine separate ImageView lookups; the numeric suffixes are part
   * of the id names and form no array, so adding one means a new field, a new constructor
   * parameter and a new bind step.
   */
  @NonNull
  public final ImageView pIv;

  @NonNull
  public final ImageView pIv0;

  @NonNull
  public final ImageView pIv1;

  @NonNull
  public final ImageView pIv2;

  @NonNull
  public final ImageView pIv3;

  @NonNull
  public final ImageView pIv4;

  @NonNull
  public final ImageView pIv5;

  @NonNull
  public final ImageView pIv6;

  @NonNull
  public final ImageView pIv7;

  /**
   * pLl0 through pLl7 are eight XUILinearLayout views, each resolved by its own id like the image
   * views above.
   */
  @NonNull
  public final XUILinearLayout pLl0;

  @NonNull
  public final XUILinearLayout pLl1;

  @NonNull
  public final XUILinearLayout pLl2;

  @NonNull
  public final XUILinearLayout pLl3;

  @NonNull
  public final XUILinearLayout pLl4;

  @NonNull
  public final XUILinearLayout pLl5;

  @NonNull
  public final XUILinearLayout pLl6;

  @NonNull
  public final XUILinearLayout pLl7;

  /**
   * TextView fields matched to the pEd fields only by their shared suffix.
   */
  @NonNull
  public final TextView pTvArm;

  @NonNull
  public final TextView pTvChest;

  @NonNull
  public final TextView pTvHip;

  @NonNull
  public final TextView pTvNeck;

  @NonNull
  public final TextView pTvShank;

  @NonNull
  public final TextView pTvShoulder;

  @NonNull
  public final TextView pTvThigh;

  @NonNull
  public final TextView pTvWaist;

  /**
   * A single TextView with id tv_cm_unit, the last view that bind resolves.
   */
  @NonNull
  public final TextView tvCmUnit;

  private ActionActivityPowerBodyDataBinding(@NonNull FrameLayout rootView,
      @NonNull EditTextWget pEdArm, @NonNull EditTextWget pEdChest, @NonNull EditTextWget pEdHip,
      @NonNull EditTextWget pEdNeck, @NonNull EditTextWget pEdShank,
      @NonNull EditTextWget pEdShoulder, @NonNull EditTextWget pEdThigh,
      @NonNull EditTextWget pEdWaist, @NonNull ImageView pIv, @NonNull ImageView pIv0,
      @NonNull ImageView pIv1, @NonNull ImageView pIv2, @NonNull ImageView pIv3,
      @NonNull ImageView pIv4, @NonNull ImageView pIv5, @NonNull ImageView pIv6,
      @NonNull ImageView pIv7, @NonNull XUILinearLayout pLl0, @NonNull XUILinearLayout pLl1,
      @NonNull XUILinearLayout pLl2, @NonNull XUILinearLayout pLl3, @NonNull XUILinearLayout pLl4,
      @NonNull XUILinearLayout pLl5, @NonNull XUILinearLayout pLl6, @NonNull XUILinearLayout pLl7,
      @NonNull TextView pTvArm, @NonNull TextView pTvChest, @NonNull TextView pTvHip,
      @NonNull TextView pTvNeck, @NonNull TextView pTvShank, @NonNull TextView pTvShoulder,
      @NonNull TextView pTvThigh, @NonNull TextView pTvWaist, @NonNull TextView tvCmUnit) {
    this.rootView = rootView;
    this.pEdArm = pEdArm;
    this.pEdChest = pEdChest;
    this.pEdHip = pEdHip;
    this.pEdNeck = pEdNeck;
    this.pEdShank = pEdShank;
    this.pEdShoulder = pEdShoulder;
    this.pEdThigh = pEdThigh;
    this.pEdWaist = pEdWaist;
    this.pIv = pIv;
    this.pIv0 = pIv0;
    this.pIv1 = pIv1;
    this.pIv2 = pIv2;
    this.pIv3 = pIv3;
    this.pIv4 = pIv4;
    this.pIv5 = pIv5;
    this.pIv6 = pIv6;
    this.pIv7 = pIv7;
    this.pLl0 = pLl0;
    this.pLl1 = pLl1;
    this.pLl2 = pLl2;
    this.pLl3 = pLl3;
    this.pLl4 = pLl4;
    this.pLl5 = pLl5;
    this.pLl6 = pLl6;
    this.pLl7 = pLl7;
    this.pTvArm = pTvArm;
    this.pTvChest = pTvChest;
    this.pTvHip = pTvHip;
    this.pTvNeck = pTvNeck;
    this.pTvShank = pTvShank;
    this.pTvShoulder = pTvShoulder;
    this.pTvThigh = pTvThigh;
    this.pTvWaist = pTvWaist;
    this.tvCmUnit = tvCmUnit;
  }

  /**
   * Meets the ViewBinding contract with a covariant FrameLayout return, the same object bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActionActivityPowerBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView,
   * after inflation has already happened.
   */
  @NonNull
  public static ActionActivityPowerBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater would
    // return the parent instead of this layout's root, and bind would search and cast the wrong
    // view. The parent is still passed so the root's layout params are built from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.action_activity_power_body_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing, the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves all 34 ids under rootView in declaration order and builds the binding; the first id
   * that finds nothing ends the search, so only that one is reported even when several are absent.
   */
  @NonNull
  public static ActionActivityPowerBodyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; the block can only be left by a break, because its last
    // statement returns.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was missing rather than the last one found.
      id = R.id.p_ed_arm;
      // The generic result takes the variable's type, so no cast appears here; still, a view of
      // another class under this id throws ClassCastException on this line instead of counting as
      // missing.
      EditTextWget pEdArm = ViewBindings.findChildViewById(rootView, id);
      if (pEdArm == null) {
        break missingId;
      }

      id = R.id.p_ed_chest;
      EditTextWget pEdChest = ViewBindings.findChildViewById(rootView, id);
      if (pEdChest == null) {
        break missingId;
      }

      id = R.id.p_ed_hip;
      EditTextWget pEdHip = ViewBindings.findChildViewById(rootView, id);
      if (pEdHip == null) {
        break missingId;
      }

      id = R.id.p_ed_neck;
      EditTextWget pEdNeck = ViewBindings.findChildViewById(rootView, id);
      if (pEdNeck == null) {
        break missingId;
      }

      id = R.id.p_ed_shank;
      EditTextWget pEdShank = ViewBindings.findChildViewById(rootView, id);
      if (pEdShank == null) {
        break missingId;
      }

      id = R.id.p_ed_shoulder;
      EditTextWget pEdShoulder = ViewBindings.findChildViewById(rootView, id);
      if (pEdShoulder == null) {
        break missingId;
      }

      id = R.id.p_ed_thigh;
      EditTextWget pEdThigh = ViewBindings.findChildViewById(rootView, id);
      if (pEdThigh == null) {
        break missingId;
      }

      id = R.id.p_ed_waist;
      EditTextWget pEdWaist = ViewBindings.findChildViewById(rootView, id);
      if (pEdWaist == null) {
        break missingId;
      }

      id = R.id.p_iv;
      ImageView pIv = ViewBindings.findChildViewById(rootView, id);
      if (pIv == null) {
        break missingId;
      }

      id = R.id.p_iv0;
      ImageView pIv0 = ViewBindings.findChildViewById(rootView, id);
      if (pIv0 == null) {
        break missingId;
      }

      id = R.id.p_iv1;
      ImageView pIv1 = ViewBindings.findChildViewById(rootView, id);
      if (pIv1 == null) {
        break missingId;
      }

      id = R.id.p_iv2;
      ImageView pIv2 = ViewBindings.findChildViewById(rootView, id);
      if (pIv2 == null) {
        break missingId;
      }

      id = R.id.p_iv3;
      ImageView pIv3 = ViewBindings.findChildViewById(rootView, id);
      if (pIv3 == null) {
        break missingId;
      }

      id = R.id.p_iv4;
      ImageView pIv4 = ViewBindings.findChildViewById(rootView, id);
      if (pIv4 == null) {
        break missingId;
      }

      id = R.id.p_iv5;
      ImageView pIv5 = ViewBindings.findChildViewById(rootView, id);
      if (pIv5 == null) {
        break missingId;
      }

      id = R.id.p_iv6;
      ImageView pIv6 = ViewBindings.findChildViewById(rootView, id);
      if (pIv6 == null) {
        break missingId;
      }

      id = R.id.p_iv7;
      ImageView pIv7 = ViewBindings.findChildViewById(rootView, id);
      if (pIv7 == null) {
        break missingId;
      }

      id = R.id.p_ll0;
      XUILinearLayout pLl0 = ViewBindings.findChildViewById(rootView, id);
      if (pLl0 == null) {
        break missingId;
      }

      id = R.id.p_ll1;
      XUILinearLayout pLl1 = ViewBindings.findChildViewById(rootView, id);
      if (pLl1 == null) {
        break missingId;
      }

      id = R.id.p_ll2;
      XUILinearLayout pLl2 = ViewBindings.findChildViewById(rootView, id);
      if (pLl2 == null) {
        break missingId;
      }

      id = R.id.p_ll3;
      XUILinearLayout pLl3 = ViewBindings.findChildViewById(rootView, id);
      if (pLl3 == null) {
        break missingId;
      }

      id = R.id.p_ll4;
      XUILinearLayout pLl4 = ViewBindings.findChildViewById(rootView, id);
      if (pLl4 == null) {
        break missingId;
      }

      id = R.id.p_ll5;
      XUILinearLayout pLl5 = ViewBindings.findChildViewById(rootView, id);
      if (pLl5 == null) {
        break missingId;
      }

      id = R.id.p_ll6;
      XUILinearLayout pLl6 = ViewBindings.findChildViewById(rootView, id);
      if (pLl6 == null) {
        break missingId;
      }

      id = R.id.p_ll7;
      XUILinearLayout pLl7 = ViewBindings.findChildViewById(rootView, id);
      if (pLl7 == null) {
        break missingId;
      }

      id = R.id.p_tv_arm;
      TextView pTvArm = ViewBindings.findChildViewById(rootView, id);
      if (pTvArm == null) {
        break missingId;
      }

      id = R.id.p_tv_chest;
      TextView pTvChest = ViewBindings.findChildViewById(rootView, id);
      if (pTvChest == null) {
        break missingId;
      }

      id = R.id.p_tv_hip;
      TextView pTvHip = ViewBindings.findChildViewById(rootView, id);
      if (pTvHip == null) {
        break missingId;
      }

      id = R.id.p_tv_neck;
      TextView pTvNeck = ViewBindings.findChildViewById(rootView, id);
      if (pTvNeck == null) {
        break missingId;
      }

      id = R.id.p_tv_shank;
      TextView pTvShank = ViewBindings.findChildViewById(rootView, id);
      if (pTvShank == null) {
        break missingId;
      }

      id = R.id.p_tv_shoulder;
      TextView pTvShoulder = ViewBindings.findChildViewById(rootView, id);
      if (pTvShoulder == null) {
        break missingId;
      }

      id = R.id.p_tv_thigh;
      TextView pTvThigh = ViewBindings.findChildViewById(rootView, id);
      if (pTvThigh == null) {
        break missingId;
      }

      id = R.id.p_tv_waist;
      TextView pTvWaist = ViewBindings.findChildViewById(rootView, id);
      if (pTvWaist == null) {
        break missingId;
      }

      id = R.id.tv_cm_unit;
      TextView tvCmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCmUnit == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here, even after all
      // 34 lookups have succeeded.
      return new ActionActivityPowerBodyDataBinding((FrameLayout) rootView, pEdArm, pEdChest,
          pEdHip, pEdNeck, pEdShank, pEdShoulder, pEdThigh, pEdWaist, pIv, pIv0, pIv1, pIv2, pIv3,
          pIv4, pIv5, pIv6, pIv7, pLl0, pLl1, pLl2, pLl3, pLl4, pLl5, pLl6, pLl7, pTvArm, pTvChest,
          pTvHip, pTvNeck, pTvShank, pTvShoulder, pTvThigh, pTvWaist, tvCmUnit);
    }
    // Reached only through a break. For example, if p_ed_arm and p_ed_chest resolve but p_ed_hip
    // does not, id is R.id.p_ed_hip and getResourceName gives a name of the form
    // package:id/p_ed_hip.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
