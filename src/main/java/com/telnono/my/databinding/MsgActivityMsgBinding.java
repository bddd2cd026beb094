/*
 * Wraps the LinearLayout root of the msg_activity_msg layout with no child references, so
 * getRoot() is the only view it exposes.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.my.R;

public final class MsgActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgActivityMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityMsgBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView here, and casting null succeeds. Without this check, a
    // null argument would yield a binding whose root is null; the check makes it fail at once
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new MsgActivityMsgBinding((LinearLayout) rootView);
  }
}
