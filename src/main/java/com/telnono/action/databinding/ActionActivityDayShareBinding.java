/*
 * Wraps the action_activity_day_share layout, whose root is a NestedScrollView, in an object
 * holding typed references to 23 of its descendant views: a RadarChart, a RecyclerView, a
 * CircleImageView, layouts and many TextViews. Callers get an instance either from inflate, which
 * builds the view tree and then hands it to bind, or from bind on a tree that already exists. bind
 * looks up every id in a fixed order and throws on the first one it cannot find, so a returned
 * instance has every public field set. The references are final and never change after
 * construction, and getRoot returns the tree's root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.telnono.action.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionActivityDayShareBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadarChart chartWeek;

  @NonNull
  public final ConstraintLayout coTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvAction;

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
  public final TextView tvDayReport;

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
  public final TextView tvVolume;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor just stores the references.
   */
  private ActionActivityDayShareBinding(@NonNull NestedScrollView rootView,
      @NonNull RadarChart chartWeek, @NonNull ConstraintLayout coTop,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivQr,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RecyclerView rvAction,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvDayReport, @NonNull TextView tvGroupReps, @NonNull TextView tvKcal,
      @NonNull TextView tvKgLbsUnit, @NonNull TextView tvName, @NonNull TextView tvReps,
      @NonNull TextView tvStartEnd, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.chartWeek = chartWeek;
    this.coTop = coTop;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivQr = ivQr;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvAction = rvAction;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvDayReport = tvDayReport;
    this.tvGroupReps = tvGroupReps;
    this.tvKcal = tvKcal;
    this.tvKgLbsUnit = tvKgLbsUnit;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvStartEnd = tvStartEnd;
    this.tvVolume = tvVolume;
  }

  /**
   * Returns the same NestedScrollView that bind received, with the narrower return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActionActivityDayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActionActivityDayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply layout params for the root while
    // leaving the attachment to addView below; if inflate attached the view it would return the
    // parent, and bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.action_activity_day_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView and contains all the required ids; it does
   * no inflation of its own.
   */
  @NonNull
  public static ActionActivityDayShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id in the shared variable before searching, so whichever check fails
    // leaves that id in place for the message after the block; because lookups stop at the first
    // absence, only one missing id is reported even when several are absent.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      id = R.id.chart_week;
      RadarChart chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.co_top;
      ConstraintLayout coTop = ViewBindings.findChildViewById(rootView, id);
      if (coTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_action;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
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

      id = R.id.tv_day_report;
      TextView tvDayReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDayReport == null) {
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

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the cast requires the layout's root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActionActivityDayShareBinding((NestedScrollView) rootView, chartWeek, coTop,
          ivAvatar, ivCover, ivQr, ll1, ll2, rvAction, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvDayReport, tvGroupReps, tvKcal, tvKgLbsUnit, tvName, tvReps, tvStartEnd, tvVolume);
    }
    // Example: if tv_kcal is absent, the first 17 lookups succeed, id still holds R.id.tv_kcal
    // when the break runs, and getResourceName turns it into a full name of the form
    // package:id/tv_kcal.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException naming the id, rather than as a later
    // null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
