/*
 * Wraps the FrameLayout inflated from the action_include_free_select_page layout so callers can
 * hold it through the ViewBinding interface. Both inflate overloads end in bind, which only
 * rejects null and casts the root, because no child views are looked up by ID.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionIncludeFreeSelectPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActionIncludeFreeSelectPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeFreeSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeFreeSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.action_include_free_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeFreeSelectPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionIncludeFreeSelectPageBinding((FrameLayout) rootView);
  }
}
