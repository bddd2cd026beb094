/*
 * Binding for main_layout_middle_view, whose whole layout is a single ImageView; there are no
 * children to look up, so bind only checks for null and casts.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xq.phone.main.R;

public final class MainLayoutMiddleViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MainLayoutMiddleViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutMiddleViewBinding bind(@NonNull View rootView) {
    // Explicit null check: with no lookups, nothing else touches rootView before the cast, and
    // casting null would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything but an ImageView.
    return new MainLayoutMiddleViewBinding((ImageView) rootView);
  }
}
