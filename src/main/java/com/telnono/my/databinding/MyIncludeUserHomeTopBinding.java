/*
 * Binds the my_include_user_home_top layout, a RoundLinearLayout root holding an image view, a
 * ConstraintLayout and eleven text views, to typed fields. inflate builds the tree and passes the
 * root to bind. bind resolves the thirteen children by id in the same order as the fields are
 * declared. It constructs the instance only when all are present; otherwise it throws with the
 * first missing resource name.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.my.R;

public final class MyIncludeUserHomeTopBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RoundLinearLayout, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Ids in this layout mix camelCase (rclSportData, tvDuration) and snake_case (iv_more, tv_dsc).
   * bind refers to each by its exact spelling, so renaming an id in the layout requires the same
   * rename in bind.
   */
  @NonNull
  public final ConstraintLayout rclSportData;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationNum;

  @NonNull
  public final TextView tvKcal1;

  @NonNull
  public final TextView tvKcal2;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private MyIncludeUserHomeTopBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull ConstraintLayout rclSportData, @NonNull TextView tv1,
      @NonNull TextView tvDsc, @NonNull TextView tvDuration, @NonNull TextView tvDurationNum,
      @NonNull TextView tvKcal1, @NonNull TextView tvKcal2, @NonNull TextView tvMileage,
      @NonNull TextView tvMileageNum, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rclSportData = rclSportData;
    this.tv1 = tv1;
    this.tvDsc = tvDsc;
    this.tvDuration = tvDuration;
    this.tvDurationNum = tvDurationNum;
    this.tvKcal1 = tvKcal1;
    this.tvKcal2 = tvKcal2;
    this.tvMileage = tvMileage;
    this.tvMileageNum = tvMileageNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeUserHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeUserHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, so the returned
    // binding wraps the inflated root rather than the parent. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_include_user_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeUserHomeTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so the code after the block knows which view
    // failed. For example, if iv_more through tvKcal2 are found but tvMileage is absent, id equals
    // R.id.tvMileage and the message names it.
    missingId: {
      id = R.id.iv_more;
      // The result type follows the variable, so a child with this id but a different class throws
      // ClassCastException rather than breaking out.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rclSportData;
      ConstraintLayout rclSportData = ViewBindings.findChildViewById(rootView, id);
      if (rclSportData == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationNum;
      TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationNum == null) {
        break missingId;
      }

      id = R.id.tvKcal1;
      TextView tvKcal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal1 == null) {
        break missingId;
      }

      id = R.id.tvKcal2;
      TextView tvKcal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal2 == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvMileageNum;
      TextView tvMileageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      return new MyIncludeUserHomeTopBinding((RoundLinearLayout) rootView, ivMore, rclSportData,
          tv1, tvDsc, tvDuration, tvDurationNum, tvKcal1, tvKcal2, tvMileage, tvMileageNum, tvName,
          tvTime, tvTimeNum);
    }
    // Reached only by a break. getResourceName turns the saved numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
