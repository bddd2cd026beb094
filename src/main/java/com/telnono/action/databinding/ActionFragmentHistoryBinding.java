/*
 * Wraps the action_fragment_history layout, whose ConstraintLayout root has no children with ids
 * to bind, so the only member is the root. inflate creates the view and passes it to bind, which
 * checks for null and casts.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; only bind creates instances.
   */
  private ActionFragmentHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_fragment_history, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check; a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActionFragmentHistoryBinding((ConstraintLayout) rootView);
  }
}
