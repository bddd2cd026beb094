/*
 * Binds the my_include_vip_doc layout, whose root LinearLayout is the only bound view: bind
 * null-checks it, casts it and stores it both as the root and as llDsc.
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

public final class MyIncludeVipDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDsc;

  private MyIncludeVipDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDsc) {
    this.rootView = rootView;
    this.llDsc = llDsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeVipDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeVipDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_include_vip_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeVipDocBinding bind(@NonNull View rootView) {
    // This check is needed because the casts below let null through; without it, a null root would
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llDsc and the root are one object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llDsc = (LinearLayout) rootView;

    return new MyIncludeVipDocBinding((LinearLayout) rootView, llDsc);
  }
}
