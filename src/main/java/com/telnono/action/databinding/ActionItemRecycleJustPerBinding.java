/*
 * Wraps layout action_item_recycle_just_per, whose root is a single RoundButton. The field rbText
 * and getRoot both refer to that same button. The inflate overloads create the view, and bind
 * wraps it.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionItemRecycleJustPerBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RoundButton rbText;

  private ActionItemRecycleJustPerBinding(@NonNull RoundButton rootView,
      @NonNull RoundButton rbText) {
    this.rootView = rootView;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleJustPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds to parent only if attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static ActionItemRecycleJustPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_just_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens; the root view itself serves as rbText.
   */
  @NonNull
  public static ActionItemRecycleJustPerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundButton, before the constructor runs.
    RoundButton rbText = (RoundButton) rootView;

    return new ActionItemRecycleJustPerBinding((RoundButton) rootView, rbText);
  }
}
