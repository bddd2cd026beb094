/*
 * Binds the ten children of the action_include_video_sport_bottom_center layout, rooted at a
 * ConstraintLayout, to typed fields. Every field is required. bind checks the views one by one in
 * alphabetical order of ID and throws a NullPointerException naming the first missing one;
 * otherwise it hands them all to the private constructor. inflate creates the tree, attaches it if
 * asked, and then calls bind.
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

@SuppressWarnings("unchecked")
public final class ActionIncludeVideoSportBottomCenterBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it so the caller
   * can place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupLl;

  @NonNull
  public final TextView kcalTv1;

  @NonNull
  public final TextView kcalTv2;

  @NonNull
  public final TextView minCountTv;

  @NonNull
  public final TextView minCountTv2;

  @NonNull
  public final TextView minKcalTv;

  @NonNull
  public final ImageView minStartPause;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView speedCmTv2;

  @NonNull
  public final TextView tvSpeedCmUnit;

  private ActionIncludeVideoSportBottomCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupLl, @NonNull TextView kcalTv1, @NonNull TextView kcalTv2,
      @NonNull TextView minCountTv, @NonNull TextView minCountTv2, @NonNull TextView minKcalTv,
      @NonNull ImageView minStartPause, @NonNull LinearLayout numLl, @NonNull TextView speedCmTv2,
      @NonNull TextView tvSpeedCmUnit) {
    this.rootView = rootView;
    this.groupLl = groupLl;
    this.kcalTv1 = kcalTv1;
    this.kcalTv2 = kcalTv2;
    this.minCountTv = minCountTv;
    this.minCountTv2 = minCountTv2;
    this.minKcalTv = minKcalTv;
    this.minStartPause = minStartPause;
    this.numLl = numLl;
    this.speedCmTv2 = speedCmTv2;
    this.tvSpeedCmUnit = tvSpeedCmUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeVideoSportBottomCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, which leaves attaching to addView
    // below and only on request; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.action_include_video_sport_bottom_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomCenterBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported when several are missing: if both
    // num_ll and tv_speed_cm_unit are absent, the break at num_ll comes first, so only num_ll is
    // named.
    missingId: {
      id = R.id.group_ll;
      LinearLayout groupLl = ViewBindings.findChildViewById(rootView, id);
      if (groupLl == null) {
        break missingId;
      }

      id = R.id.kcal_tv1;
      TextView kcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv1 == null) {
        break missingId;
      }

      id = R.id.kcal_tv2;
      TextView kcalTv2 = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv2 == null) {
        break missingId;
      }

      id = R.id.min_count_tv;
      TextView minCountTv = ViewBindings.findChildViewById(rootView, id);
      if (minCountTv == null) {
        break missingId;
      }

      id = R.id.min_count_tv2;
      TextView minCountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (minCountTv2 == null) {
        break missingId;
      }

      id = R.id.min_kcal_tv;
      TextView minKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (minKcalTv == null) {
        break missingId;
      }

      id = R.id.min_start_pause;
      ImageView minStartPause = ViewBindings.findChildViewById(rootView, id);
      if (minStartPause == null) {
        break missingId;
      }

      id = R.id.num_ll;
      LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.speed_cm_tv2;
      TextView speedCmTv2 = ViewBindings.findChildViewById(rootView, id);
      if (speedCmTv2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_cm_unit;
      TextView tvSpeedCmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCmUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so the constructor receives no nulls.
      return new ActionIncludeVideoSportBottomCenterBinding((ConstraintLayout) rootView, groupLl,
          kcalTv1, kcalTv2, minCountTv, minCountTv2, minKcalTv, minStartPause, numLl, speedCmTv2,
          tvSpeedCmUnit);
    }
    // Builds the message from the resource name of id, which is the required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
