/*
 * Holds typed references to the children of the action_week_share layout, whose root is a
 * FrameLayout holding a radar chart, several image views, a LinearLayout and many text views.
 * Callers obtain an instance either from inflate, which inflates the layout and hands its root to
 * bind, or by calling bind on a tree that is already inflated. bind resolves every required child
 * by id and constructs the object only when all of them are found, so a returned binding never
 * holds a null field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.telnono.action.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionActivityWeekShareBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot for the binding's whole lifetime.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its type comes from the MPAndroidChart library, so the layout must declare that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RadarChart chartWeek;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChartBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGroupReps;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKgLbsUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvStartEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  /**
   * Only stores the references it is given and performs no checks, relying on bind to have already
   * rejected any missing view.
   */
  private ActionActivityWeekShareBinding(@NonNull FrameLayout rootView,
      @NonNull RadarChart chartWeek, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivChartBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivQr, @NonNull LinearLayout ll1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvDay,
      @NonNull TextView tvGroupReps, @NonNull TextView tvKcal, @NonNull TextView tvKgLbsUnit,
      @NonNull TextView tvName, @NonNull TextView tvReps, @NonNull TextView tvStartEnd,
      @NonNull TextView tvTitle, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.chartWeek = chartWeek;
    this.ivAvatar = ivAvatar;
    this.ivChartBg = ivChartBg;
    this.ivCover = ivCover;
    this.ivQr = ivQr;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvDay = tvDay;
    this.tvGroupReps = tvGroupReps;
    this.tvKcal = tvKcal;
    this.tvKgLbsUnit = tvKgLbsUnit;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvStartEnd = tvStartEnd;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityWeekShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityWeekShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_activity_week_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityWeekShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the break leaves it at
    // exactly that id for the error message below.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out to the throw after
    // the block, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.chart_week;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException instead of reaching the missing-id error.
      RadarChart chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chart_bg;
      ImageView ivChartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChartBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_group_reps;
      TextView tvGroupReps = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupReps == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kg_lbs_unit;
      TextView tvKgLbsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKgLbsUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all 22 child lookups succeed. The root is cast here, so a root that is
      // not a FrameLayout is detected only after its children are found.
      return new ActionActivityWeekShareBinding((FrameLayout) rootView, chartWeek, ivAvatar,
          ivChartBg, ivCover, ivQr, ll1, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvDay, tvGroupReps,
          tvKcal, tvKgLbsUnit, tvName, tvReps, tvStartEnd, tvTitle, tvVolume);
    }
    // Turns the numeric id into its full package:type/entry name; for example, a missing tv_day
    // gives a message ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the block stops at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
