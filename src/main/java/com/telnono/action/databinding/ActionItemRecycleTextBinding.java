/*
 * Binds the action_item_recycle_text layout, whose only view is a TextView root. inflate creates
 * it and calls bind, which checks for null, casts, and stores the root twice, once as textItem.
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

public final class ActionItemRecycleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textItem;

  private ActionItemRecycleTextBinding(@NonNull TextView rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step taken when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_recycle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTextBinding bind(@NonNull View rootView) {
    // No child is looked up by id, so this null check and the cast are the only ways bind can
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textItem is the root itself, not a child, so both fields always point at one TextView.
    TextView text_item = (TextView) rootView;

    return new ActionItemRecycleTextBinding((TextView) rootView, text_item);
  }
}
