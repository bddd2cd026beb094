/*
 * Binds the action_item_recycle_video_state layout to a RoundLinearLayout root plus two ImageViews
 * and two TextViews. Either inflate overload creates the view and passes it to bind. bind looks up
 * each child by id and builds the immutable binding only when all four exist.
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

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionItemRecycleVideoStateBinding implements ViewBinding {
  /**
   * This is the view bind was given, not the result of a lookup; getRoot exposes it with its
   * narrower type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView stageIv;

  @NonNull
  public final ImageView stageIv2;

  @NonNull
  public final TextView stageTv;

  @NonNull
  public final TextView stageTv2;

  private ActionItemRecycleVideoStateBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView stageIv, @NonNull ImageView stageIv2, @NonNull TextView stageTv,
      @NonNull TextView stageTv2) {
    this.rootView = rootView;
    this.stageIv = stageIv;
    this.stageIv2 = stageIv2;
    this.stageTv = stageTv;
    this.stageTv2 = stageTv2;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleVideoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root rather than parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.action_item_recycle_video_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleVideoStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Image views are looked up before text views, so a missing stage_iv is the one reported
      // even if stage_tv2 is also missing.
      id = R.id.stage_iv;
      ImageView stageIv = ViewBindings.findChildViewById(rootView, id);
      if (stageIv == null) {
        break missingId;
      }

      id = R.id.stage_iv2;
      ImageView stageIv2 = ViewBindings.findChildViewById(rootView, id);
      if (stageIv2 == null) {
        break missingId;
      }

      id = R.id.stage_tv;
      TextView stageTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.stage_tv2;
      TextView stageTv2 = ViewBindings.findChildViewById(rootView, id);
      if (stageTv2 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RoundLinearLayout, even though all four
      // children were found.
      return new ActionItemRecycleVideoStateBinding((RoundLinearLayout) rootView, stageIv,
          stageIv2, stageTv, stageTv2);
    }
    // Only a break reaches this line, because success returns inside the block; the message gives
    // id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
