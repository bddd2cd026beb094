/*
 * Binds the login_fragment_put_psw layout: a ConstraintLayout root with a PasswordEditText, a
 * LoginButton and a TextView. Inflation goes through bind, which checks the three ids in turn and
 * builds the binding only if all exist. The first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.edittext.PasswordEditText;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentPutPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id edit_text, so the field name is not the id name.
   */
  @NonNull
  public final PasswordEditText editText;

  @NonNull
  public final LoginButton tvPswLogin;

  @NonNull
  public final TextView tvTop;

  private LoginFragmentPutPswBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText editText, @NonNull LoginButton tvPswLogin,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvPswLogin = tvPswLogin;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPutPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPutPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind receives;
    // attaching, if asked, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_put_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPutPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up by edit_text, so an error for this view names edit_text, not editText.
      id = R.id.edit_text;
      PasswordEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvPswLogin;
      LoginButton tvPswLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPswLogin == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LoginFragmentPutPswBinding((ConstraintLayout) rootView, editText, tvPswLogin,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
