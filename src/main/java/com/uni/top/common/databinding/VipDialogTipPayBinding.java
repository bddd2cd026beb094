/*
 * Binds the pay tip dialog layout, rooted in a FrameLayout, to its close icon, pay text and pay
 * frame. inflate creates the tree detached from parent, adds it only when attachToParent is true,
 * then calls bind. bind resolves the three children in order and returns a binding only when every
 * one is found; otherwise it throws with the missing view's name.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class VipDialogTipPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final FrameLayout goPayFl;

  private VipDialogTipPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView goPay, @NonNull FrameLayout goPayFl) {
    this.rootView = rootView;
    this.close = close;
    this.goPay = goPay;
    this.goPayFl = goPayFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogTipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogTipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it by hand below.
    View root = inflater.inflate(R.layout.vip_dialog_tip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogTipPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id on the first missing view; e.g.
      // if close exists but go_pay does not, the error names go_pay and go_pay_fl is never
      // searched.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.go_pay_fl;
      FrameLayout goPayFl = ViewBindings.findChildViewById(rootView, id);
      if (goPayFl == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new VipDialogTipPayBinding((FrameLayout) rootView, close, goPay, goPayFl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
