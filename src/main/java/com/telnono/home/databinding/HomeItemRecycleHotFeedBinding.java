/*
 * Holds direct references to every child view of one feed item layout rooted in a
 * RoundConstraintLayout, so avatar, cover, name, text and numeric fields can be filled without
 * repeated lookups. Both inflate overloads create the view tree and then call bind, which is also
 * the entry point for a view inflated elsewhere. bind checks twelve IDs in a fixed order and
 * builds the object only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.home.R;
import com.uni.top.common.wiget.SDAvatarListLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemRecycleHotFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, stored after the
   * cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final SDAvatarListLayout avatarList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvRepsGroup;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Private: instances come only from bind, which ensures that none of the arguments is null.
   */
  private HomeItemRecycleHotFeedBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull SDAvatarListLayout avatarList, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull TextView tvAddNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDsc, @NonNull TextView tvKcal, @NonNull TextView tvName,
      @NonNull TextView tvReps, @NonNull TextView tvRepsGroup, @NonNull TextView tvVolume,
      @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvAddNum = tvAddNum;
    this.tvCreateTime = tvCreateTime;
    this.tvDsc = tvDsc;
    this.tvKcal = tvKcal;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvRepsGroup = tvRepsGroup;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecycleHotFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecycleHotFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's XML layout attributes are resolved against it. Passing
    // attachToParent as true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.home_item_recycle_hot_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecycleHotFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each ID is written to id before its lookup, so after a break id still holds the one that
    // failed. If tv_kcal and tv_name are both absent, tv_kcal is reported because it is checked
    // first.
    missingId: {
      id = R.id.avatar_list;
      SDAvatarListLayout avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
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

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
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

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a RoundConstraintLayout.
      return new HomeItemRecycleHotFeedBinding((RoundConstraintLayout) rootView, avatarList,
          ivAvatar, ivCover, tvAddNum, tvCreateTime, tvDsc, tvKcal, tvName, tvReps, tvRepsGroup,
          tvVolume, tvVolumeValue);
    }
    // getResourceName gives the full package:type/entry name for the ID, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
