/*
 * Binds the action_activity_tran_recoder layout, whose root is a NestedScrollView, and exposes
 * thirty-three child views as public final fields: three RoundTextViews, two MPAndroidChart
 * RadarCharts, four image views including a CircleImageView, a LinearLayout, a RecyclerView and
 * twenty-two TextViews. The two inflate overloads inflate the layout without attaching, attach it
 * by hand when asked and hand the root to bind. bind resolves every child by id in one fixed
 * sequence and builds the binding only when all are found, so no field of an instance is null;
 * otherwise it throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundTextView;
import com.github.mikephil.charting.charts.RadarChart;
import com.telnono.action.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionActivityTranRecoderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as NestedScrollView so callers get the scroll
   * container without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three RoundTextView fields are only stored here; this class sets no text, listener or
   * other state on any view it holds.
   */
  @NonNull
  public final RoundTextView btDuration;

  @NonNull
  public final RoundTextView btKcal;

  @NonNull
  public final RoundTextView btVolume;

  /**
   * chart1 and chartWeek come from two distinct ids, chart1 and chart_week, so they are separate
   * RadarChart instances.
   */
  @NonNull
  public final RadarChart chart1;

  @NonNull
  public final RadarChart chartWeek;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as CircleImageView rather than ImageView; the generic lookup result is cast on
   * assignment, so a view of another class under iv_avatar fails with ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBestBody;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llUser;

  /**
   * This class sets no adapter or layout manager on rvAvg.
   */
  @NonNull
  public final RecyclerView rvAvg;

  @NonNull
  public final TextView tv1;

  /**
   * Field names are the camel-case form of the layout ids, e.g. tv1_uni becomes tv1Uni and
   * tv_week_title becomes tvWeekTitle.
   */
  @NonNull
  public final TextView tv1Uni;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBody1;

  @NonNull
  public final TextView tvBody2;

  @NonNull
  public final TextView tvBody3;

  @NonNull
  public final TextView tvBody4;

  @NonNull
  public final TextView tvBody5;

  @NonNull
  public final TextView tvBody6;

  @NonNull
  public final TextView tvBody7;

  @NonNull
  public final TextView tvCarl;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * parameter order matches the field order and the argument list built in bind.
   */
  private ActionActivityTranRecoderBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView btDuration, @NonNull RoundTextView btKcal,
      @NonNull RoundTextView btVolume, @NonNull RadarChart chart1, @NonNull RadarChart chartWeek,
      @NonNull ImageView iv1, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBestBody,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llUser, @NonNull RecyclerView rvAvg,
      @NonNull TextView tv1, @NonNull TextView tv1Uni, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvAvg,
      @NonNull TextView tvBody, @NonNull TextView tvBody1, @NonNull TextView tvBody2,
      @NonNull TextView tvBody3, @NonNull TextView tvBody4, @NonNull TextView tvBody5,
      @NonNull TextView tvBody6, @NonNull TextView tvBody7, @NonNull TextView tvCarl,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvVolume, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.btDuration = btDuration;
    this.btKcal = btKcal;
    this.btVolume = btVolume;
    this.chart1 = chart1;
    this.chartWeek = chartWeek;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.ivBestBody = ivBestBody;
    this.ivTopBg = ivTopBg;
    this.llUser = llUser;
    this.rvAvg = rvAvg;
    this.tv1 = tv1;
    this.tv1Uni = tv1Uni;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAvg = tvAvg;
    this.tvBody = tvBody;
    this.tvBody1 = tvBody1;
    this.tvBody2 = tvBody2;
    this.tvBody3 = tvBody3;
    this.tvBody4 = tvBody4;
    this.tvBody5 = tvBody5;
    this.tvBody6 = tvBody6;
    this.tvBody7 = tvBody7;
    this.tvCarl = tvCarl;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
    this.tvWeekTitle = tvWeekTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActionActivityTranRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityTranRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added manually afterwards, so bind receives the
    // inflated layout root rather than the parent, which inflate would return if it attached the
    // view itself.
    View root = inflater.inflate(R.layout.action_activity_tran_recoder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityTranRecoderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, bt_duration first and tv_week_title last;
      // that order only decides which id the error reports when several are missing.
      id = R.id.bt_duration;
      // findChildViewById searches below the root and returns null rather than throwing when the
      // id is absent, which is what each null check relies on.
      RoundTextView btDuration = ViewBindings.findChildViewById(rootView, id);
      if (btDuration == null) {
        break missingId;
      }

      id = R.id.bt_kcal;
      RoundTextView btKcal = ViewBindings.findChildViewById(rootView, id);
      if (btKcal == null) {
        break missingId;
      }

      id = R.id.bt_volume;
      RoundTextView btVolume = ViewBindings.findChildViewById(rootView, id);
      if (btVolume == null) {
        break missingId;
      }

      id = R.id.chart1;
      RadarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_week;
      RadarChart chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_best_body;
      ImageView ivBestBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBody == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rv_avg;
      RecyclerView rvAvg = ViewBindings.findChildViewById(rootView, id);
      if (rvAvg == null) {
        break missingId;
      }

      // The numbered views tv1 to tv5 and tv_body1 to tv_body7 each have their own lookup with no
      // loop, so adding one needs a new field, constructor parameter, lookup and constructor
      // argument.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_uni;
      TextView tv1Uni = ViewBindings.findChildViewById(rootView, id);
      if (tv1Uni == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body1;
      TextView tvBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody1 == null) {
        break missingId;
      }

      id = R.id.tv_body2;
      TextView tvBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tv_body3;
      TextView tvBody3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody3 == null) {
        break missingId;
      }

      id = R.id.tv_body4;
      TextView tvBody4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody4 == null) {
        break missingId;
      }

      id = R.id.tv_body5;
      TextView tvBody5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody5 == null) {
        break missingId;
      }

      id = R.id.tv_body6;
      TextView tvBody6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody6 == null) {
        break missingId;
      }

      id = R.id.tv_body7;
      TextView tvBody7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBody7 == null) {
        break missingId;
      }

      id = R.id.tv_carl;
      TextView tvCarl = ViewBindings.findChildViewById(rootView, id);
      if (tvCarl == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new ActionActivityTranRecoderBinding((NestedScrollView) rootView, btDuration, btKcal,
          btVolume, chart1, chartWeek, iv1, ivAvatar, ivBestBody, ivTopBg, llUser, rvAvg, tv1,
          tv1Uni, tv2, tv3, tv4, tv5, tvAvg, tvBody, tvBody1, tvBody2, tvBody3, tvBody4, tvBody5,
          tvBody6, tvBody7, tvCarl, tvDuration, tvName, tvTime, tvUnit, tvVolume, tvWeekTitle);
    }
    // Example: if tv_body3 alone is missing, id was last set to R.id.tv_body3, so the message ends
    // with a name of the form package:id/tv_body3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
