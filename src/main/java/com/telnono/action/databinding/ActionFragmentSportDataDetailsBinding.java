/*
 * Holds typed references to the views of the action_fragment_sport_data_details layout, whose root
 * is a SmartRefreshLayout. Either inflate overload loads that layout and passes the root to bind.
 * bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor, so instances come only from these static methods. Once built, every public field is
 * final and non-null, and refresh is the root object itself, so refresh and getRoot return the
 * same view. If a child is missing, bind throws instead of returning a partial binding.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;
import com.yj.widget.NestedScrollableHost;

/**
 * A binding owns nothing but view references and is tied to the one view tree it was bound from,
 * so each newly inflated tree needs its own binding.
 */
public final class ActionFragmentSportDataDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshHorizontal horRefresh;

  @NonNull
  public final NestedScrollableHost hotScroll;

  @NonNull
  public final RoundLinearLayout llTotalCount;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this never refers to a nested
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rvAction, rvActionTime, rvRecent and rvRecentChild are separate RecyclerViews, and each shows
   * nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final RecyclerView rvActionTime;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvRecentChild;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvAvgUnit;

  @NonNull
  public final TextView tvAvgVolume;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGoodRanking;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMaxVolume;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTotalCalories;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalMaxUnit;

  @NonNull
  public final TextView tvTotalMaxVolume;

  @NonNull
  public final TextView tvTotalReps;

  @NonNull
  public final TextView tvTotalUnit;

  @NonNull
  public final TextView tvTotalVolume;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameter order must match the argument order in bind's final call; most parameters are
   * TextView, so swapping two of them would still compile but would wire the wrong views to the
   * fields.
   */
  private ActionFragmentSportDataDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshHorizontal horRefresh, @NonNull NestedScrollableHost hotScroll,
      @NonNull RoundLinearLayout llTotalCount, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvAction, @NonNull RecyclerView rvActionTime,
      @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvRecentChild, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvActionName,
      @NonNull TextView tvAvgUnit, @NonNull TextView tvAvgVolume, @NonNull TextView tvDuration,
      @NonNull TextView tvGoodRanking, @NonNull TextView tvMaxUnit, @NonNull TextView tvMaxVolume,
      @NonNull TextView tvMonth, @NonNull TextView tvMore, @NonNull TextView tvPer,
      @NonNull TextView tvPoint, @NonNull TextView tvRanking, @NonNull TextView tvTotalCalories,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvTotalMaxUnit,
      @NonNull TextView tvTotalMaxVolume, @NonNull TextView tvTotalReps,
      @NonNull TextView tvTotalUnit, @NonNull TextView tvTotalVolume, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    // Plain field copies with no view setup, so text, adapters and listeners are all left to the
    // caller.
    this.rootView = rootView;
    this.horRefresh = horRefresh;
    this.hotScroll = hotScroll;
    this.llTotalCount = llTotalCount;
    this.refresh = refresh;
    this.rvAction = rvAction;
    this.rvActionTime = rvActionTime;
    this.rvRecent = rvRecent;
    this.rvRecentChild = rvRecentChild;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvActionName = tvActionName;
    this.tvAvgUnit = tvAvgUnit;
    this.tvAvgVolume = tvAvgVolume;
    this.tvDuration = tvDuration;
    this.tvGoodRanking = tvGoodRanking;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMaxVolume = tvMaxVolume;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvPer = tvPer;
    this.tvPoint = tvPoint;
    this.tvRanking = tvRanking;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalMaxUnit = tvTotalMaxUnit;
    this.tvTotalMaxVolume = tvTotalMaxVolume;
    this.tvTotalReps = tvTotalReps;
    this.tvTotalUnit = tvTotalUnit;
    this.tvTotalVolume = tvTotalVolume;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so refresh-specific calls on the
   * root need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached, so the
   * caller must add it to a container.
   */
  @NonNull
  public static ActionFragmentSportDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentSportDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // its layout_ attributes; attaching happens separately below so both cases go through the same
    // bind call.
    View root = inflater.inflate(R.layout.action_fragment_sport_data_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActionFragmentSportDataDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.hor_refresh;
      // findChildViewById searches the descendants of rootView and returns null if none has the
      // id. A view that has the id but is of another type fails this assignment with
      // ClassCastException instead of the missing-view message.
      SmartRefreshHorizontal horRefresh = ViewBindings.findChildViewById(rootView, id);
      if (horRefresh == null) {
        break missingId;
      }

      id = R.id.hot_scroll;
      NestedScrollableHost hotScroll = ViewBindings.findChildViewById(rootView, id);
      if (hotScroll == null) {
        break missingId;
      }

      id = R.id.ll_total_count;
      RoundLinearLayout llTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCount == null) {
        break missingId;
      }

      // Taken from the root, not by id, and not null-checked; the cast throws ClassCastException
      // if the root is of another type. id is left unchanged, so a later failure still reports the
      // correct id.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_action;
      RecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.rv_action_time;
      RecyclerView rvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (rvActionTime == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rv_recent_child;
      RecyclerView rvRecentChild = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentChild == null) {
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

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_avg_unit;
      TextView tvAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_avg_volume;
      TextView tvAvgVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgVolume == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_good_ranking;
      TextView tvGoodRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRanking == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_volume;
      TextView tvMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Only the first missing view is reported; for example, if tv_more and tv_year are both
      // absent, the break happens here with id at R.id.tv_more, and tv_year is never searched.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_total_calories;
      TextView tvTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalories == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_max_unit;
      TextView tvTotalMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_max_volume;
      TextView tvTotalMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_reps;
      TextView tvTotalReps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReps == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all 31 id lookups returned non-null.
      return new ActionFragmentSportDataDetailsBinding((SmartRefreshLayout) rootView, horRefresh,
          hotScroll, llTotalCount, refresh, rvAction, rvActionTime, rvRecent, rvRecentChild, tv1,
          tv2, tv3, tvActionName, tvAvgUnit, tvAvgVolume, tvDuration, tvGoodRanking, tvMaxUnit,
          tvMaxVolume, tvMonth, tvMore, tvPer, tvPoint, tvRanking, tvTotalCalories, tvTotalDuration,
          tvTotalMaxUnit, tvTotalMaxVolume, tvTotalReps, tvTotalUnit, tvTotalVolume, tvWeek,
          tvYear);
    }
    // getResourceName turns the failing id into its full package:type/entry name, ending for
    // example in id/tv_year, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so nothing forces callers to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
