/*
 * Binds the views of R.layout.login_fragment_start to typed, non-null fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads load the layout and then call
 * bind, and bind can also be called directly on a tree inflated elsewhere, so every instance
 * passes the same checks. bind looks up nine child views by ID in a fixed order and builds the
 * binding only if all of them are present. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.xq.phone.login.R;

public final class LoginFragmentStartBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the interface's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RoundButton freeBt;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final RoundButton registerBt;

  @NonNull
  public final RoundButton remoteBt;

  @NonNull
  public final LinearLayout selectCountryBt;

  @NonNull
  public final LinearLayout selectLanguageBt;

  @NonNull
  public final TextView selectLanguageValue;

  @NonNull
  public final ImageView tvCodeWxLogin;

  /**
   * Private, so instances come only from bind, which checks each argument against null before
   * calling it.
   */
  private LoginFragmentStartBinding(@NonNull FrameLayout rootView, @NonNull TextView countryName,
      @NonNull RoundButton freeBt, @NonNull TextView loginBt, @NonNull RoundButton registerBt,
      @NonNull RoundButton remoteBt, @NonNull LinearLayout selectCountryBt,
      @NonNull LinearLayout selectLanguageBt, @NonNull TextView selectLanguageValue,
      @NonNull ImageView tvCodeWxLogin) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.freeBt = freeBt;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.remoteBt = remoteBt;
    this.selectCountryBt = selectCountryBt;
    this.selectLanguageBt = selectLanguageBt;
    this.selectLanguageValue = selectLanguageValue;
    this.tvCodeWxLogin = tvCodeWxLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that fit it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.login_fragment_start, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in this order. If free_bt and login_bt were both absent, only free_bt would be
    // reported.
    missingId: {
      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.free_bt;
      RoundButton freeBt = ViewBindings.findChildViewById(rootView, id);
      if (freeBt == null) {
        break missingId;
      }

      id = R.id.login_bt;
      TextView loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.register_bt;
      RoundButton registerBt = ViewBindings.findChildViewById(rootView, id);
      if (registerBt == null) {
        break missingId;
      }

      id = R.id.remote_bt;
      RoundButton remoteBt = ViewBindings.findChildViewById(rootView, id);
      if (remoteBt == null) {
        break missingId;
      }

      id = R.id.select_country_bt;
      LinearLayout selectCountryBt = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryBt == null) {
        break missingId;
      }

      id = R.id.select_language_bt;
      LinearLayout selectLanguageBt = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageBt == null) {
        break missingId;
      }

      id = R.id.select_language_value;
      TextView selectLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvCodeWxLogin;
      ImageView tvCodeWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeWxLogin == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new LoginFragmentStartBinding((FrameLayout) rootView, countryName, freeBt, loginBt,
          registerBt, remoteBt, selectCountryBt, selectLanguageBt, selectLanguageValue,
          tvCodeWxLogin);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
