/*
 * Holds the read-only presentation of a target row: an avatar, a title, three generic text labels,
 * totals for reps and volume, and a unit label, under an XUIConstraintLayout root.
 * PlanItemRecycleTargetBinding binds it from the root of its text include; it can also be inflated
 * directly from its own layout. bind looks up all eight child ids in a fixed order and returns a
 * holder only when every one is present; otherwise it throws with the first missing id.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.plan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlanItemRecycleTargetTextBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTotalReps;

  @NonNull
  public final TextView tvTotalVolume;

  @NonNull
  public final TextView tvUnit;

  private PlanItemRecycleTargetTextBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull CircleImageView ivAvatarText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvTitleText, @NonNull TextView tvTotalReps,
      @NonNull TextView tvTotalVolume, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAvatarText = ivAvatarText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitleText = tvTitleText;
    this.tvTotalReps = tvTotalReps;
    this.tvTotalVolume = tvTotalVolume;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleTargetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleTargetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params, but the root is attached, if at all, only by the
    // addView that follows.
    View root = inflater.inflate(R.layout.plan_item_recycle_target_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleTargetTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written before its lookup so that, after a break, id identifies the failing view.
    // For example, a layout lacking both tv_total_reps and tv_unit reports tv_total_reps, the
    // earlier of the two, and tv_unit is never looked up.
    missingId: {
      id = R.id.iv_avatar_text;
      // The avatar uses CircleImageView from the hdodenhof library; a view under this id of
      // another class fails the implicit cast with ClassCastException.
      CircleImageView ivAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_total_reps;
      TextView tvTotalReps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReps == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eight views are captured once here. The fields are final, so the holder never
      // refreshes them, and a view later removed from the tree is still referenced.
      return new PlanItemRecycleTargetTextBinding((XUIConstraintLayout) rootView, ivAvatarText,
          tvText1, tvText2, tvText3, tvTitleText, tvTotalReps, tvTotalVolume, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
