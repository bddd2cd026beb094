/*
 * Binds the action_item_recycle_select_tab layout, which is a single RoundTextView with no
 * children to look up. inflate creates the view and calls bind. bind checks for null and casts,
 * and btButton ends up as the same object as the root.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleSelectTabBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView btButton;

  private ActionItemRecycleSelectTabBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView btButton) {
    this.rootView = rootView;
    this.btButton = btButton;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens separately and only on request.
    View root = inflater.inflate(R.layout.action_item_recycle_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleSelectTabBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so the only failures are this null check and a
    // ClassCastException if the root is not a RoundTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btButton and getRoot refer to one view, so changes made through either reference affect the
    // same widget.
    RoundTextView bt_button = (RoundTextView) rootView;

    return new ActionItemRecycleSelectTabBinding((RoundTextView) rootView, bt_button);
  }
}
