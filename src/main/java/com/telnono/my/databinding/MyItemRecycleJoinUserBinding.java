/*
 * Binds my_item_recycle_join_user, whose XUIConstraintLayout root holds four required children: a
 * FollowStatusButton, an AvatarPhotoImageView and two TextViews. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves each child by ID and either returns an instance
 * with all references set or throws a NullPointerException naming the first missing ID.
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

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.dyn.view.AvatarPhotoImageView;
import com.telnono.my.R;
import com.uni.top.common.wiget.FollowStatusButton;

public final class MyItemRecycleJoinUserBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final FollowStatusButton btFollow;

  @NonNull
  public final AvatarPhotoImageView ivAvatar;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind constructs instances, and only after all four lookups succeed.
   */
  private MyItemRecycleJoinUserBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull FollowStatusButton btFollow, @NonNull AvatarPhotoImageView ivAvatar,
      @NonNull TextView tvDsc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.ivAvatar = ivAvatar;
    this.tvDsc = tvDsc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleJoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the item root that bind needs. The
   * optional addView afterwards dereferences parent, so parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static MyItemRecycleJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_join_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleJoinUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that failed. For
    // example, if tv_dsc is missing, bt_follow and iv_avatar resolve, the exception names
    // R.id.tv_dsc, and tv_name is not checked.
    missingId: {
      id = R.id.bt_follow;
      FollowStatusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarPhotoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an XUIConstraintLayout.
      return new MyItemRecycleJoinUserBinding((XUIConstraintLayout) rootView, btFollow, ivAvatar,
          tvDsc, tvName);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
