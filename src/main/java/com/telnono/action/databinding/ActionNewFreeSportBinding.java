/*
 * Binds the action_new_free_sport layout to public final fields. The layout has a ConstraintLayout
 * root holding buttons, frame and linear layouts, image views, ZoneView2 and CircleProgressView
 * children, and many TextViews. inflate creates the view and passes it to bind. bind looks up each
 * child by id in a fixed order and reaches the private constructor only when every lookup
 * succeeded, so no field of an instance is ever null. One field, clCir, is not looked up at all:
 * it is the root again.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.progress.CircleProgressView;
import com.telnono.action.R;
import com.telnono.action.view.ZoneView2;

public final class ActionNewFreeSportBinding implements ViewBinding {
  /**
   * This is the same object as clCir, since both come from the view given to bind; getRoot returns
   * it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btNextEnd;

  @NonNull
  public final RoundButton btNextGroup;

  /**
   * Unlike the other fields, this is not found by id: bind assigns the root itself. So clCir ==
   * getRoot(), and changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout clCir;

  /**
   * Each numbered twin, such as ffReps2, has its own id and its own lookup; both views of a pair
   * must be present or bind fails.
   */
  @NonNull
  public final FrameLayout ffReps;

  @NonNull
  public final FrameLayout ffReps2;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivFreeStart;

  /**
   * Looked up by id like the rest. A view with a matching id but a different class throws
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final ZoneView2 leftNewZone;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llKg;

  @NonNull
  public final LinearLayout llKg2;

  @NonNull
  public final LinearLayout llLeftSpeed;

  @NonNull
  public final LinearLayout llRightSpeed;

  /**
   * These CircleProgressView fields are looked up and cast on assignment in the same way as the
   * ZoneView2 fields.
   */
  @NonNull
  public final CircleProgressView progressHeart;

  @NonNull
  public final CircleProgressView progressNewReps;

  @NonNull
  public final CircleProgressView progressNewReps2;

  @NonNull
  public final ZoneView2 rightNewZone;

  @NonNull
  public final ZoneView2 rightNewZone2;

  @NonNull
  public final TextView tvLeftNewSpeed;

  @NonNull
  public final TextView tvLeftNewVolume;

  @NonNull
  public final TextView tvLeftNewVolumeUnit;

  @NonNull
  public final TextView tvNewHeart;

  @NonNull
  public final TextView tvNewKcal;

  @NonNull
  public final TextView tvNewLeftUnit;

  @NonNull
  public final TextView tvNewPer;

  @NonNull
  public final TextView tvNewRepsLeft;

  @NonNull
  public final TextView tvNewRepsLeft2;

  @NonNull
  public final TextView tvNewRepsRight;

  @NonNull
  public final TextView tvNewRightUnit;

  @NonNull
  public final TextView tvNewVolume;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRightNewSpeed;

  @NonNull
  public final TextView tvRightNewVolume;

  @NonNull
  public final TextView tvRightNewVolume2;

  @NonNull
  public final TextView tvRightNewVolumeUnit;

  @NonNull
  public final TextView tvRightNewVolumeUnit2;

  @NonNull
  public final TextView tvVolumeUnit;

  /**
   * bind passes the root twice, as rootView and as clCir. Most parameters are TextViews, so
   * swapping two arguments still compiles and silently assigns the wrong views to fields; the
   * order here, in the fields and in bind's call must match.
   */
  private ActionNewFreeSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btNextEnd, @NonNull RoundButton btNextGroup,
      @NonNull ConstraintLayout clCir, @NonNull FrameLayout ffReps, @NonNull FrameLayout ffReps2,
      @NonNull ImageView ivCenter, @NonNull ImageView ivFreeStart,
      @NonNull ZoneView2 leftNewZone, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llKg, @NonNull LinearLayout llKg2,
      @NonNull LinearLayout llLeftSpeed, @NonNull LinearLayout llRightSpeed,
      @NonNull CircleProgressView progressHeart, @NonNull CircleProgressView progressNewReps,
      @NonNull CircleProgressView progressNewReps2, @NonNull ZoneView2 rightNewZone,
      @NonNull ZoneView2 rightNewZone2, @NonNull TextView tvLeftNewSpeed,
      @NonNull TextView tvLeftNewVolume, @NonNull TextView tvLeftNewVolumeUnit,
      @NonNull TextView tvNewHeart, @NonNull TextView tvNewKcal, @NonNull TextView tvNewLeftUnit,
      @NonNull TextView tvNewPer, @NonNull TextView tvNewRepsLeft,
      @NonNull TextView tvNewRepsLeft2, @NonNull TextView tvNewRepsRight,
      @NonNull TextView tvNewRightUnit, @NonNull TextView tvNewVolume, @NonNull TextView tvPre,
      @NonNull TextView tvRightNewSpeed, @NonNull TextView tvRightNewVolume,
      @NonNull TextView tvRightNewVolume2, @NonNull TextView tvRightNewVolumeUnit,
      @NonNull TextView tvRightNewVolumeUnit2, @NonNull TextView tvVolumeUnit) {
    this.rootView = rootView;
    this.btNextEnd = btNextEnd;
    this.btNextGroup = btNextGroup;
    this.clCir = clCir;
    this.ffReps = ffReps;
    this.ffReps2 = ffReps2;
    this.ivCenter = ivCenter;
    this.ivFreeStart = ivFreeStart;
    this.leftNewZone = leftNewZone;
    this.llCenter = llCenter;
    this.llFree = llFree;
    this.llKg = llKg;
    this.llKg2 = llKg2;
    this.llLeftSpeed = llLeftSpeed;
    this.llRightSpeed = llRightSpeed;
    this.progressHeart = progressHeart;
    this.progressNewReps = progressNewReps;
    this.progressNewReps2 = progressNewReps2;
    this.rightNewZone = rightNewZone;
    this.rightNewZone2 = rightNewZone2;
    this.tvLeftNewSpeed = tvLeftNewSpeed;
    this.tvLeftNewVolume = tvLeftNewVolume;
    this.tvLeftNewVolumeUnit = tvLeftNewVolumeUnit;
    this.tvNewHeart = tvNewHeart;
    this.tvNewKcal = tvNewKcal;
    this.tvNewLeftUnit = tvNewLeftUnit;
    this.tvNewPer = tvNewPer;
    this.tvNewRepsLeft = tvNewRepsLeft;
    this.tvNewRepsLeft2 = tvNewRepsLeft2;
    this.tvNewRepsRight = tvNewRepsRight;
    this.tvNewRightUnit = tvNewRightUnit;
    this.tvNewVolume = tvNewVolume;
    this.tvPre = tvPre;
    this.tvRightNewSpeed = tvRightNewSpeed;
    this.tvRightNewVolume = tvRightNewVolume;
    this.tvRightNewVolume2 = tvRightNewVolume2;
    this.tvRightNewVolumeUnit = tvRightNewVolumeUnit;
    this.tvRightNewVolumeUnit2 = tvRightNewVolumeUnit2;
    this.tvVolumeUnit = tvVolumeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionNewFreeSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionNewFreeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root view. Inflating with attach set to
    // true would return parent instead, and bind would then search parent's tree and cast parent.
    View root = inflater.inflate(R.layout.action_new_free_sport, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionNewFreeSportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in ascending id-name order. If ll_kg and tv_pre are both missing, the break
      // happens at ll_kg, so only that id appears in the exception and the later ids are never
      // checked.
      id = R.id.bt_next_end;
      RoundButton btNextEnd = ViewBindings.findChildViewById(rootView, id);
      if (btNextEnd == null) {
        break missingId;
      }

      id = R.id.bt_next_group;
      RoundButton btNextGroup = ViewBindings.findChildViewById(rootView, id);
      if (btNextGroup == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as clCir. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, so a wrong root that is also
      // missing ff_reps gives ClassCastException, not the missing-view exception.
      ConstraintLayout clCir = (ConstraintLayout) rootView;

      id = R.id.ff_reps;
      FrameLayout ffReps = ViewBindings.findChildViewById(rootView, id);
      if (ffReps == null) {
        break missingId;
      }

      id = R.id.ff_reps2;
      FrameLayout ffReps2 = ViewBindings.findChildViewById(rootView, id);
      if (ffReps2 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_free_start;
      ImageView ivFreeStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeStart == null) {
        break missingId;
      }

      id = R.id.left_new_zone;
      // findChildViewById is generic, so the result is cast to ZoneView2 on assignment; a child
      // with this id but another class fails there rather than taking the break.
      ZoneView2 leftNewZone = ViewBindings.findChildViewById(rootView, id);
      if (leftNewZone == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_kg;
      LinearLayout llKg = ViewBindings.findChildViewById(rootView, id);
      if (llKg == null) {
        break missingId;
      }

      id = R.id.ll_kg2;
      LinearLayout llKg2 = ViewBindings.findChildViewById(rootView, id);
      if (llKg2 == null) {
        break missingId;
      }

      id = R.id.ll_left_speed;
      LinearLayout llLeftSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llLeftSpeed == null) {
        break missingId;
      }

      id = R.id.ll_right_speed;
      LinearLayout llRightSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llRightSpeed == null) {
        break missingId;
      }

      id = R.id.progress_heart;
      CircleProgressView progressHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressHeart == null) {
        break missingId;
      }

      id = R.id.progress_new_reps;
      CircleProgressView progressNewReps = ViewBindings.findChildViewById(rootView, id);
      if (progressNewReps == null) {
        break missingId;
      }

      id = R.id.progress_new_reps2;
      CircleProgressView progressNewReps2 = ViewBindings.findChildViewById(rootView, id);
      if (progressNewReps2 == null) {
        break missingId;
      }

      id = R.id.right_new_zone;
      ZoneView2 rightNewZone = ViewBindings.findChildViewById(rootView, id);
      if (rightNewZone == null) {
        break missingId;
      }

      id = R.id.right_new_zone2;
      ZoneView2 rightNewZone2 = ViewBindings.findChildViewById(rootView, id);
      if (rightNewZone2 == null) {
        break missingId;
      }

      id = R.id.tv_left_new_speed;
      TextView tvLeftNewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNewSpeed == null) {
        break missingId;
      }

      id = R.id.tv_left_new_volume;
      TextView tvLeftNewVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNewVolume == null) {
        break missingId;
      }

      id = R.id.tv_left_new_volume_unit;
      TextView tvLeftNewVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNewVolumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_new_heart;
      TextView tvNewHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHeart == null) {
        break missingId;
      }

      id = R.id.tv_new_kcal;
      TextView tvNewKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewKcal == null) {
        break missingId;
      }

      id = R.id.tv_new_left_unit;
      TextView tvNewLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLeftUnit == null) {
        break missingId;
      }

      id = R.id.tv_new_per;
      TextView tvNewPer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPer == null) {
        break missingId;
      }

      // tv_new_reps_left, tv_new_reps_left2 and tv_new_reps_right are three distinct ids, and
      // losing any one of them from the layout makes the whole bind fail.
      id = R.id.tv_new_reps_left;
      TextView tvNewRepsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRepsLeft == null) {
        break missingId;
      }

      id = R.id.tv_new_reps_left2;
      TextView tvNewRepsLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRepsLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_new_reps_right;
      TextView tvNewRepsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRepsRight == null) {
        break missingId;
      }

      id = R.id.tv_new_right_unit;
      TextView tvNewRightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRightUnit == null) {
        break missingId;
      }

      id = R.id.tv_new_volume;
      TextView tvNewVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVolume == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_right_new_speed;
      TextView tvRightNewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNewSpeed == null) {
        break missingId;
      }

      id = R.id.tv_right_new_volume;
      TextView tvRightNewVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNewVolume == null) {
        break missingId;
      }

      id = R.id.tv_right_new_volume2;
      TextView tvRightNewVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNewVolume2 == null) {
        break missingId;
      }

      id = R.id.tv_right_new_volume_unit;
      TextView tvRightNewVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNewVolumeUnit == null) {
        break missingId;
      }

      id = R.id.tv_right_new_volume_unit2;
      TextView tvRightNewVolumeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNewVolumeUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_volume_unit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. This cast cannot fail, because the same cast
      // already succeeded when clCir was assigned.
      return new ActionNewFreeSportBinding((ConstraintLayout) rootView, btNextEnd, btNextGroup,
          clCir, ffReps, ffReps2, ivCenter, ivFreeStart, leftNewZone, llCenter, llFree, llKg,
          llKg2, llLeftSpeed, llRightSpeed, progressHeart, progressNewReps, progressNewReps2,
          rightNewZone, rightNewZone2, tvLeftNewSpeed, tvLeftNewVolume, tvLeftNewVolumeUnit,
          tvNewHeart, tvNewKcal, tvNewLeftUnit, tvNewPer, tvNewRepsLeft, tvNewRepsLeft2,
          tvNewRepsRight, tvNewRightUnit, tvNewVolume, tvPre, tvRightNewSpeed, tvRightNewVolume,
          tvRightNewVolume2, tvRightNewVolumeUnit, tvRightNewVolumeUnit2, tvVolumeUnit);
    }
    // Only a break lands here, so id holds the resource that was not found. getResourceName
    // renders it in package:type/entry form, so the message ends in something like :id/ll_kg.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException even though no null was dereferenced,
    // so callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
