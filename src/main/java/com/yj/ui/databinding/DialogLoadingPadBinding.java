/*
 * Binds the dialog_loading_pad layout, whose only element is a ProgressBar, so no id lookup is
 * needed. bind casts the root once and stores the same object both as root and as viewLoadingItem.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.ui.R;

public final class DialogLoadingPadBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar viewLoadingItem;

  private DialogLoadingPadBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar viewLoadingItem) {
    this.rootView = rootView;
    this.viewLoadingItem = viewLoadingItem;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingPadBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception for a null root, since the casts below would pass
    // null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is this view itself, so both fields refer to one ProgressBar; a different root type
    // throws ClassCastException.
    ProgressBar viewLoadingItem = (ProgressBar) rootView;

    return new DialogLoadingPadBinding((ProgressBar) rootView, viewLoadingItem);
  }
}
