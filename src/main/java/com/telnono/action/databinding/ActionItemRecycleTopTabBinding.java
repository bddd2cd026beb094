/*
 * Binds the action_item_recycle_top_tab layout, whose XUIConstraintLayout root is also exposed as
 * itemFirstCl. It has five children: two ImageViews, two TextViews and a RoundTextView. inflate
 * creates the layout and hands the root to bind. bind casts the root, resolves the children by id,
 * and passes everything to the private constructor. A child that cannot be found ends bind with a
 * NullPointerException naming that id.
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

public final class ActionItemRecycleTopTabBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  /**
   * The same object as rootView: it is the root cast to XUIConstraintLayout, not a child looked up
   * by id.
   */
  @NonNull
  public final XUIConstraintLayout itemFirstCl;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivWhere;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final RoundTextView tvRound;

  private ActionItemRecycleTopTabBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull XUIConstraintLayout itemFirstCl, @NonNull ImageView ivBody,
      @NonNull ImageView ivWhere, @NonNull TextView tvBody, @NonNull TextView tvDsc,
      @NonNull RoundTextView tvRound) {
    this.rootView = rootView;
    this.itemFirstCl = itemFirstCl;
    this.ivBody = ivBody;
    this.ivWhere = ivWhere;
    this.tvBody = tvBody;
    this.tvDsc = tvDsc;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_recycle_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTopTabBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before any child is searched.
    XUIConstraintLayout itemFirstCl = (XUIConstraintLayout) rootView;

    // Order is iv_body, iv_where, tv_body, tv_dsc, tv_round. Example: if tv_body is missing, the
    // two image views are found, the break leaves id at tv_body, and tv_dsc and tv_round are
    // skipped.
    int id;
    missingId: {
      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_where;
      ImageView ivWhere = ViewBindings.findChildViewById(rootView, id);
      if (ivWhere == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_round;
      RoundTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemFirstCl, so both fields hold one view.
      return new ActionItemRecycleTopTabBinding((XUIConstraintLayout) rootView, itemFirstCl, ivBody,
          ivWhere, tvBody, tvDsc, tvRound);
    }
    // getResourceName gives the package:id/name form, so the message names the missing child
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
