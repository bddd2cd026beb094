/*
 * Binds the login_fragment_bind_phone3 layout, a LinearLayout root with one ClearEditText and one
 * LoginButton. inflate always delegates to bind, which finds both views by id and throws if either
 * is absent, so both public fields are set whenever an instance exists.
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

import com.common.xq.widget.edittext.ClearEditText;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentBindPhone3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final LoginButton tvPutPhoneGetCode;

  private LoginFragmentBindPhone3Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editText, @NonNull LoginButton tvPutPhoneGetCode) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvPutPhoneGetCode = tvPutPhoneGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBindPhone3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBindPhone3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_fragment_bind_phone3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBindPhone3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two lookups; the first miss ends the block, and id then holds the missing view's id.
    missingId: {
      id = R.id.edit_text;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvPutPhoneGetCode;
      LoginButton tvPutPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPutPhoneGetCode == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LoginFragmentBindPhone3Binding((LinearLayout) rootView, editText,
          tvPutPhoneGetCode);
    }
    // Names the missing view in the exception through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
