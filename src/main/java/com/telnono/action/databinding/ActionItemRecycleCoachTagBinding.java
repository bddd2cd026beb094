/*
 * Wraps the action_item_recycle_coach_tag layout, whose root is itself the only bound view, a
 * RoundTextView. No child lookup takes place: bind checks for null and casts the root.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleCoachTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView coachTag;

  private ActionItemRecycleCoachTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView coachTag) {
    this.rootView = rootView;
    this.coachTag = coachTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleCoachTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleCoachTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed straight to bind. With attachToParent true and a null parent,
    // addView throws first.
    View root = inflater.inflate(R.layout.action_item_recycle_coach_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleCoachTagBinding bind(@NonNull View rootView) {
    // Explicit null check, because the cast below would let a null through and the holder promises
    // non-null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and coachTag end up as the same object. A root that is not a RoundTextView throws
    // ClassCastException here.
    RoundTextView coachTag = (RoundTextView) rootView;

    return new ActionItemRecycleCoachTagBinding((RoundTextView) rootView, coachTag);
  }
}
