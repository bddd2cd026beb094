/*
 * Wraps layout action_item_recycle_left_select_body2, whose root is a single RoundTextView. That
 * view is stored both as rootView and as btColor, so getRoot and btColor return one object. Both
 * inflate overloads pass the new view to bind.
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

public final class ActionItemRecycleLeftSelectBody2Binding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Not a child view: it is the root itself, assigned in bind.
   */
  @NonNull
  public final RoundTextView btColor;

  private ActionItemRecycleLeftSelectBody2Binding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView btColor) {
    this.rootView = rootView;
    this.btColor = btColor;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleLeftSelectBody2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the view is added to it by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ActionItemRecycleLeftSelectBody2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_left_select_body2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID lookup is done, so the only failures are a null root or a root that is not a
   * RoundTextView.
   */
  @NonNull
  public static ActionItemRecycleLeftSelectBody2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is where a wrong root type throws ClassCastException.
    RoundTextView btColor = (RoundTextView) rootView;

    return new ActionItemRecycleLeftSelectBody2Binding((RoundTextView) rootView, btColor);
  }
}
