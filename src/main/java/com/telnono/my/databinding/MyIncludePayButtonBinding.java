/*
 * Binds the my_include_pay_button layout, whose root is itself a SuperButton, so no child lookups
 * are needed: bind checks for null, casts the root and wraps it.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.textview.supertextview.SuperButton;
import com.telnono.my.R;

public final class MyIncludePayButtonBinding implements ViewBinding {
  @NonNull
  private final SuperButton rootView;

  @NonNull
  public final SuperButton payVip;

  private MyIncludePayButtonBinding(@NonNull SuperButton rootView, @NonNull SuperButton payVip) {
    this.rootView = rootView;
    this.payVip = payVip;
  }

  @Override
  @NonNull
  public SuperButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_include_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludePayButtonBinding bind(@NonNull View rootView) {
    // This check is needed because the casts below accept null. Without it, a null root would be
    // stored instead of failing here, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // payVip and the root are the same object. A root of any other class fails this cast with
    // ClassCastException.
    SuperButton payVip = (SuperButton) rootView;

    return new MyIncludePayButtonBinding((SuperButton) rootView, payVip);
  }
}
