/*
 * Binds the action_activity_play_sport layout, whose root is a FrameLayout, to typed final fields
 * for callers. Either inflate overload inflates the layout and hands it to bind. bind finds each
 * child by id in field order and throws with the resource name of the first one that is absent.
 * Four fields, center, left, right and top, hold bindings for included layouts, each made by
 * passing the found view to that layout's own bind. The private constructor is reached only from
 * bind, after all fourteen lookups succeed.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.sport.video.VideoNewPlayView;
import com.uni.top.common.wiget.HeartView;
import com.uni.top.common.wiget.VipViewLayout;

public final class ActionActivityPlaySportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionIncludeVideoSportBottomCenterBinding center;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final ActionIncludeVideoSportBottomLeftBinding left;

  @NonNull
  public final LinearLayout leftCenter;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final FrameLayout rankingFl;

  @NonNull
  public final ActionIncludeVideoSportBottomRightBinding right;

  @NonNull
  public final ImageView stageClick;

  @NonNull
  public final RecyclerView stageRecycle;

  @NonNull
  public final ActionIncludeVideoSportTitleBinding top;

  @NonNull
  public final ImageView videoBottomIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final VideoNewPlayView videoView;

  @NonNull
  public final VipViewLayout vipView;

  /**
   * Called only from bind once every lookup has returned non-null, so no field here is ever null.
   */
  private ActionActivityPlaySportBinding(@NonNull FrameLayout rootView,
      @NonNull ActionIncludeVideoSportBottomCenterBinding center, @NonNull HeartView heartView,
      @NonNull ActionIncludeVideoSportBottomLeftBinding left, @NonNull LinearLayout leftCenter,
      @NonNull LinearLayout llEnd, @NonNull FrameLayout rankingFl,
      @NonNull ActionIncludeVideoSportBottomRightBinding right, @NonNull ImageView stageClick,
      @NonNull RecyclerView stageRecycle, @NonNull ActionIncludeVideoSportTitleBinding top,
      @NonNull ImageView videoBottomIv, @NonNull ImageView videoIv,
      @NonNull VideoNewPlayView videoView, @NonNull VipViewLayout vipView) {
    this.rootView = rootView;
    this.center = center;
    this.heartView = heartView;
    this.left = left;
    this.leftCenter = leftCenter;
    this.llEnd = llEnd;
    this.rankingFl = rankingFl;
    this.right = right;
    this.stageClick = stageClick;
    this.stageRecycle = stageRecycle;
    this.top = top;
    this.videoBottomIv = videoBottomIv;
    this.videoIv = videoIv;
    this.videoView = videoView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityPlaySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityPlaySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides LayoutParams and
    // addView does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_activity_play_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActionActivityPlaySportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in field order. For example, with center, heart_view and left present but
      // left_center absent, the break leaves id equal to R.id.left_center, and the message names
      // left_center.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // Each include is bound as soon as its view is found, before later views are checked. The
      // same pattern repeats for left, right and top.
      ActionIncludeVideoSportBottomCenterBinding centerBinding = ActionIncludeVideoSportBottomCenterBinding.bind(center);

      id = R.id.heart_view;
      HeartView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      ActionIncludeVideoSportBottomLeftBinding leftBinding = ActionIncludeVideoSportBottomLeftBinding.bind(left);

      id = R.id.left_center;
      LinearLayout leftCenter = ViewBindings.findChildViewById(rootView, id);
      if (leftCenter == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ranking_fl;
      FrameLayout rankingFl = ViewBindings.findChildViewById(rootView, id);
      if (rankingFl == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      ActionIncludeVideoSportBottomRightBinding rightBinding = ActionIncludeVideoSportBottomRightBinding.bind(right);

      id = R.id.stage_click;
      ImageView stageClick = ViewBindings.findChildViewById(rootView, id);
      if (stageClick == null) {
        break missingId;
      }

      id = R.id.stage_recycle;
      RecyclerView stageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (stageRecycle == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ActionIncludeVideoSportTitleBinding topBinding = ActionIncludeVideoSportTitleBinding.bind(top);

      id = R.id.video_bottom_iv;
      ImageView videoBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view under this id whose class is not VideoNewPlayView fails with ClassCastException at
      // the assignment, not with the missing-view exception.
      VideoNewPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipViewLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActionActivityPlaySportBinding((FrameLayout) rootView, centerBinding, heartView,
          leftBinding, leftCenter, llEnd, rankingFl, rightBinding, stageClick, stageRecycle,
          topBinding, videoBottomIv, videoIv, videoView, vipView);
    }
    // getResourceName gives a package:type/entry string, so the message reads as a resource name
    // ending in id/ plus the entry, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
