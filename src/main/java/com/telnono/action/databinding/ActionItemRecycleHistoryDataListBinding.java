/*
 * Binds layout action_item_recycle_history_data_list, whose FrameLayout root holds seven required
 * children: ffProgress, llValue, tvAdd, tvProgress, tvProgress2, tvTime and tvVolume. The inflate
 * overloads create the view tree and pass it to bind, which finds every child by ID and only then
 * builds the holder. If any child is missing, no binding is returned; bind throws instead.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleHistoryDataListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffProgress;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final RoundTextView tvProgress;

  @NonNull
  public final RoundTextView tvProgress2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolume;

  private ActionItemRecycleHistoryDataListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffProgress, @NonNull LinearLayout llValue, @NonNull TextView tvAdd,
      @NonNull RoundTextView tvProgress, @NonNull RoundTextView tvProgress2,
      @NonNull TextView tvTime, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ffProgress = ffProgress;
    this.llValue = llValue;
    this.tvAdd = tvAdd;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleHistoryDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added with addView only when attachToParent is true; in
   * that case parent must not be null.
   */
  @NonNull
  public static ActionItemRecycleHistoryDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_history_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order their IDs are assigned to id, and the first null ends the search. For
   * example, if ff_progress and ll_value are found but tv_add is not, id still equals R.id.tv_add
   * at the break, so the message names tv_add and the remaining four children are never searched.
   */
  @NonNull
  public static ActionItemRecycleHistoryDataListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ff_progress;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so such a root fails on this first ID.
      FrameLayout ffProgress = ViewBindings.findChildViewById(rootView, id);
      if (ffProgress == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RoundTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      RoundTextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeeded; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new ActionItemRecycleHistoryDataListBinding((FrameLayout) rootView, ffProgress, llValue,
          tvAdd, tvProgress, tvProgress2, tvTime, tvVolume);
    }
    // id holds the ID from the lookup that failed, since every break happens right after that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
