/*
 * Holds the five child views of the action_history_item_recycle_heart_zone layout together with
 * its LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by id and builds the instance only when all are found, so no field is null
 * afterward.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionHistoryItemRecycleHeartZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-TextView child; bind requires each id to map to a view of its field's class, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvZone1;

  @NonNull
  public final TextView tvZone2;

  private ActionHistoryItemRecycleHeartZoneBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDuration, @NonNull TextView tvPer,
      @NonNull TextView tvZone1, @NonNull TextView tvZone2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvPer = tvPer;
    this.tvZone1 = tvZone1;
    this.tvZone2 = tvZone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryItemRecycleHeartZoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryItemRecycleHeartZoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds layout params for it; false keeps the returned
    // view as the layout root, and the manual attachment that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.action_history_item_recycle_heart_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of progress_bar, tv_duration, tv_per, tv_zone1
   * and tv_zone2, in that order, that has no view; a root that is not a LinearLayout fails the
   * final cast with ClassCastException.
   */
  @NonNull
  public static ActionHistoryItemRecycleHeartZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_zone1;
      TextView tvZone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZone1 == null) {
        break missingId;
      }

      id = R.id.tv_zone2;
      TextView tvZone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZone2 == null) {
        break missingId;
      }

      return new ActionHistoryItemRecycleHeartZoneBinding((LinearLayout) rootView, progressBar,
          tvDuration, tvPer, tvZone1, tvZone2);
    }
    // id still holds the failed lookup here, because each successful step moves on to the next
    // assignment before any break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
