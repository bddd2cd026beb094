/*
 * Binds the msg_view_button layout by holding only its RoundFrameLayout root, since bind looks up
 * no children. inflate creates the tree and passes it to bind, which checks for null and casts.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.roundview.RoundFrameLayout;
import com.telnono.my.R;

public final class MsgViewButtonBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  private MsgViewButtonBinding(@NonNull RoundFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgViewButtonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block; a null root throws here with the message
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundFrameLayout.
    return new MsgViewButtonBinding((RoundFrameLayout) rootView);
  }
}
