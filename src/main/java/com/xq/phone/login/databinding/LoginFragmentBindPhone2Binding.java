/*
 * Binds the login_fragment_bind_phone2 layout, a LinearLayout root with two ClearEditText fields,
 * a tv_code text and a LoginButton. inflate creates the view tree and hands it to bind, and bind
 * can also wrap a tree inflated elsewhere. All four lookups must succeed before the constructor
 * runs; otherwise bind throws instead of returning.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.edittext.ClearEditText;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentBindPhone2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ClearEditText editText2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final LoginButton tvPutPhoneGetCode;

  private LoginFragmentBindPhone2Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editText, @NonNull ClearEditText editText2, @NonNull TextView tvCode,
      @NonNull LoginButton tvPutPhoneGetCode) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
    this.tvCode = tvCode;
    this.tvPutPhoneGetCode = tvPutPhoneGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater, so it needs a
    // non-null parent; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.login_fragment_bind_phone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBindPhone2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding that view's id, which builds the error; views
    // after it are not searched.
    missingId: {
      id = R.id.edit_text;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      ClearEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPutPhoneGetCode;
      LoginButton tvPutPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPutPhoneGetCode == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new LoginFragmentBindPhone2Binding((LinearLayout) rootView, editText, editText2,
          tvCode, tvPutPhoneGetCode);
    }
    // The message ends with the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
