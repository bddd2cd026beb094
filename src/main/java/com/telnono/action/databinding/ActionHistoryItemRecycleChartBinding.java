/*
 * Holds direct references to the views of the action_history_item_recycle_chart layout, so callers
 * avoid repeated id lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and passes the new root to bind, or by calling bind on a view they already have. bind
 * looks up all nineteen child views by id in a fixed order and builds the instance through the
 * private constructor only after every lookup succeeds, so every public field is non-null once an
 * instance exists. getRoot exposes the root itself as a RoundLinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.telnono.action.R;

public final class ActionHistoryItemRecycleChartBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; it holds the view that bind received, cast to
   * RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor; bind passes only non-null
   * lookups, so code holding this binding can use any field without a null check.
   */
  @NonNull
  public final RecyclerView chartDurationL;

  @NonNull
  public final RecyclerView chartDurationLLab;

  @NonNull
  public final RecyclerView chartDurationR;

  @NonNull
  public final RecyclerView chartDurationRLab;

  /**
   * The two volume fields are the chart library's LineChart; if a view of another class sits under
   * that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chartVolumeL;

  @NonNull
  public final LineChart chartVolumeR;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llL;

  @NonNull
  public final LinearLayout llR;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLeftUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvRightUnit;

  @NonNull
  public final TextView tvSportDataL;

  @NonNull
  public final TextView tvVolume;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * arguments without further checks.
   */
  private ActionHistoryItemRecycleChartBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView chartDurationL, @NonNull RecyclerView chartDurationLLab,
      @NonNull RecyclerView chartDurationR, @NonNull RecyclerView chartDurationRLab,
      @NonNull LineChart chartVolumeL, @NonNull LineChart chartVolumeR, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llL, @NonNull LinearLayout llR,
      @NonNull TextView tvDuration, @NonNull TextView tvIndex, @NonNull TextView tvLeftUnit,
      @NonNull TextView tvName, @NonNull TextView tvReps, @NonNull TextView tvRightUnit,
      @NonNull TextView tvSportDataL, @NonNull TextView tvVolume, @NonNull View view1) {
    this.rootView = rootView;
    this.chartDurationL = chartDurationL;
    this.chartDurationLLab = chartDurationLLab;
    this.chartDurationR = chartDurationR;
    this.chartDurationRLab = chartDurationRLab;
    this.chartVolumeL = chartVolumeL;
    this.chartVolumeR = chartVolumeR;
    this.ivArrow = ivArrow;
    this.llClick = llClick;
    this.llL = llL;
    this.llR = llR;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvLeftUnit = tvLeftUnit;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvRightUnit = tvRightUnit;
    this.tvSportDataL = tvSportDataL;
    this.tvVolume = tvVolume;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryItemRecycleChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryItemRecycleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning this layout's own root, which bind needs; the attachment is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.action_history_item_recycle_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding holding every required child of rootView, or throws NullPointerException
   * naming the first id not found; rootView must be a RoundLinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActionHistoryItemRecycleChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the one that failed: if
      // chart_duration_l is found but chart_duration_l_lab is not, the error names
      // chart_duration_l_lab and no later ids are looked up.
      id = R.id.chart_duration_l;
      RecyclerView chartDurationL = ViewBindings.findChildViewById(rootView, id);
      if (chartDurationL == null) {
        break missingId;
      }

      id = R.id.chart_duration_l_lab;
      RecyclerView chartDurationLLab = ViewBindings.findChildViewById(rootView, id);
      if (chartDurationLLab == null) {
        break missingId;
      }

      id = R.id.chart_duration_r;
      RecyclerView chartDurationR = ViewBindings.findChildViewById(rootView, id);
      if (chartDurationR == null) {
        break missingId;
      }

      id = R.id.chart_duration_r_lab;
      RecyclerView chartDurationRLab = ViewBindings.findChildViewById(rootView, id);
      if (chartDurationRLab == null) {
        break missingId;
      }

      id = R.id.chart_volume_l;
      LineChart chartVolumeL = ViewBindings.findChildViewById(rootView, id);
      if (chartVolumeL == null) {
        break missingId;
      }

      id = R.id.chart_volume_r;
      LineChart chartVolumeR = ViewBindings.findChildViewById(rootView, id);
      if (chartVolumeR == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_l;
      LinearLayout llL = ViewBindings.findChildViewById(rootView, id);
      if (llL == null) {
        break missingId;
      }

      id = R.id.ll_r;
      LinearLayout llR = ViewBindings.findChildViewById(rootView, id);
      if (llR == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_left_unit;
      TextView tvLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnit == null) {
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

      id = R.id.tv_right_unit;
      TextView tvRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_l;
      TextView tvSportDataL = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataL == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActionHistoryItemRecycleChartBinding((RoundLinearLayout) rootView, chartDurationL,
          chartDurationLLab, chartDurationR, chartDurationRLab, chartVolumeL, chartVolumeR, ivArrow,
          llClick, llL, llR, tvDuration, tvIndex, tvLeftUnit, tvName, tvReps, tvRightUnit,
          tvSportDataL, tvVolume, view1);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
