/*
 * Inflates the action_activity_test_week_share layout and holds typed references to its
 * LinearLayout root and the FrameLayout with id test_ff. Both inflate overloads end in bind, which
 * looks up that child and throws if it is absent, so every instance has a non-null testFf.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionActivityTestWeekShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout testFf;

  private ActionActivityTestWeekShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout testFf) {
    this.rootView = rootView;
    this.testFf = testFf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityTestWeekShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityTestWeekShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attaching
    // happens separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_activity_test_week_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityTestWeekShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the view id that was not found.
    missingId: {
      id = R.id.test_ff;
      FrameLayout testFf = ViewBindings.findChildViewById(rootView, id);
      if (testFf == null) {
        break missingId;
      }

      return new ActionActivityTestWeekShareBinding((LinearLayout) rootView, testFf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
