/*
 * Binds the login_fragment_register layout, rooted in a NestedScrollView. It holds two TextViews,
 * a ClearEditText, a LoginButton and an included block exposed as its own LoginUserPrivacyBinding.
 * bind checks account_pwd_login, edit_text, loginUserPrivacy, tvCodeLoginGetCode and tvTop in that
 * order. The included view is found as a plain View and passed to LoginUserPrivacyBinding.bind
 * before the remaining lookups. The binding is built only after every lookup and the nested bind
 * succeed.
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
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountPwdLogin;

  @NonNull
  public final ClearEditText editText;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the
   * loginUserPrivacy id.
   */
  @NonNull
  public final LoginUserPrivacyBinding loginUserPrivacy;

  @NonNull
  public final LoginButton tvCodeLoginGetCode;

  @NonNull
  public final TextView tvTop;

  private LoginFragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountPwdLogin, @NonNull ClearEditText editText,
      @NonNull LoginUserPrivacyBinding loginUserPrivacy,
      @NonNull LoginButton tvCodeLoginGetCode, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.accountPwdLogin = accountPwdLogin;
    this.editText = editText;
    this.loginUserPrivacy = loginUserPrivacy;
    this.tvCodeLoginGetCode = tvCodeLoginGetCode;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_pwd_login;
      TextView accountPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountPwdLogin == null) {
        break missingId;
      }

      id = R.id.edit_text;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loginUserPrivacy;
      // Typed as View because it is only passed to the nested bind.
      View loginUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPrivacy == null) {
        break missingId;
      }
      // The nested bind runs at once, so an exception from it leaves this method before
      // tvCodeLoginGetCode and tvTop are searched. That exception is not turned into this method's
      // missing-view message.
      LoginUserPrivacyBinding binding_loginUserPrivacy = LoginUserPrivacyBinding.bind(loginUserPrivacy);

      id = R.id.tvCodeLoginGetCode;
      LoginButton tvCodeLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new LoginFragmentRegisterBinding((NestedScrollView) rootView, accountPwdLogin, editText,
          binding_loginUserPrivacy, tvCodeLoginGetCode, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
