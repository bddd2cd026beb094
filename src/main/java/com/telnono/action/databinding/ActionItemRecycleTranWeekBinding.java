/*
 * Binds the action_item_recycle_tran_week layout to typed fields: a RoundConstraintLayout root and
 * seven TextViews. Both inflate overloads end in bind. bind looks up every child by id and calls
 * the private constructor only after all of them are found, so callers get either a fully
 * populated, immutable binding or an exception. Nothing is shared between instances.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.action.R;

public final class ActionItemRecycleTranWeekBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to its layout type; getRoot returns it with
   * that narrower type so callers need no cast of their own.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGroupReps;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeek;

  private ActionItemRecycleTranWeekBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvGroupReps, @NonNull TextView tvReps,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvVolume,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvGroupReps = tvGroupReps;
    this.tvReps = tvReps;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTranWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no layout params, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTranWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root view, because attaching here would
    // return parent instead. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.action_item_recycle_tran_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in ascending id-name order, so if tv_reps and tv_week are both absent the
      // exception names tv_reps.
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

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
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

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // A root of another type that holds every child passes all the lookups and fails only here,
      // with ClassCastException.
      return new ActionItemRecycleTranWeekBinding((RoundConstraintLayout) rootView, tvDay,
          tvGroupReps, tvReps, tvTime, tvUnit, tvVolume, tvWeek);
    }
    // Code after the labeled block runs only through a break, because the success path returns
    // inside the block; getResourceName gives id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
