/*
 * Binds the my_include_user_home_top2 layout, a FrameLayout root. Its children are a circular
 * avatar, a tab layout, two image views, two text views, two linear layouts, a RoundTextView and
 * an included sub-layout. inflate produces the tree and hands it to bind. bind resolves each child
 * by id in a fixed order and nests a MyIncludeMyFollowFansBinding for the included part. Any
 * missing child stops binding with an exception that names its resource.
 */
package com.telnono.my.databinding;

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

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.my.R;
import com.uni.top.common.wiget.DslTabLayoutCommon;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyIncludeUserHomeTop2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final DslTabLayoutCommon dslTab;

  /**
   * Unlike the other fields, this holds a nested binding, so the included layout's views are
   * reached through follow rather than directly on this class.
   */
  @NonNull
  public final MyIncludeMyFollowFansBinding follow;

  @NonNull
  public final TextView homeSelectDevice;

  @NonNull
  public final ImageView homeSelectIv;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llCiv;

  @NonNull
  public final RoundTextView payVip;

  @NonNull
  public final LinearLayout topFl;

  @NonNull
  public final TextView tvName;

  private MyIncludeUserHomeTop2Binding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull DslTabLayoutCommon dslTab,
      @NonNull MyIncludeMyFollowFansBinding follow, @NonNull TextView homeSelectDevice,
      @NonNull ImageView homeSelectIv, @NonNull ImageView ivMsg, @NonNull LinearLayout llCiv,
      @NonNull RoundTextView payVip, @NonNull LinearLayout topFl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.dslTab = dslTab;
    this.follow = follow;
    this.homeSelectDevice = homeSelectDevice;
    this.homeSelectIv = homeSelectIv;
    this.ivMsg = ivMsg;
    this.llCiv = llCiv;
    this.payVip = payVip;
    this.topFl = topFl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeUserHomeTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeUserHomeTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the layout root, never the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_include_user_home_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeUserHomeTop2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always names the step in progress, so a break reports exactly that view. For example, a
    // layout lacking both ll_civ and top_fl reports only ll_civ, the first one reached.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.dsl_tab;
      DslTabLayoutCommon dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.follow;
      // Fetched as a plain View and handed to the nested binding's bind, which works from the
      // included layout's root.
      View follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and is not wrapped in a try. Any
      // exception it throws leaves this method before home_select_device and the later ids are
      // checked.
      MyIncludeMyFollowFansBinding followBinding = MyIncludeMyFollowFansBinding.bind(follow);

      id = R.id.home_select_device;
      TextView homeSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectDevice == null) {
        break missingId;
      }

      id = R.id.home_select_iv;
      ImageView homeSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectIv == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_civ;
      LinearLayout llCiv = ViewBindings.findChildViewById(rootView, id);
      if (llCiv == null) {
        break missingId;
      }

      id = R.id.payVip;
      RoundTextView payVip = ViewBindings.findChildViewById(rootView, id);
      if (payVip == null) {
        break missingId;
      }

      id = R.id.top_fl;
      LinearLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child, including the nested binding, has
      // been found.
      return new MyIncludeUserHomeTop2Binding((FrameLayout) rootView, civAvatar, dslTab,
          followBinding, homeSelectDevice, homeSelectIv, ivMsg, llCiv, payVip, topFl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
