/*
 * Binds the login_fragment_height_weigth layout, a LinearLayout root with a RoundButton and two
 * RulerViews. inflate creates the tree and hands it to bind, which looks up the three views by id
 * and throws on the first one missing, so a returned binding never holds a null view.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.picker.RulerView;
import com.xq.phone.login.R;

public final class LoginFragmentHeightWeigthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here loginButtonView is a RoundButton, while the login_fragment_height_weigth2 binding types
   * the same id as a LoginButton.
   */
  @NonNull
  public final RoundButton loginButtonView;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerWeight;

  private LoginFragmentHeightWeigthBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton loginButtonView, @NonNull RulerView rulerHeight,
      @NonNull RulerView rulerWeight) {
    this.rootView = rootView;
    this.loginButtonView = loginButtonView;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentHeightWeigthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentHeightWeigthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_height_weigth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentHeightWeigthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves id at that view's id and skips the rest.
    missingId: {
      id = R.id.loginButtonView;
      RoundButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LoginFragmentHeightWeigthBinding((LinearLayout) rootView, loginButtonView,
          rulerHeight, rulerWeight);
    }
    // The missing view's resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
