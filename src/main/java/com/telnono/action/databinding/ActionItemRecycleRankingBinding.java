/*
 * Binds the action_item_recycle_ranking layout: a CircleImageView avatar and four text views
 * inside a LinearLayout root that is itself ranking_ll. bind searches the five descendants in
 * order, takes ranking_ll by casting the root, and builds the holder only when nothing is absent.
 * inflate creates the layout and delegates to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionItemRecycleRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView rankingAvatar;

  @NonNull
  public final TextView rankingKg;

  /**
   * Same object as rootView, exposed under its own id name.
   */
  @NonNull
  public final LinearLayout rankingLl;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView rankingNum;

  @NonNull
  public final TextView rankingTime;

  private ActionItemRecycleRankingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView rankingAvatar, @NonNull TextView rankingKg,
      @NonNull LinearLayout rankingLl, @NonNull TextView rankingName, @NonNull TextView rankingNum,
      @NonNull TextView rankingTime) {
    this.rootView = rootView;
    this.rankingAvatar = rankingAvatar;
    this.rankingKg = rankingKg;
    this.rankingLl = rankingLl;
    this.rankingName = rankingName;
    this.rankingNum = rankingNum;
    this.rankingTime = rankingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the root that bind casts. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.action_item_recycle_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleRankingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if ranking_kg is absent, id holds R.id.ranking_kg at the break and the cast below
    // is never reached.
    missingId: {
      id = R.id.ranking_avatar;
      CircleImageView rankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankingAvatar == null) {
        break missingId;
      }

      id = R.id.ranking_kg;
      TextView rankingKg = ViewBindings.findChildViewById(rootView, id);
      if (rankingKg == null) {
        break missingId;
      }

      // ranking_ll is the root, so it is cast rather than searched; the lookup helper only
      // searches the views inside rootView and would not return the root itself. Because the cast
      // sits between lookups, a root that is not a LinearLayout throws ClassCastException before
      // ranking_name is checked.
      LinearLayout rankingLl = (LinearLayout) rootView;

      id = R.id.ranking_name;
      TextView rankingName = ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_num;
      TextView rankingNum = ViewBindings.findChildViewById(rootView, id);
      if (rankingNum == null) {
        break missingId;
      }

      id = R.id.ranking_time;
      TextView rankingTime = ViewBindings.findChildViewById(rootView, id);
      if (rankingTime == null) {
        break missingId;
      }

      // rootView and rankingLl come from the same view, so both arguments refer to one object.
      return new ActionItemRecycleRankingBinding((LinearLayout) rootView, rankingAvatar, rankingKg,
          rankingLl, rankingName, rankingNum, rankingTime);
    }
    // Turns the id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
