/*
 * Wraps the views of one plan list row layout so callers reach its status label and three text
 * fields as typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads or hand an already inflated root to bind. Both paths end in bind,
 * which resolves every child id once and builds the immutable holder, or throws naming the first
 * id it could not find.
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

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.plan.R;

public final class PlanItemRecycleMoreBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final RoundTextView rbStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeekReps;

  private PlanItemRecycleMoreBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull RoundTextView rbStatus, @NonNull TextView tvTitle, @NonNull TextView tvVolume,
      @NonNull TextView tvWeekReps) {
    this.rootView = rootView;
    this.rbStatus = rbStatus;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.tvWeekReps = tvWeekReps;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left false in the inflate call. The parent, if any, only lets the
    // inflater derive layout params for the root, and the addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.plan_item_recycle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_status;
      RoundTextView rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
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

      id = R.id.tv_week_reps;
      TextView tvWeekReps = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekReps == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an XUIConstraintLayout; any other root
      // type fails with ClassCastException rather than the missing-view exception.
      return new PlanItemRecycleMoreBinding((XUIConstraintLayout) rootView, rbStatus, tvTitle,
          tvVolume, tvWeekReps);
    }
    // Reached only through a break, so id still holds the id that was looked up last. If rb_status
    // is found but tv_title is not, the message names tv_title, and the later two ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
