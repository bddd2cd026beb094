/*
 * Wraps the views of the action_history_include_heart layout, whether it is inflated here or
 * reached as an include, such as the one ActionHistoryActivityDetailBinding binds under
 * R.id.heart. bind looks up the chart, the list and the two text views by id. It returns an
 * immutable instance, or throws a NullPointerException that names the first id not found.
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
import com.github.mikephil.charting.charts.LineChart;
import com.telnono.action.R;

public final class ActionHistoryIncludeHeartBinding implements ViewBinding {
  /**
   * bind casts the root to RoundLinearLayout, so any include of this layout must keep a root of
   * that type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final RecyclerView recycleHeartZone;

  @NonNull
  public final TextView tvHeartAvg;

  @NonNull
  public final TextView tvHeartMax;

  private ActionHistoryIncludeHeartBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LineChart heartChart, @NonNull RecyclerView recycleHeartZone,
      @NonNull TextView tvHeartAvg, @NonNull TextView tvHeartMax) {
    this.rootView = rootView;
    this.heartChart = heartChart;
    this.recycleHeartZone = recycleHeartZone;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartMax = tvHeartMax;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryIncludeHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryIncludeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.action_history_include_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHistoryIncludeHeartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, so if both tv_heart_avg and tv_heart_max are missing, id still
    // holds R.id.tv_heart_avg at the break, and only that one is reported.
    missingId: {
      id = R.id.heart_chart;
      LineChart heartChart = ViewBindings.findChildViewById(rootView, id);
      if (heartChart == null) {
        break missingId;
      }

      id = R.id.recycle_heart_zone;
      RecyclerView recycleHeartZone = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeartZone == null) {
        break missingId;
      }

      id = R.id.tv_heart_avg;
      TextView tvHeartAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartAvg == null) {
        break missingId;
      }

      id = R.id.tv_heart_max;
      TextView tvHeartMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMax == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root of any other type fails here with a
      // ClassCastException.
      return new ActionHistoryIncludeHeartBinding((RoundLinearLayout) rootView, heartChart,
          recycleHeartZone, tvHeartAvg, tvHeartMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
