/*
 * Binds the my_vip_fragment layout, whose FrameLayout root contains sixteen required children. Two
 * of those children, dsc and go, are included layouts held through their own binding classes.
 * inflate builds the view tree and passes it to bind, which looks up each child by ID in a fixed
 * order. It hands the dsc and go containers to MyIncludeVipDocBinding.bind and
 * MyVipIncludeBottomGoPayBinding.bind, and it constructs the object only after every lookup
 * succeeds. A missing child stops the search and raises an exception naming it, so no partly bound
 * instance is ever returned.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyVipFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final MyIncludeVipDocBinding dsc;

  @NonNull
  public final FrameLayout ffLl;

  /**
   * Like dsc, a nested binding, built from the child found under R.id.go.
   */
  @NonNull
  public final MyVipIncludeBottomGoPayBinding go;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final CircleImageView vipAvatar;

  @NonNull
  public final RecyclerView vipDscRecycle;

  @NonNull
  public final ConstraintLayout vipIconFlag;

  @NonNull
  public final TextView vipIntroduce;

  @NonNull
  public final TextView vipMyTime;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipPacTip;

  @NonNull
  public final RecyclerView vipRecycle;

  @NonNull
  public final NestedScrollView vipScroll;

  @NonNull
  public final TextView vipUpgradeTip;

  /**
   * Takes the two nested bindings already built, so by the time an instance exists, both included
   * layouts have passed through their own bind.
   */
  private MyVipFragmentBinding(@NonNull FrameLayout rootView, @NonNull MyIncludeVipDocBinding dsc,
      @NonNull FrameLayout ffLl, @NonNull MyVipIncludeBottomGoPayBinding go,
      @NonNull ImageView ivShow, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull CircleImageView vipAvatar, @NonNull RecyclerView vipDscRecycle,
      @NonNull ConstraintLayout vipIconFlag, @NonNull TextView vipIntroduce,
      @NonNull TextView vipMyTime, @NonNull TextView vipName, @NonNull TextView vipPacTip,
      @NonNull RecyclerView vipRecycle, @NonNull NestedScrollView vipScroll,
      @NonNull TextView vipUpgradeTip) {
    this.rootView = rootView;
    this.dsc = dsc;
    this.ffLl = ffLl;
    this.go = go;
    this.ivShow = ivShow;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.vipAvatar = vipAvatar;
    this.vipDscRecycle = vipDscRecycle;
    this.vipIconFlag = vipIconFlag;
    this.vipIntroduce = vipIntroduce;
    this.vipMyTime = vipMyTime;
    this.vipName = vipName;
    this.vipPacTip = vipPacTip;
    this.vipRecycle = vipRecycle;
    this.vipScroll = vipScroll;
    this.vipUpgradeTip = vipUpgradeTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout attributes cannot be resolved against a container; the
   * three-argument form supplies one.
   */
  @NonNull
  public static MyVipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving only layout params; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_vip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVipFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dsc;
      // Looked up as a plain View because only the nested binding needs its concrete type; this
      // null check covers the include container itself, and its inner views are left to
      // MyIncludeVipDocBinding.bind.
      View dsc = ViewBindings.findChildViewById(rootView, id);
      if (dsc == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups, so anything thrown by the nested bind leaves
      // this method directly and never reaches the missing-ID message below.
      MyIncludeVipDocBinding binding_dsc = MyIncludeVipDocBinding.bind(dsc);

      id = R.id.ff_ll;
      FrameLayout ffLl = ViewBindings.findChildViewById(rootView, id);
      if (ffLl == null) {
        break missingId;
      }

      id = R.id.go;
      View go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }
      // Same pattern as dsc: the nested bind runs before iv_show is searched, so a problem inside
      // this included layout surfaces ahead of any later missing child here.
      MyVipIncludeBottomGoPayBinding binding_go = MyVipIncludeBottomGoPayBinding.bind(go);

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.vip_avatar;
      CircleImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vip_dsc_recycle;
      RecyclerView vipDscRecycle = ViewBindings.findChildViewById(rootView, id);
      if (vipDscRecycle == null) {
        break missingId;
      }

      id = R.id.vip_icon_flag;
      // Typed as ConstraintLayout, so a view with this ID of another class fails with
      // ClassCastException at this assignment.
      ConstraintLayout vipIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipIconFlag == null) {
        break missingId;
      }

      id = R.id.vip_introduce;
      TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduce == null) {
        break missingId;
      }

      id = R.id.vip_my_time;
      TextView vipMyTime = ViewBindings.findChildViewById(rootView, id);
      if (vipMyTime == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_pac_tip;
      TextView vipPacTip = ViewBindings.findChildViewById(rootView, id);
      if (vipPacTip == null) {
        break missingId;
      }

      id = R.id.vip_recycle;
      RecyclerView vipRecycle = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycle == null) {
        break missingId;
      }

      id = R.id.vip_scroll;
      NestedScrollView vipScroll = ViewBindings.findChildViewById(rootView, id);
      if (vipScroll == null) {
        break missingId;
      }

      id = R.id.vip_upgrade_tip;
      TextView vipUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (vipUpgradeTip == null) {
        break missingId;
      }

      // The nested bindings are passed in place of their container Views; the FrameLayout cast on
      // the root is the final check.
      return new MyVipFragmentBinding((FrameLayout) rootView, binding_dsc, ffLl, binding_go, ivShow,
          tvTip, tvTip2, vipAvatar, vipDscRecycle, vipIconFlag, vipIntroduce, vipMyTime, vipName,
          vipPacTip, vipRecycle, vipScroll, vipUpgradeTip);
    }
    // Example: if vip_scroll is the first missing child, fourteen lookups have passed, id holds
    // R.id.vip_scroll, and the message names vip_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see this type for any layout that lacks one of
    // the sixteen children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
