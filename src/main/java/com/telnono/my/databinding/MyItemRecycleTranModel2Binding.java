/*
 * Holds direct references to the views of the my_item_recycle_tran_model2 layout, whose root is a
 * LinearLayout with twenty-one required descendants. Both inflate overloads end in bind, and
 * callers with an already inflated root can call bind directly. bind looks up every child by ID
 * and calls the private constructor only when all of them are found. All fields are final and set
 * once, so later code reads them without searching the view tree again.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.dyn.view.CommentTextView;
import com.telnono.dyn.view.LikeTextView;
import com.telnono.my.R;
import com.uni.top.common.wiget.FollowStatusButton;
import com.uni.top.common.wiget.SDAvatarListLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout type.
 */
public final class MyItemRecycleTranModel2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowStatusButton btFollow;

  @NonNull
  public final RoundButton btModel;

  @NonNull
  public final SDAvatarListLayout dscAvatarList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llB1;

  @NonNull
  public final LinearLayout llB2;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAddNum;

  /**
   * Typed as the custom CommentTextView, so the lookup in bind is cast to that class at the
   * assignment. A view with this ID but of another class fails there with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final CommentTextView tvComment;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTime2;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvDsc2;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final LikeTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvRepsGroup;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private MyItemRecycleTranModel2Binding(@NonNull LinearLayout rootView,
      @NonNull FollowStatusButton btFollow, @NonNull RoundButton btModel,
      @NonNull SDAvatarListLayout dscAvatarList, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull LinearLayout llB1,
      @NonNull LinearLayout llB2, @NonNull LinearLayout llData, @NonNull TextView tvAddNum,
      @NonNull CommentTextView tvComment, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTime2, @NonNull TextView tvDsc, @NonNull TextView tvDsc2,
      @NonNull TextView tvKcal, @NonNull LikeTextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvReps, @NonNull TextView tvRepsGroup, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.btModel = btModel;
    this.dscAvatarList = dscAvatarList;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llB1 = llB1;
    this.llB2 = llB2;
    this.llData = llData;
    this.tvAddNum = tvAddNum;
    this.tvComment = tvComment;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTime2 = tvCreateTime2;
    this.tvDsc = tvDsc;
    this.tvDsc2 = tvDsc2;
    this.tvKcal = tvKcal;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvRepsGroup = tvRepsGroup;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against; use the
   * three-argument form when the row will sit inside a list or other ViewGroup.
   */
  @NonNull
  public static MyItemRecycleTranModel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecycleTranModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params for the root while keeping it
    // detached, and the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.my_item_recycle_tran_model2, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it
    // directly; this happens before bind, so the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that must be a LinearLayout; the cast in the return turns any other root type
   * into a ClassCastException, but only after all twenty-one lookups succeed.
   */
  @NonNull
  public static MyItemRecycleTranModel2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The label lets each break jump past the return, so the two lines after the block run only
    // when a lookup came back null.
    missingId: {
      // id is reassigned before each lookup so that on a break it still names the missing view;
      // for example, if only tv_dsc is absent, the thirteen earlier lookups pass, id holds
      // R.id.tv_dsc, and the message ends with its resource name.
      id = R.id.bt_follow;
      // findChildViewById searches the root's descendants, not the root itself, and the generic
      // result is cast to the declared local type at this assignment.
      FollowStatusButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_model;
      RoundButton btModel = ViewBindings.findChildViewById(rootView, id);
      if (btModel == null) {
        break missingId;
      }

      id = R.id.dsc_avatar_list;
      SDAvatarListLayout dscAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (dscAvatarList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_b1;
      LinearLayout llB1 = ViewBindings.findChildViewById(rootView, id);
      if (llB1 == null) {
        break missingId;
      }

      id = R.id.ll_b2;
      LinearLayout llB2 = ViewBindings.findChildViewById(rootView, id);
      if (llB2 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CommentTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time2;
      TextView tvCreateTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime2 == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_dsc2;
      TextView tvDsc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc2 == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_like;
      LikeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_reps_group;
      TextView tvRepsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRepsGroup == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // Reached only when none of the twenty-one lookups returned null; the LinearLayout cast is
      // the last check.
      return new MyItemRecycleTranModel2Binding((LinearLayout) rootView, btFollow, btModel,
          dscAvatarList, ivAvatar, ivCover, ivDelete, llB1, llB2, llData, tvAddNum, tvComment,
          tvCreateTime, tvCreateTime2, tvDsc, tvDsc2, tvKcal, tvLike, tvName, tvReps, tvRepsGroup,
          tvVolumeValue);
    }
    // getResourceName turns the numeric ID back into a package:type/name string, so the message
    // shows the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as NullPointerException even though nothing was dereferenced, so catch
    // sites must expect that type for a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
