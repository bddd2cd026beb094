/*
 * Binds a training-model item with an XUIFrameLayout root holding three ImageViews, the llData
 * LinearLayout and five TextViews. inflate wraps layout inflation around bind, which resolves the
 * nine children in field order and stops at the first id it cannot find. The finished binding
 * holds all nine as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.uni.top.common.R;

public final class ActionItemRecycleTranModel2Binding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvRepsGroup;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Private, so instances come only from bind, after all nine views were found.
   */
  private ActionItemRecycleTranModel2Binding(@NonNull XUIFrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivRelease,
      @NonNull LinearLayout llData, @NonNull TextView tvDsc, @NonNull TextView tvKcal,
      @NonNull TextView tvReps, @NonNull TextView tvRepsGroup, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivRelease = ivRelease;
    this.llData = llData;
    this.tvDsc = tvDsc;
    this.tvKcal = tvKcal;
    this.tvReps = tvReps;
    this.tvRepsGroup = tvRepsGroup;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params.
   */
  @NonNull
  public static ActionItemRecycleTranModel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflated root is returned, not parent. When attachToParent
   * is true the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ActionItemRecycleTranModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_tran_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranModel2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each check sets id first, so leaving the block through break keeps the id of the missing
    // view. The first gap in the order iv_cover through tv_volume_value is the one reported.
    missingId: {
      id = R.id.iv_cover;
      // A view found under iv_cover that is not an ImageView fails at this assignment with
      // ClassCastException, since the lookup is generic.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_reps_group;
      TextView tvRepsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRepsGroup == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // The cast needs the layout root to be an XUIFrameLayout, or it throws ClassCastException.
      return new ActionItemRecycleTranModel2Binding((XUIFrameLayout) rootView, ivCover, ivDelete,
          ivRelease, llData, tvDsc, tvKcal, tvReps, tvRepsGroup, tvVolumeValue);
    }
    // For example, a layout lacking only ll_data passes the three image checks and breaks with id
    // at R.id.ll_data, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
