/*
 * Binds the action_item_recycle_recent_training layout, a RoundLinearLayout root with four
 * children: three TextViews and one plain View. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id, and the private constructor stores the children together
 * with the root that getRoot returns. A missing child stops binding with a NullPointerException,
 * so no instance is ever created with a null field.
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

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionItemRecycleRecentTrainingBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView rdDot;

  /**
   * Typed only as View, so any view kind with this id is accepted.
   */
  @NonNull
  public final View rdDot2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private ActionItemRecycleRecentTrainingBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView rdDot, @NonNull View rdDot2, @NonNull TextView tvDay,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.rdDot = rdDot;
    this.rdDot2 = rdDot2;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleRecentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleRecentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding to the parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.action_item_recycle_recent_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleRecentTrainingBinding bind(@NonNull View rootView) {
    // Lookups run in the order rd_dot, rd_dot2, tv_day, tv_week, and id is reassigned before each
    // one. If tv_day is missing, rd_dot and rd_dot2 are found, the break leaves id at tv_day, and
    // tv_week is never searched.
    int id;
    missingId: {
      id = R.id.rd_dot;
      TextView rdDot = ViewBindings.findChildViewById(rootView, id);
      if (rdDot == null) {
        break missingId;
      }

      id = R.id.rd_dot2;
      View rdDot2 = ViewBindings.findChildViewById(rootView, id);
      if (rdDot2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast requires the root to be a
      // RoundLinearLayout, or it throws ClassCastException.
      return new ActionItemRecycleRecentTrainingBinding((RoundLinearLayout) rootView, rdDot, rdDot2,
          tvDay, tvWeek);
    }
    // getResourceName turns the numeric id back into a package:type/name string, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
