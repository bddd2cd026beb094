/*
 * Binds the image_empty_view2 layout, whose root is one TextView and which has no child views;
 * inflate and bind both end by wrapping that view.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uni.top.common.R;

public final class ImageEmptyView2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ImageEmptyView2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_empty_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEmptyView2Binding bind(@NonNull View rootView) {
    // A null root is rejected by name here, as the annotation alone does not stop it; a root of
    // another view type fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageEmptyView2Binding((TextView) rootView);
  }
}
