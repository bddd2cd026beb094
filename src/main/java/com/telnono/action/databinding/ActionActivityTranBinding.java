/*
 * Wraps the action_activity_tran layout, whose root FrameLayout is itself the tranFl view, so
 * getRoot and tranFl return the same object. The inflate overloads inflate the layout and pass it
 * to bind, which does no child lookup.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionActivityTranBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tranFl;

  private ActionActivityTranBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tranFl) {
    this.rootView = rootView;
    this.tranFl = tranFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_activity_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityTranBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout tranFl = (FrameLayout) rootView;

    return new ActionActivityTranBinding((FrameLayout) rootView, tranFl);
  }
}
