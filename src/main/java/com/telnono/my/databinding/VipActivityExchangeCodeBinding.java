/*
 * Binds the vip_activity_exchange_code layout, a LinearLayout root holding a RoundButton and an
 * EditText. inflate creates the view tree and forwards it to bind. bind looks up the button and
 * then the text field by id and throws if either is missing, so a constructed binding never holds
 * a null view.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.my.R;

public final class VipActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as RoundButton. If the layout declares a different class under this id,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundButton btnVipConfirmExchange;

  @NonNull
  public final EditText etVipExchangeCode;

  private VipActivityExchangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnVipConfirmExchange, @NonNull EditText etVipExchangeCode) {
    this.rootView = rootView;
    this.btnVipConfirmExchange = btnVipConfirmExchange;
    this.etVipExchangeCode = etVipExchangeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attachment, when asked for, goes through
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_activity_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityExchangeCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_vip_confirm_exchange;
      RoundButton btnVipConfirmExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnVipConfirmExchange == null) {
        break missingId;
      }

      id = R.id.et_vip_exchange_code;
      EditText etVipExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etVipExchangeCode == null) {
        break missingId;
      }

      return new VipActivityExchangeCodeBinding((LinearLayout) rootView, btnVipConfirmExchange,
          etVipExchangeCode);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
