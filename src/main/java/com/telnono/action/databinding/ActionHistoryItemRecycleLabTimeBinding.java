/*
 * Binds the action_history_item_recycle_lab_time layout, whose root is itself a single TextView,
 * so no child lookup is needed and getRoot and tvTimeLab return the same view.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionHistoryItemRecycleLabTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TextView tvTimeLab;

  private ActionHistoryItemRecycleLabTimeBinding(@NonNull TextView rootView,
      @NonNull TextView tvTimeLab) {
    this.rootView = rootView;
    this.tvTimeLab = tvTimeLab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryItemRecycleLabTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryItemRecycleLabTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_history_item_recycle_lab_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHistoryItemRecycleLabTimeBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null, since casting null never throws, and
    // the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TextView tvTimeLab = (TextView) rootView;

    return new ActionHistoryItemRecycleLabTimeBinding((TextView) rootView, tvTimeLab);
  }
}
