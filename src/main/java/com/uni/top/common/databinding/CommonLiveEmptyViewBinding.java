/*
 * Binds the common_live_empty_view layout, keeping only its XUIFrameLayout root, since the layout
 * exposes no child views. inflate creates the tree and bind wraps it, with no ID lookups involved.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.uni.top.common.R;

public final class CommonLiveEmptyViewBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  private CommonLiveEmptyViewBinding(@NonNull XUIFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation. Attaching happens afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_live_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLiveEmptyViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected explicitly because the annotation is not checked at runtime. A
    // non-null root of the wrong type fails the XUIFrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonLiveEmptyViewBinding((XUIFrameLayout) rootView);
  }
}
