/*
 * Binds the my_include_user_sport_info layout: its XUIConstraintLayout root, which is also exposed
 * as rclSportData, and nine text views below it. inflate builds the tree and passes the root to
 * bind. bind casts the root, resolves each text view by id, and constructs the instance once all
 * of them are found.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.my.R;

public final class MyIncludeUserSportInfoBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  /**
   * Same object as rootView: both names point at the layout's root view.
   */
  @NonNull
  public final XUIConstraintLayout rclSportData;

  @NonNull
  public final TextView tv1;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  private MyIncludeUserSportInfoBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull XUIConstraintLayout rclSportData, @NonNull TextView tv1,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationNum, @NonNull TextView tvKcal1,
      @NonNull TextView tvKcal2, @NonNull TextView tvMileage, @NonNull TextView tvMileageNum,
      @NonNull TextView tvTime, @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.rclSportData = rclSportData;
    this.tv1 = tv1;
    this.tvDuration = tvDuration;
    this.tvDurationNum = tvDurationNum;
    this.tvKcal1 = tvKcal1;
    this.tvKcal2 = tvKcal2;
    this.tvMileage = tvMileage;
    this.tvMileageNum = tvMileageNum;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeUserSportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeUserSportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached at inflate time, so root is the layout's own view. Attaching then goes
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_include_user_sport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeUserSportInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    XUIConstraintLayout rclSportData = (XUIConstraintLayout) rootView;

    // The root cast above runs before any lookup. A root of another class therefore fails with
    // ClassCastException even when every child exists.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it. For example, with
    // tv1 and tvDuration present but tvDurationNum missing, the message names tvDurationNum.
    missingId: {
      id = R.id.tv1;
      // The variable's type drives the cast, so a view with this id that is not a TextView throws
      // ClassCastException.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // Reached only when all nine lookups succeed. rclSportData and the root argument are the
      // same view.
      return new MyIncludeUserSportInfoBinding((XUIConstraintLayout) rootView, rclSportData, tv1,
          tvDuration, tvDurationNum, tvKcal1, tvKcal2, tvMileage, tvMileageNum, tvTime, tvTimeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
