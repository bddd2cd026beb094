/*
 * Binds layout action_item_recycle_left_select_body, a RoundLinearLayout root with two required
 * children, the RoundTextView btColor and the ImageView ivBody. The inflate overloads produce the
 * tree and call bind, which resolves both children by ID before creating the holder. A missing
 * child or a root of the wrong type makes bind throw instead of returning a partial binding.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleLeftSelectBodyBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RoundLinearLayout type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView btColor;

  @NonNull
  public final ImageView ivBody;

  private ActionItemRecycleLeftSelectBodyBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView btColor, @NonNull ImageView ivBody) {
    this.rootView = rootView;
    this.btColor = btColor;
    this.ivBody = ivBody;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleLeftSelectBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static ActionItemRecycleLeftSelectBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_left_select_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bt_color is tried first, so when both children are missing the message names bt_color and
   * iv_body is never searched.
   */
  @NonNull
  public static ActionItemRecycleLeftSelectBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_color;
      // findChildViewById looks among the descendants of rootView, not rootView itself, and yields
      // null for a root that is not a ViewGroup.
      RoundTextView btColor = ViewBindings.findChildViewById(rootView, id);
      if (btColor == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a RoundLinearLayout throws
      // ClassCastException here.
      return new ActionItemRecycleLeftSelectBodyBinding((RoundLinearLayout) rootView, btColor,
          ivBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
