/*
 * Binds the login_fragment_put_code layout, whose ConstraintLayout root holds a VerifyCodeEditText
 * and three TextViews. The inflate overloads create the tree and call bind. bind looks up
 * etVerifyCode, tvCodeSendTo, tvCountDown and tvTop in that order and builds the binding only when
 * all four exist.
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

import com.common.xq.widget.edittext.verify.VerifyCodeEditText;
import com.xq.phone.login.R;

public final class LoginFragmentPutCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerifyCodeEditText etVerifyCode;

  @NonNull
  public final TextView tvCodeSendTo;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTop;

  private LoginFragmentPutCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCodeEditText etVerifyCode, @NonNull TextView tvCodeSendTo,
      @NonNull TextView tvCountDown, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvCodeSendTo = tvCodeSendTo;
    this.tvCountDown = tvCountDown;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPutCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation; the view is added to it only if
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static LoginFragmentPutCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_put_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a missing view the message carries that view's resource name. For example, if etVerifyCode
   * and tvCodeSendTo were found but tvCountDown was not, it names tvCountDown, and tvTop is never
   * searched.
   */
  @NonNull
  public static LoginFragmentPutCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etVerifyCode;
      // A view with this id but a class other than VerifyCodeEditText fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      VerifyCodeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvCodeSendTo;
      TextView tvCodeSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendTo == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LoginFragmentPutCodeBinding((ConstraintLayout) rootView, etVerifyCode, tvCodeSendTo,
          tvCountDown, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
