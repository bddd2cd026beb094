/*
 * Gives typed access to the login_activity layout: a FrameLayout root holding a back image, a jump
 * text, a top frame and a TextureView. Both inflate overloads end in bind, which finds every view
 * by id and throws when one is absent, so a built instance has no null fields.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.login.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginJump;

  @NonNull
  public final FrameLayout loginTopFl;

  @NonNull
  public final TextureView loginVideoPlay2;

  private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView loginBack,
      @NonNull TextView loginJump, @NonNull FrameLayout loginTopFl,
      @NonNull TextureView loginVideoPlay2) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.loginJump = loginJump;
    this.loginTopFl = loginTopFl;
    this.loginVideoPlay2 = loginVideoPlay2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the view is added by hand, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; checks run
    // in field order and stop at that miss.
    missingId: {
      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_jump;
      TextView loginJump = ViewBindings.findChildViewById(rootView, id);
      if (loginJump == null) {
        break missingId;
      }

      id = R.id.login_top_fl;
      FrameLayout loginTopFl = ViewBindings.findChildViewById(rootView, id);
      if (loginTopFl == null) {
        break missingId;
      }

      id = R.id.loginVideoPlay2;
      TextureView loginVideoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (loginVideoPlay2 == null) {
        break missingId;
      }

      // The root view must be a FrameLayout or this cast throws.
      return new LoginActivityBinding((FrameLayout) rootView, loginBack, loginJump, loginTopFl,
          loginVideoPlay2);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
