/*
 * Binds the views of the my_include_details layout and holds them in final fields: a follow
 * button, a round button, avatar and cover images, nickname, like and comment text views, and two
 * containers. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and builds the instance only when every one is found; otherwise it throws,
 * naming the first missing id. Callers read the fields after binding and reach the tree's top view
 * through getRoot.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.dyn.view.CommentTextView;
import com.telnono.dyn.view.LikeTextView;
import com.telnono.my.R;
import com.uni.top.common.wiget.FollowStatusButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyIncludeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowStatusButton btFollow;

  @NonNull
  public final RoundButton btModel;

  @NonNull
  public final LinearLayout clLl;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final FrameLayout flCenterView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final CommentTextView tvComment;

  @NonNull
  public final LikeTextView tvLike;

  @NonNull
  public final TextView tvNickName;

  private MyIncludeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FollowStatusButton btFollow, @NonNull RoundButton btModel,
      @NonNull LinearLayout clLl, @NonNull LinearLayout flBottom,
      @NonNull FrameLayout flCenterView, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull CommentTextView tvComment,
      @NonNull LikeTextView tvLike, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.btModel = btModel;
    this.clLl = clLl;
    this.flBottom = flBottom;
    this.flCenterView = flCenterView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it generate the root's layout params without
    // adding the root. addView below does the attaching, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.my_include_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the throw below, with id still holding the
    // id that failed. For example, if tv_like and tv_nick_name are both absent, tv_like is checked
    // first and is the one reported.
    missingId: {
      id = R.id.bt_follow;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      FollowStatusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_model;
      RoundButton btModel = ViewBindings.findChildViewById(rootView, id);
      if (btModel == null) {
        break missingId;
      }

      // clLl is the root itself, cast to LinearLayout. A root of another type throws
      // ClassCastException here, before the later lookups run.
      LinearLayout clLl = (LinearLayout) rootView;

      id = R.id.fl_bottom;
      LinearLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_center_view;
      FrameLayout flCenterView = ViewBindings.findChildViewById(rootView, id);
      if (flCenterView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CommentTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new MyIncludeDetailsBinding((LinearLayout) rootView, btFollow, btModel, clLl,
          flBottom, flCenterView, ivAvatar, ivCover, tvComment, tvLike, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
