/*
 * Binds layout action_item_recycle_include_recode, an XUIConstraintLayout root with ivImage,
 * tvDsc, tvFlag, tvSec and tvTitle as required children. Either inflate overload builds the tree
 * and hands it to bind, or a caller binds an existing view directly. bind checks the five IDs in a
 * fixed order and creates the holder only if all are present.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleIncludeRecodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields are descendants of this view.
   */
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final RoundTextView tvFlag;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTitle;

  private ActionItemRecycleIncludeRecodeBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDsc, @NonNull RoundTextView tvFlag,
      @NonNull TextView tvSec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDsc = tvDsc;
    this.tvFlag = tvFlag;
    this.tvSec = tvSec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleIncludeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  /**
   * Because inflation never attaches, the view is added with addView only when requested; parent
   * must then be non-null.
   */
  @NonNull
  public static ActionItemRecycleIncludeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_include_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is reassigned before each lookup, so after a break it names the child that was
   * missing. For example, if iv_image and tv_dsc resolve but tv_flag does not, the exception names
   * tv_flag, and tv_sec and tv_title are never searched.
   */
  @NonNull
  public static ActionItemRecycleIncludeRecodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches below rootView and returns null for a root that is not a
      // ViewGroup, which ends bind at this first ID.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      RoundTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five children exist; a root of another type than XUIConstraintLayout
      // fails the cast.
      return new ActionItemRecycleIncludeRecodeBinding((XUIConstraintLayout) rootView, ivImage,
          tvDsc, tvFlag, tvSec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
