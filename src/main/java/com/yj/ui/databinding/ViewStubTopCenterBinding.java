/*
 * Wraps the view_stub_top_center layout, whose root is a FrameLayout. inflate hands the root to
 * bind, which does no child lookup, so the binding holds a single view under two names.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.ui.R;

public final class ViewStubTopCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stubFl;

  private ViewStubTopCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stubFl) {
    this.rootView = rootView;
    this.stubFl = stubFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubTopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubTopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_top_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubTopCenterBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is "rootView". A root of any
    // other view type fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stubFl is the root itself, so getRoot() and stubFl return the same object.
    FrameLayout stubFl = (FrameLayout) rootView;

    return new ViewStubTopCenterBinding((FrameLayout) rootView, stubFl);
  }
}
