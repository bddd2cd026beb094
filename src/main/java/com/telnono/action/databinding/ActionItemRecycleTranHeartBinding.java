/*
 * Binds the action_item_recycle_tran_heart layout, a LinearLayout root holding a TextView and a
 * RoundTextView. The root is also exposed as llTitle. inflate builds the layout and passes its
 * root to bind. bind looks up the two children by id, reuses the root for llTitle, and passes all
 * three to the private constructor. A missing child makes bind throw a NullPointerException naming
 * its id.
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

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleTranHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btShare;

  /**
   * Refers to the same view as rootView, so layout changes through llTitle change the root.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundTextView tvTimeTitle;

  private ActionItemRecycleTranHeartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btShare, @NonNull LinearLayout llTitle,
      @NonNull RoundTextView tvTimeTitle) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.llTitle = llTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTranHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTranHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params with attachToRoot false; adding the view is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.action_item_recycle_tran_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranHeartBinding bind(@NonNull View rootView) {
    // Only bt_share and tv_time_title are looked up, in that order; id tracks whichever is being
    // tried.
    int id;
    missingId: {
      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      // llTitle is the root cast to LinearLayout rather than a lookup, so it cannot trigger a
      // break. If tv_time_title then fails, the message still names tv_time_title.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tv_time_title;
      RoundTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and llTitle.
      return new ActionItemRecycleTranHeartBinding((LinearLayout) rootView, btShare, llTitle,
          tvTimeTitle);
    }
    // Example: with bt_share found and tv_time_title absent, the message ends in id/tv_time_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
