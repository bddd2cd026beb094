/*
 * Binds the action_marker_volume_chart layout to a LinearLayout root and four TextViews, whose ids
 * pair a label with a value for "in" and for "out". inflate creates the view and calls bind. bind
 * looks up the four children in order and constructs the binding only when all of them are found.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionMarkerVolumeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarkerInLabel;

  @NonNull
  public final TextView tvMarkerInValue;

  @NonNull
  public final TextView tvMarkerOutLabel;

  @NonNull
  public final TextView tvMarkerOutValue;

  /**
   * Private, and bind is its only caller, so all four text fields are non-null in every instance.
   */
  private ActionMarkerVolumeChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarkerInLabel, @NonNull TextView tvMarkerInValue,
      @NonNull TextView tvMarkerOutLabel, @NonNull TextView tvMarkerOutValue) {
    this.rootView = rootView;
    this.tvMarkerInLabel = tvMarkerInLabel;
    this.tvMarkerInValue = tvMarkerInValue;
    this.tvMarkerOutLabel = tvMarkerOutLabel;
    this.tvMarkerOutValue = tvMarkerOutValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMarkerVolumeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a free-standing view whose layout_* attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMarkerVolumeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the layout root. It is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.action_marker_volume_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMarkerVolumeChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The order is in label, in value, out label, out value. If the in value and the out label
      // are both absent, only tv_marker_in_value is reported.
      id = R.id.tv_marker_in_label;
      TextView tvMarkerInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerInLabel == null) {
        break missingId;
      }

      id = R.id.tv_marker_in_value;
      TextView tvMarkerInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerInValue == null) {
        break missingId;
      }

      id = R.id.tv_marker_out_label;
      TextView tvMarkerOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerOutLabel == null) {
        break missingId;
      }

      id = R.id.tv_marker_out_value;
      TextView tvMarkerOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerOutValue == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type;
      // a root that is not a LinearLayout throws ClassCastException here.
      return new ActionMarkerVolumeChartBinding((LinearLayout) rootView, tvMarkerInLabel,
          tvMarkerInValue, tvMarkerOutLabel, tvMarkerOutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
