/*
 * Binding for splash_activity_splash, whose root FrameLayout is also exposed as splashFl; bind
 * needs no child lookups, only a null check and a cast.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xq.phone.main.R;

public final class SplashActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so getRoot() and splashFl are interchangeable.
   */
  @NonNull
  public final FrameLayout splashFl;

  private SplashActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashFl) {
    this.rootView = rootView;
    this.splashFl = splashFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument inflate passes; then only attachToParent true
    // would fail, at addView.
    View root = inflater.inflate(R.layout.splash_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, before the holder is built.
    FrameLayout splashFl = (FrameLayout) rootView;

    return new SplashActivitySplashBinding((FrameLayout) rootView, splashFl);
  }
}
