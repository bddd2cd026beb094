/*
 * Binds the action_item_recycle_up_tip layout, a RoundLinearLayout root with a CheckBox and two
 * text views. inflate builds the layout and hands it to bind. bind finds check, tv_dsc and
 * tv_index in that order and returns a holder only when all exist. The first missing one is
 * reported by its resource name in a NullPointerException.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.home.R;

public final class ActionItemRecycleUpTipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * The CheckBox keeps its own checked state. Nothing in this class reads or sets it, so callers
   * that rebind the same view must restore that state themselves.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvIndex;

  private ActionItemRecycleUpTipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox check, @NonNull TextView tvDsc, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.check = check;
    this.tvDsc = tvDsc;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a true attachToParent adds it afterward and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleUpTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // A missing check view stops the search at once, with id equal to R.id.check; a missing
    // tv_index is found only after the first two succeed.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout runs last and throws ClassCastException for any other root
      // type.
      return new ActionItemRecycleUpTipBinding((RoundLinearLayout) rootView, check, tvDsc, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
