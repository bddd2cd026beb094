/*
 * Binds the views of the action_activity_power_data layout, including an MPAndroidChart LineChart
 * and a RecyclerView, to typed public fields. The inflate overloads inflate the layout and pass
 * the root to bind, which looks up each of 27 required ids in order and passes the results to a
 * constructor that only stores them. The first absent id aborts binding with an exception naming
 * it, so a returned instance never holds a null view. Nothing here configures the chart, the list
 * or the input fields; the object only carries references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.github.mikephil.charting.charts.LineChart;
import com.telnono.action.R;
import com.telnono.power.ui.EditTextWget;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class ActionActivityPowerDataBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Six EditTextWget fields (arm, back, chest, legs, pygal and shoulder) each have a TextView
   * named with the same word plus Tv; they are paired by name only, and nothing in this class
   * links them.
   */
  @NonNull
  public final EditTextWget arm;

  @NonNull
  public final TextView armTv;

  @NonNull
  public final EditTextWget back;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final EditTextWget chest;

  @NonNull
  public final TextView chestTv;

  @NonNull
  public final ImageView ivStr;

  @NonNull
  public final EditTextWget legs;

  @NonNull
  public final TextView legsTv;

  /**
   * bind only finds the LineChart; its axes, data and styling are not set by this class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final XUIConstraintLayout llTop;

  /**
   * pIv and pIv1 through pIv6 are seven ImageViews. Unlike the body-data binding, there is no pIv0
   * or pIv7 here, so the same id names do not cover the same set of views in the two layouts.
   */
  @NonNull
  public final ImageView pIv;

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
  public final EditTextWget pygal;

  @NonNull
  public final TextView pygalTv;

  /**
   * The RecyclerView is returned without an adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditTextWget shoulder;

  @NonNull
  public final TextView shoulderTv;

  /**
   * testClick, testSave and tvUnit are all typed as RoundButton; tvUnit keeps a tv prefix but is
   * bound as a RoundButton like the two test buttons.
   */
  @NonNull
  public final RoundButton testClick;

  @NonNull
  public final RoundButton testSave;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final RoundButton tvUnit;

  /**
   * Plain field assignment. Arguments arrive in the exact order bind passes them, and several
   * neighbours share a type, for example seven ImageViews in a row, so reordering here or in bind
   * would compile and bind the wrong views.
   */
  private ActionActivityPowerDataBinding(@NonNull FrameLayout rootView, @NonNull EditTextWget arm,
      @NonNull TextView armTv, @NonNull EditTextWget back, @NonNull TextView backTv,
      @NonNull EditTextWget chest, @NonNull TextView chestTv, @NonNull ImageView ivStr,
      @NonNull EditTextWget legs, @NonNull TextView legsTv, @NonNull LineChart lineChart,
      @NonNull XUIConstraintLayout llTop, @NonNull ImageView pIv, @NonNull ImageView pIv1,
      @NonNull ImageView pIv2, @NonNull ImageView pIv3, @NonNull ImageView pIv4,
      @NonNull ImageView pIv5, @NonNull ImageView pIv6, @NonNull EditTextWget pygal,
      @NonNull TextView pygalTv, @NonNull RecyclerView recycler, @NonNull EditTextWget shoulder,
      @NonNull TextView shoulderTv, @NonNull RoundButton testClick, @NonNull RoundButton testSave,
      @NonNull TextView tvAll, @NonNull RoundButton tvUnit) {
    this.rootView = rootView;
    this.arm = arm;
    this.armTv = armTv;
    this.back = back;
    this.backTv = backTv;
    this.chest = chest;
    this.chestTv = chestTv;
    this.ivStr = ivStr;
    this.legs = legs;
    this.legsTv = legsTv;
    this.lineChart = lineChart;
    this.llTop = llTop;
    this.pIv = pIv;
    this.pIv1 = pIv1;
    this.pIv2 = pIv2;
    this.pIv3 = pIv3;
    this.pIv4 = pIv4;
    this.pIv5 = pIv5;
    this.pIv6 = pIv6;
    this.pygal = pygal;
    this.pygalTv = pygalTv;
    this.recycler = recycler;
    this.shoulder = shoulder;
    this.shoulderTv = shoulderTv;
    this.testClick = testClick;
    this.testSave = testSave;
    this.tvAll = tvAll;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the FrameLayout root that was given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent-derived layout params and no attachment.
   */
  @NonNull
  public static ActionActivityPowerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActionActivityPowerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of this layout's root, which would break the lookups and the cast in
    // bind.
    View root = inflater.inflate(R.layout.action_activity_power_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are absent. For example,
   * with both recycler and tv_all missing, only recycler is named.
   */
  @NonNull
  public static ActionActivityPowerDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the failing lookup; the only normal exit is the
    // return at its end.
    missingId: {
      // Each step stores the id first and then looks it up, so the error path can report the id.
      id = R.id.arm;
      // The generic result takes the variable's type, so a view of a different class under arm
      // throws ClassCastException here rather than being treated as missing.
      EditTextWget arm = ViewBindings.findChildViewById(rootView, id);
      if (arm == null) {
        break missingId;
      }

      id = R.id.arm_tv;
      TextView armTv = ViewBindings.findChildViewById(rootView, id);
      if (armTv == null) {
        break missingId;
      }

      id = R.id.back;
      EditTextWget back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.chest;
      EditTextWget chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.chest_tv;
      TextView chestTv = ViewBindings.findChildViewById(rootView, id);
      if (chestTv == null) {
        break missingId;
      }

      id = R.id.iv_str;
      ImageView ivStr = ViewBindings.findChildViewById(rootView, id);
      if (ivStr == null) {
        break missingId;
      }

      id = R.id.legs;
      EditTextWget legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.legs_tv;
      TextView legsTv = ViewBindings.findChildViewById(rootView, id);
      if (legsTv == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_top;
      XUIConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.p_iv;
      ImageView pIv = ViewBindings.findChildViewById(rootView, id);
      if (pIv == null) {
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

      id = R.id.pygal;
      EditTextWget pygal = ViewBindings.findChildViewById(rootView, id);
      if (pygal == null) {
        break missingId;
      }

      id = R.id.pygal_tv;
      TextView pygalTv = ViewBindings.findChildViewById(rootView, id);
      if (pygalTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shoulder;
      EditTextWget shoulder = ViewBindings.findChildViewById(rootView, id);
      if (shoulder == null) {
        break missingId;
      }

      id = R.id.shoulder_tv;
      TextView shoulderTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderTv == null) {
        break missingId;
      }

      id = R.id.test_click;
      RoundButton testClick = ViewBindings.findChildViewById(rootView, id);
      if (testClick == null) {
        break missingId;
      }

      id = R.id.test_save;
      RoundButton testSave = ViewBindings.findChildViewById(rootView, id);
      if (testSave == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      RoundButton tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails at this cast even after all 27
      // lookups succeed.
      return new ActionActivityPowerDataBinding((FrameLayout) rootView, arm, armTv, back, backTv,
          chest, chestTv, ivStr, legs, legsTv, lineChart, llTop, pIv, pIv1, pIv2, pIv3, pIv4, pIv5,
          pIv6, pygal, pygalTv, recycler, shoulder, shoulderTv, testClick, testSave, tvAll, tvUnit);
    }
    // Turns the numeric id into its resource name; for example, a missing chart gives a name
    // ending in id/line_chart.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and the exception is
    // unchecked, so it passes through inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
