/*
 * Binds the login_fragment_by_psw layout, a NestedScrollView root with a ClearEditText, a
 * PasswordEditText, two texts for code login and forgotten password, a LoginButton, a tvTop text
 * and an included privacy block. bind finds each view by id in field order and throws on the first
 * missing one. The privacy block is bound in turn by LoginUserPrivacyBinding.bind, so this binding
 * holds that nested binding rather than the bare view.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.edittext.ClearEditText;
import com.common.xq.widget.edittext.PasswordEditText;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentByPswBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final PasswordEditText includePassword;

  /**
   * Nested binding for the view with id loginUserPrivacy, created inside bind; its children are
   * reached through it.
   */
  @NonNull
  public final LoginUserPrivacyBinding loginUserPrivacy;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final LoginButton tvPswLogin;

  @NonNull
  public final TextView tvTop;

  private LoginFragmentByPswBinding(@NonNull NestedScrollView rootView,
      @NonNull ClearEditText editText, @NonNull PasswordEditText includePassword,
      @NonNull LoginUserPrivacyBinding loginUserPrivacy, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgetPassword, @NonNull LoginButton tvPswLogin, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.editText = editText;
    this.includePassword = includePassword;
    this.loginUserPrivacy = loginUserPrivacy;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPswLogin = tvPswLogin;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentByPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentByPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_fragment_by_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentByPswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any miss id keeps the missing view's id, and the lookups after it are skipped.
    missingId: {
      id = R.id.edit_text;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.includePassword;
      PasswordEditText includePassword = ViewBindings.findChildViewById(rootView, id);
      if (includePassword == null) {
        break missingId;
      }

      id = R.id.loginUserPrivacy;
      // Found as a plain View, since only its presence is checked before it is handed to the
      // nested binding.
      View loginUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPrivacy == null) {
        break missingId;
      }
      // The included view becomes a LoginUserPrivacyBinding here, before the remaining lookups
      // run.
      LoginUserPrivacyBinding binding_loginUserPrivacy = LoginUserPrivacyBinding.bind(loginUserPrivacy);

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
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

      // The root must be a NestedScrollView for this cast; the nested binding is passed in place
      // of the raw view.
      return new LoginFragmentByPswBinding((NestedScrollView) rootView, editText, includePassword,
          binding_loginUserPrivacy, tvCodeLogin, tvForgetPassword, tvPswLogin, tvTop);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
