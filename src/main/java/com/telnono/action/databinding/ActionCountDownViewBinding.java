/*
 * Binds the action_count_down_view layout, whose LinearLayout root contains four stage-time text
 * views and a separate colon text view. bind exposes the root twice, as rootView for getRoot and
 * as countLl, and resolves the five text views by id before constructing the object. A missing
 * text view makes bind throw with the name of the first missing id, instead of returning a partial
 * binding.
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

public final class ActionCountDownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final TextView tvStageTime1;

  @NonNull
  public final TextView tvStageTime2;

  @NonNull
  public final TextView tvStageTime3;

  @NonNull
  public final TextView tvStageTime4;

  @NonNull
  public final TextView tvStageTimeColon;

  private ActionCountDownViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countLl, @NonNull TextView tvStageTime1,
      @NonNull TextView tvStageTime2, @NonNull TextView tvStageTime3,
      @NonNull TextView tvStageTime4, @NonNull TextView tvStageTimeColon) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.tvStageTime1 = tvStageTime1;
    this.tvStageTime2 = tvStageTime2;
    this.tvStageTime3 = tvStageTime3;
    this.tvStageTime4 = tvStageTime4;
    this.tvStageTimeColon = tvStageTimeColon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater is given attachToRoot false and the root is attached
    // by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.action_count_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCountDownViewBinding bind(@NonNull View rootView) {
    int id;
    // The first statement inside the block casts the root without any lookup, so a root that is
    // not a LinearLayout throws ClassCastException before id is assigned and never reaches the
    // missing-id path.
    missingId: {
      // The root view itself is the count layout
      LinearLayout countLl = (LinearLayout) rootView;
      id = R.id.tv_stage_time_1;
      TextView tvStageTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTime1 == null) {
        break missingId;
      }

      id = R.id.tv_stage_time_2;
      TextView tvStageTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTime2 == null) {
        break missingId;
      }

      id = R.id.tv_stage_time_3;
      TextView tvStageTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTime3 == null) {
        break missingId;
      }

      id = R.id.tv_stage_time_4;
      TextView tvStageTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTime4 == null) {
        break missingId;
      }

      // Resolved last, so the colon view is reported missing only when all four stage-time views
      // exist.
      id = R.id.tv_stage_time_colon;
      TextView tvStageTimeColon = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTimeColon == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as countLl, so both
      // fields refer to one view.
      return new ActionCountDownViewBinding((LinearLayout) rootView, countLl, tvStageTime1,
          tvStageTime2, tvStageTime3, tvStageTime4, tvStageTimeColon);
    }
    // id holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
