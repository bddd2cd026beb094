/*
 * Holds only the LinearLayout root of the nav hub layout and no child references. The inflate
 * overloads hand the inflated root to bind, which rejects null and casts it before wrapping it.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionIncludeAiHealthNavHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionIncludeAiHealthNavHubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeAiHealthNavHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthNavHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_ai_health_nav_hub, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The inflater itself
    // never attaches, so the root handed to bind is always this same view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeAiHealthNavHubBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check the binding could hold a null root that
    // getRoot reports as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here. There are no children to look
    // up first.
    return new ActionIncludeAiHealthNavHubBinding((LinearLayout) rootView);
  }
}
