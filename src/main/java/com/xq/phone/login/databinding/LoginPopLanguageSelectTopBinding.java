/*
 * Binds R.layout.login_pop_language_select_top, an XUIFrameLayout root holding one RecyclerView,
 * to a typed field. inflate loads the layout and passes it to bind. bind needs pop_recycle to be
 * present under the root, or it throws NullPointerException naming that ID.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.xq.phone.login.R;

public final class LoginPopLanguageSelectTopBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final RecyclerView popRecycle;

  private LoginPopLanguageSelectTopBinding(@NonNull XUIFrameLayout rootView,
      @NonNull RecyclerView popRecycle) {
    this.rootView = rootView;
    this.popRecycle = popRecycle;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopLanguageSelectTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopLanguageSelectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_pop_language_select_top, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopLanguageSelectTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_recycle;
      RecyclerView popRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not an XUIFrameLayout.
      return new LoginPopLanguageSelectTopBinding((XUIFrameLayout) rootView, popRecycle);
    }
    // Reached only after a failed lookup, with id still set to R.id.pop_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
