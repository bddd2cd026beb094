/*
 * Holds references to the views of the action_history_item_recycle_action layout, whose root is a
 * RoundConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind
 * finds three image views and four text views by id, in declaration order. It then builds the
 * instance, or throws a NullPointerException naming the first missing id.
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

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.action.R;

public final class ActionHistoryItemRecycleActionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivEm;

  /**
   * Typed as RoundedImageView; the lookup result is cast to this class on assignment, so the view
   * under iv_image must be one, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  private ActionHistoryItemRecycleActionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivEm, @NonNull RoundedImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEm = ivEm;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryItemRecycleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryItemRecycleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.action_history_item_recycle_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHistoryItemRecycleActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still holding the id it was looking for; with
    // iv_image2 and tv_time both missing, only iv_image2 is reported, because it is checked first.
    missingId: {
      id = R.id.iv_em;
      ImageView ivEm = ViewBindings.findChildViewById(rootView, id);
      if (ivEm == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a RoundConstraintLayout or
      // this cast throws.
      return new ActionHistoryItemRecycleActionBinding((RoundConstraintLayout) rootView, ivEm,
          ivImage, ivImage2, tvText, tvText1, tvText2, tvTime);
    }
    // Resolves the id to its full resource name so the exception message names the view, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
