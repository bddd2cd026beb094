/*
 * Wraps the item_recycle_empty_view layout, a FrameLayout with no referenced children, so the
 * holder exposes only getRoot. inflate creates the view and bind just checks and casts it.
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

public final class ItemRecycleEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRecycleEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleEmptyViewBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root, so it is checked here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the top element is not a FrameLayout.
    return new ItemRecycleEmptyViewBinding((FrameLayout) rootView);
  }
}
