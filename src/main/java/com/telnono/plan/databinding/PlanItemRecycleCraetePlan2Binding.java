/*
 * Holds typed references to the rd_dot, tv_day and tv_week children of a layout rooted in a
 * RoundLinearLayout. inflate builds the view tree and hands it to bind. bind resolves the three
 * ids one after another, and the first absent id stops the search and is named in the thrown
 * NullPointerException. The fields are final, so an instance always refers to the views it was
 * built with.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.plan.R;

public final class PlanItemRecycleCraetePlan2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView rdDot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private PlanItemRecycleCraetePlan2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView rdDot, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.rdDot = rdDot;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleCraetePlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleCraetePlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_craete_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleCraetePlan2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. If tv_day and tv_week are both absent, only tv_day is
      // named in the error, and restoring it lets the next run report tv_week.
      id = R.id.rd_dot;
      RoundTextView rdDot = ViewBindings.findChildViewById(rootView, id);
      if (rdDot == null) {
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

      return new PlanItemRecycleCraetePlan2Binding((RoundLinearLayout) rootView, rdDot, tvDay,
          tvWeek);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
