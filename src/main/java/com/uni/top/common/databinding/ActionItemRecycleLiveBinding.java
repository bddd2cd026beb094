/*
 * Binds the live-class item layout: a ConstraintLayout root with two images, a nested
 * RecyclerView, a bottom LinearLayout, a RoundButton and six TextViews. bind looks up eleven
 * children in field order and throws on the first one missing. liveCl is not looked up; it is the
 * root itself, so liveCl and rootView are one view.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.uni.top.common.R;

public final class ActionItemRecycleLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final RecyclerView liveBodyRecycle;

  @NonNull
  public final LinearLayout liveBottomLl;

  /**
   * Same view as getRoot() returns; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout liveCl;

  @NonNull
  public final TextView liveCoach;

  @NonNull
  public final ImageView liveCoachAvatar;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final TextView liveFree;

  @NonNull
  public final RoundButton liveJoin;

  @NonNull
  public final TextView liveNum;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  /**
   * Private and reached only through bind after every lookup succeeds, so no field is null.
   */
  private ActionItemRecycleLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveBg,
      @NonNull RecyclerView liveBodyRecycle, @NonNull LinearLayout liveBottomLl,
      @NonNull ConstraintLayout liveCl, @NonNull TextView liveCoach,
      @NonNull ImageView liveCoachAvatar, @NonNull TextView liveCount, @NonNull TextView liveFree,
      @NonNull RoundButton liveJoin, @NonNull TextView liveNum, @NonNull TextView liveTime,
      @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.liveBg = liveBg;
    this.liveBodyRecycle = liveBodyRecycle;
    this.liveBottomLl = liveBottomLl;
    this.liveCl = liveCl;
    this.liveCoach = liveCoach;
    this.liveCoachAvatar = liveCoachAvatar;
    this.liveCount = liveCount;
    this.liveFree = liveFree;
    this.liveJoin = liveJoin;
    this.liveNum = liveNum;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActionItemRecycleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the new root comes back, and parent only supplies layout params. The
   * root is then added to parent when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActionItemRecycleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that failed. The code
    // after the block uses it to build the message.
    missingId: {
      id = R.id.live_bg;
      ImageView liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.live_body_recycle;
      RecyclerView liveBodyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (liveBodyRecycle == null) {
        break missingId;
      }

      id = R.id.live_bottom_ll;
      LinearLayout liveBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomLl == null) {
        break missingId;
      }

      // The root is cast instead of searched, so id still holds R.id.live_bottom_ll at this point.
      // A root of another type throws ClassCastException, not the missing-view exception.
      ConstraintLayout liveCl = (ConstraintLayout) rootView;

      id = R.id.live_coach;
      TextView liveCoach = ViewBindings.findChildViewById(rootView, id);
      if (liveCoach == null) {
        break missingId;
      }

      id = R.id.live_coach_avatar;
      ImageView liveCoachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveCoachAvatar == null) {
        break missingId;
      }

      id = R.id.live_count;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      id = R.id.live_free;
      TextView liveFree = ViewBindings.findChildViewById(rootView, id);
      if (liveFree == null) {
        break missingId;
      }

      id = R.id.live_join;
      // findChildViewById is generic, so a view at live_join that is not a RoundButton fails with
      // ClassCastException on this assignment.
      RoundButton liveJoin = ViewBindings.findChildViewById(rootView, id);
      if (liveJoin == null) {
        break missingId;
      }

      id = R.id.live_num;
      TextView liveNum = ViewBindings.findChildViewById(rootView, id);
      if (liveNum == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      return new ActionItemRecycleLiveBinding((ConstraintLayout) rootView, liveBg, liveBodyRecycle,
          liveBottomLl, liveCl, liveCoach, liveCoachAvatar, liveCount, liveFree, liveJoin, liveNum,
          liveTime, liveTitle);
    }
    // For example, if every view before live_join exists but live_join does not, id holds
    // R.id.live_join and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
