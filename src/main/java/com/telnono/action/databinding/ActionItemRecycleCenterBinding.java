/*
 * Inflates or wraps the action_item_recycle_center layout and keeps typed references to its
 * ConstraintLayout root and eight descendants: a background container, two flag or add images, a
 * rounded image, a title, a value label, a RecyclerView and two text views. Calls run inflate,
 * then bind, then the private constructor. bind checks the IDs in a fixed order and stops at the
 * first one it cannot find.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.action.R;

public final class ActionItemRecycleCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIConstraintLayout actionBg;

  @NonNull
  public final ImageView actionCenterAdd;

  @NonNull
  public final ImageView actionCenterFlag;

  /**
   * This RoundedImageView is the com.makeramen class. ActionItemRecycleCourseItemBinding imports a
   * different class with the same simple name, so changing imports can silently change which
   * widget is expected.
   */
  @NonNull
  public final RoundedImageView actionCenterIv;

  @NonNull
  public final TextView actionCenterTitle;

  @NonNull
  public final RoundTextView actionCenterValue;

  @NonNull
  public final RecyclerView rvIv;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTarget;

  private ActionItemRecycleCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIConstraintLayout actionBg, @NonNull ImageView actionCenterAdd,
      @NonNull ImageView actionCenterFlag, @NonNull RoundedImageView actionCenterIv,
      @NonNull TextView actionCenterTitle, @NonNull RoundTextView actionCenterValue,
      @NonNull RecyclerView rvIv, @NonNull TextView tvFree, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.actionCenterAdd = actionCenterAdd;
    this.actionCenterFlag = actionCenterFlag;
    this.actionCenterIv = actionCenterIv;
    this.actionCenterTitle = actionCenterTitle;
    this.actionCenterValue = actionCenterValue;
    this.rvIv = rvIv;
    this.tvFree = tvFree;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false keeps the root's layout_ attributes
    // without attaching it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.action_item_recycle_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null exits the block. For example, if tv_free and
    // tv_target are both absent, the message names tv_free, because tv_free is checked first.
    missingId: {
      id = R.id.action_bg;
      // findChildViewById returns a generic type, and the assignment casts it. A view with this ID
      // but of another class therefore throws ClassCastException here rather than being reported
      // as missing.
      XUIConstraintLayout actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.action_center_add;
      ImageView actionCenterAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterAdd == null) {
        break missingId;
      }

      id = R.id.action_center_flag;
      ImageView actionCenterFlag = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterFlag == null) {
        break missingId;
      }

      id = R.id.action_center_iv;
      RoundedImageView actionCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterIv == null) {
        break missingId;
      }

      id = R.id.action_center_title;
      TextView actionCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterTitle == null) {
        break missingId;
      }

      id = R.id.action_center_value;
      RoundTextView actionCenterValue = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterValue == null) {
        break missingId;
      }

      id = R.id.rv_iv;
      RecyclerView rvIv = ViewBindings.findChildViewById(rootView, id);
      if (rvIv == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActionItemRecycleCenterBinding((ConstraintLayout) rootView, actionBg,
          actionCenterAdd, actionCenterFlag, actionCenterIv, actionCenterTitle, actionCenterValue,
          rvIv, tvFree, tvTarget);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. If the ID
    // is not in the view's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
