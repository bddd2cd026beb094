/*
 * Binds a RoundLinearLayout-rooted layout with two TextViews, reached through inflate or directly
 * through bind on an existing tree. bind looks the views up one at a time and builds the binding
 * only once every lookup has succeeded.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionPopBarbellSelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvBarbell;

  @NonNull
  public final TextView tvBarbellNo;

  private ActionPopBarbellSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvBarbell, @NonNull TextView tvBarbellNo) {
    this.rootView = rootView;
    this.tvBarbell = tvBarbell;
    this.tvBarbellNo = tvBarbellNo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPopBarbellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPopBarbellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params from it; attachment, if
    // requested, happens through addView before binding.
    View root = inflater.inflate(R.layout.action_pop_barbell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPopBarbellSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the failing one: with
      // tv_barbell found and tv_barbell_no absent, the message names tv_barbell_no.
      id = R.id.tv_barbell;
      TextView tvBarbell = ViewBindings.findChildViewById(rootView, id);
      if (tvBarbell == null) {
        break missingId;
      }

      id = R.id.tv_barbell_no;
      TextView tvBarbellNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBarbellNo == null) {
        break missingId;
      }

      // The cast assumes the root is a RoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActionPopBarbellSelectBinding((RoundLinearLayout) rootView, tvBarbell,
          tvBarbellNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
