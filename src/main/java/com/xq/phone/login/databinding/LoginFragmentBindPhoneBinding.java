/*
 * Binds the login_fragment_bind_phone layout, a ConstraintLayout root holding a ClearEditText, a
 * LoginButton and a tvTop text. inflate creates the tree and passes it to bind; bind checks the
 * three ids in field order and throws on the first one not found, so a returned instance always
 * has all three views.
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

import com.common.xq.widget.edittext.ClearEditText;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final LoginButton tvPutPhoneGetCode;

  @NonNull
  public final TextView tvTop;

  private LoginFragmentBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText editText, @NonNull LoginButton tvPutPhoneGetCode,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvPutPhoneGetCode = tvPutPhoneGetCode;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView afterwards, so true with a null parent cannot work; the
    // parent otherwise only shapes layout params.
    View root = inflater.inflate(R.layout.login_fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so on a break id identifies exactly the view that was
    // absent.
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

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoginFragmentBindPhoneBinding((ConstraintLayout) rootView, editText,
          tvPutPhoneGetCode, tvTop);
    }
    // Turns the failed id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
