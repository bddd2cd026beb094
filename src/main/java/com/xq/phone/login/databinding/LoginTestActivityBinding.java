/*
 * Binds R.layout.login_test_activity, a FrameLayout root holding the FrameLayout test_fr, to typed
 * fields. Both inflate overloads load the layout and end in bind. bind returns a binding only when
 * test_fr is found under the root, and otherwise throws NullPointerException naming it.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.login.R;

public final class LoginTestActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by bind as a view under the root, looked up by R.id.test_fr.
   */
  @NonNull
  public final FrameLayout testFr;

  private LoginTestActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout testFr) {
    this.rootView = rootView;
    this.testFr = testFr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent only decides the root's layout
    // params. addView runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.login_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTestActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.test_fr;
      FrameLayout testFr = ViewBindings.findChildViewById(rootView, id);
      if (testFr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LoginTestActivityBinding((FrameLayout) rootView, testFr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
