/*
 * Binds the video sport title bar's layout and exposes its ten named views as final fields,
 * including two custom view types from the sport video view package. The inflate overloads create
 * the tree from the layout resource and pass its root to bind. bind resolves every child by id in
 * a fixed order. It either builds the binding with all of them or throws, naming the first one
 * that is absent.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.sport.video.view.SwitchPlayTextView;
import com.telnono.sport.video.view.VideoProgressView;

public final class ActionIncludeVideoSportTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final ImageView liveRefreshIv;

  @NonNull
  public final ImageView rankingIv;

  @NonNull
  public final LinearLayout sportTopLl;

  /**
   * Typed as the custom class, so a view under stage_progress of another class fails in bind with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final VideoProgressView stageProgress;

  @NonNull
  public final TextView stageTime;

  @NonNull
  public final SwitchPlayTextView switchPlay;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActionIncludeVideoSportTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView deviceIv, @NonNull ImageView liveRefreshIv,
      @NonNull ImageView rankingIv, @NonNull LinearLayout sportTopLl,
      @NonNull VideoProgressView stageProgress, @NonNull TextView stageTime,
      @NonNull SwitchPlayTextView switchPlay, @NonNull TextView switchTv,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deviceIv = deviceIv;
    this.liveRefreshIv = liveRefreshIv;
    this.rankingIv = rankingIv;
    this.sportTopLl = sportTopLl;
    this.stageProgress = stageProgress;
    this.stageTime = stageTime;
    this.switchPlay = switchPlay;
    this.switchTv = switchTv;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeVideoSportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeVideoSportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; attaching happens only below.
    View root = inflater.inflate(R.layout.action_include_video_sport_title, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeVideoSportTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup, so when a lookup returns null the break leaves id on that
      // view. If back_iv and device_iv are found but live_refresh_iv is not, the exception names
      // live_refresh_iv.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.live_refresh_iv;
      ImageView liveRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (liveRefreshIv == null) {
        break missingId;
      }

      id = R.id.ranking_iv;
      ImageView rankingIv = ViewBindings.findChildViewById(rootView, id);
      if (rankingIv == null) {
        break missingId;
      }

      id = R.id.sport_top_ll;
      LinearLayout sportTopLl = ViewBindings.findChildViewById(rootView, id);
      if (sportTopLl == null) {
        break missingId;
      }

      id = R.id.stage_progress;
      // The generic result is cast to the declared type at this assignment, so only a missing view
      // reaches the break.
      VideoProgressView stageProgress = ViewBindings.findChildViewById(rootView, id);
      if (stageProgress == null) {
        break missingId;
      }

      id = R.id.stage_time;
      TextView stageTime = ViewBindings.findChildViewById(rootView, id);
      if (stageTime == null) {
        break missingId;
      }

      id = R.id.switch_play;
      SwitchPlayTextView switchPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. It is cast rather than looked up because it is the
      // root itself.
      return new ActionIncludeVideoSportTitleBinding((ConstraintLayout) rootView, backIv, deviceIv,
          liveRefreshIv, rankingIv, sportTopLl, stageProgress, stageTime, switchPlay, switchTv,
          topTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
