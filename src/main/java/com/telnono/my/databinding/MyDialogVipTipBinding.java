/*
 * Binds the my_dialog_vip_tip layout: a close image, a SuperButton and three text views under a
 * ConstraintLayout root. inflate creates the tree and bind resolves each child by id into final
 * fields. The instance only holds references and keeps no other state, so the view tree owns the
 * lifetime of these views.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.textview.supertextview.SuperButton;
import com.telnono.my.R;

public final class MyDialogVipTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SuperButton recodeVip;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView vipTv1;

  @NonNull
  public final TextView vipTv2;

  private MyDialogVipTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull SuperButton recodeVip, @NonNull TextView tv2, @NonNull TextView vipTv1,
      @NonNull TextView vipTv2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recodeVip = recodeVip;
    this.tv2 = tv2;
    this.vipTv1 = vipTv1;
    this.vipTv2 = vipTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params
    // without adding it. The explicit addView below does the attaching, and it throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogVipTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: close_iv, recode_vip, tv2, vip_tv1, vip_tv2. For example, if
    // both recode_vip and vip_tv2 are absent, only recode_vip is reported, because the break
    // happens at the first null.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.recode_vip;
      SuperButton recodeVip = ViewBindings.findChildViewById(rootView, id);
      if (recodeVip == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.vip_tv1;
      TextView vipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv1 == null) {
        break missingId;
      }

      id = R.id.vip_tv2;
      TextView vipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv2 == null) {
        break missingId;
      }

      // The constructor is reached only when all five lookups succeed. It requires the root to be
      // a ConstraintLayout.
      return new MyDialogVipTipBinding((ConstraintLayout) rootView, closeIv, recodeVip, tv2,
          vipTv1, vipTv2);
    }
    // The id left over from the failed step is turned into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
