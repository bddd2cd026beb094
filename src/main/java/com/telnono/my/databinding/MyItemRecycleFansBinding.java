/*
 * Binds my_item_recycle_fans, whose RoundConstraintLayout root holds three required children: a
 * FollowStatusButton, a CircleImageView and a title TextView. Both inflate overloads end in bind,
 * which finds each child by ID and returns an instance with every reference set. If a child is
 * absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.my.R;
import com.uni.top.common.wiget.FollowStatusButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyItemRecycleFansBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FollowStatusButton btnMyItemFollow;

  @NonNull
  public final CircleImageView civMyItemAvatar;

  @NonNull
  public final TextView tvMyItemTitle;

  /**
   * Private; bind is the only caller, and it passes views that it has already checked for null.
   */
  private MyItemRecycleFansBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FollowStatusButton btnMyItemFollow, @NonNull CircleImageView civMyItemAvatar,
      @NonNull TextView tvMyItemTitle) {
    this.rootView = rootView;
    this.btnMyItemFollow = btnMyItemFollow;
    this.civMyItemAvatar = civMyItemAvatar;
    this.tvMyItemTitle = tvMyItemTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so that it returns the item root rather than
   * the parent. Any attachment happens afterwards through addView, which requires a non-null
   * parent.
   */
  @NonNull
  public static MyItemRecycleFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and set id first. For example, with the avatar missing,
    // btn_my_item_follow resolves, the block is left with id equal to R.id.civ_my_item_avatar, and
    // tv_my_item_title is never searched.
    missingId: {
      id = R.id.btn_my_item_follow;
      FollowStatusButton btnMyItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnMyItemFollow == null) {
        break missingId;
      }

      id = R.id.civ_my_item_avatar;
      CircleImageView civMyItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civMyItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_my_item_title;
      TextView tvMyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundConstraintLayout.
      return new MyItemRecycleFansBinding((RoundConstraintLayout) rootView, btnMyItemFollow,
          civMyItemAvatar, tvMyItemTitle);
    }
    // Only reached after a break; the stored ID's resource name tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
