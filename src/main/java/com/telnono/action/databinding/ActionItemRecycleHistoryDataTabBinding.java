/*
 * Wraps layout action_item_recycle_history_data_tab, whose single view is a RoundTextView with no
 * named children. getRoot is the only way to reach it. The inflate overloads create the view, and
 * bind wraps it.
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

public final class ActionItemRecycleHistoryDataTabBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private ActionItemRecycleHistoryDataTabBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleHistoryDataTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleHistoryDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_history_data_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only checks are this explicit null test and the cast.
   */
  @NonNull
  public static ActionItemRecycleHistoryDataTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than RoundTextView throws ClassCastException here.
    return new ActionItemRecycleHistoryDataTabBinding((RoundTextView) rootView);
  }
}
