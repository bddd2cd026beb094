/*
 * Binds a section header layout rooted in a LinearLayout to its progress bar, its left and right
 * title texts and a vw_line view. bind checks the four ids in the order pb_title_progress,
 * tv_title_left, tv_title_right, vw_line and reports only the first one missing. The holder it
 * returns therefore always has all four set.
 */
package com.telnono.plan.databinding;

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

import com.telnono.plan.R;

public final class PlanItemRecycleDetails2TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbTitleProgress;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Kept as a plain View, so any element type with the vw_line id satisfies bind.
   */
  @NonNull
  public final View vwLine;

  private PlanItemRecycleDetails2TitleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbTitleProgress, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight, @NonNull View vwLine) {
    this.rootView = rootView;
    this.pbTitleProgress = pbTitleProgress;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleDetails2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleDetails2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and then adding makes the returned binding wrap the row itself even when
    // attachToParent is true. Calling with true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.plan_item_recycle_details2_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleDetails2TitleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pb_title_progress;
      ProgressBar pbTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTitleProgress == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.vw_line;
      // This lookup cannot fail on type, only on absence, because the target type is View.
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Constructor arguments are positional, and tvTitleLeft and tvTitleRight share a type, so
      // their order here decides which field gets which view.
      return new PlanItemRecycleDetails2TitleBinding((LinearLayout) rootView, pbTitleProgress,
          tvTitleLeft, tvTitleRight, vwLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
