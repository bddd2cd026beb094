/*
 * Binds the action_item_recycle_select_action1 layout, a RoundConstraintLayout root holding a
 * RoundFrameLayout, an ImageView and a TextView. inflate creates the view tree and delegates to
 * bind. bind resolves the three children by id in a fixed order and passes them, with the root, to
 * the private constructor. If any child is missing, it throws a NullPointerException that names
 * the missing id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.common.xq.widget.roundview.RoundFrameLayout;
import com.telnono.action.R;

public final class ActionItemRecycleSelectAction1Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout flBg;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final TextView tvAction;

  private ActionItemRecycleSelectAction1Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundFrameLayout flBg, @NonNull ImageView ivBody, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBody = ivBody;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleSelectAction1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleSelectAction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached on the next line only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_recycle_select_action1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleSelectAction1Binding bind(@NonNull View rootView) {
    // Order is fl_bg, iv_body, tv_action; id always holds the id being tried, which the error path
    // relies on after a break.
    int id;
    missingId: {
      id = R.id.fl_bg;
      // findChildViewById is generic, so a view of another type under fl_bg fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      RoundFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new ActionItemRecycleSelectAction1Binding((RoundConstraintLayout) rootView, flBg,
          ivBody, tvAction);
    }
    // Example: if iv_body is absent, fl_bg has been found, tv_action is skipped, and the message
    // names iv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
