/*
 * Binds the my_activity_push_setting layout, a LinearLayout root with seven SuperTextView rows:
 * comment, follow, friend, like, live, number and system switch. inflate builds the view tree, and
 * bind gathers the seven rows by id in that order, constructing the binding only when all are
 * present. The first missing row stops the search and is reported by resource name in a
 * NullPointerException. getRoot returns the root LinearLayout.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.telnono.my.R;

public final class MyActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView commentSwitch;

  @NonNull
  public final SuperTextView followSwitch;

  @NonNull
  public final SuperTextView friendSwitch;

  @NonNull
  public final SuperTextView likeSwitch;

  @NonNull
  public final SuperTextView liveSwitch;

  @NonNull
  public final SuperTextView numberSwitch;

  @NonNull
  public final SuperTextView systemSwitch;

  /**
   * Private, so every instance comes through bind with all eight views non-null.
   */
  private MyActivityPushSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView commentSwitch, @NonNull SuperTextView followSwitch,
      @NonNull SuperTextView friendSwitch, @NonNull SuperTextView likeSwitch,
      @NonNull SuperTextView liveSwitch, @NonNull SuperTextView numberSwitch,
      @NonNull SuperTextView systemSwitch) {
    this.rootView = rootView;
    this.commentSwitch = commentSwitch;
    this.followSwitch = followSwitch;
    this.friendSwitch = friendSwitch;
    this.likeSwitch = likeSwitch;
    this.liveSwitch = liveSwitch;
    this.numberSwitch = numberSwitch;
    this.systemSwitch = systemSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned. It is added to the parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.my_activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPushSettingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at that row's id. For example, a layout without
    // like_switch finds the first three rows, stops with id = R.id.like_switch, and never looks up
    // live, number or system.
    missingId: {
      id = R.id.comment_switch;
      SuperTextView commentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (commentSwitch == null) {
        break missingId;
      }

      id = R.id.follow_switch;
      SuperTextView followSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followSwitch == null) {
        break missingId;
      }

      id = R.id.friend_switch;
      SuperTextView friendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (friendSwitch == null) {
        break missingId;
      }

      id = R.id.like_switch;
      SuperTextView likeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (likeSwitch == null) {
        break missingId;
      }

      id = R.id.live_switch;
      SuperTextView liveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveSwitch == null) {
        break missingId;
      }

      id = R.id.number_switch;
      SuperTextView numberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (numberSwitch == null) {
        break missingId;
      }

      id = R.id.system_switch;
      SuperTextView systemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven rows are found, so a missing row is
      // reported before a wrong root type would be.
      return new MyActivityPushSettingBinding((LinearLayout) rootView, commentSwitch, followSwitch,
          friendSwitch, likeSwitch, liveSwitch, numberSwitch, systemSwitch);
    }
    // id is always set by the time a break reaches here, because each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
