/*
 * Inflates or wraps the action_item_recycle_detail layout and keeps its LinearLayout root and five
 * descendants: two TextViews, a RoundTextView, an XUIFrameLayout and an ImageView. The flow is
 * inflate, then bind, then the private constructor. bind returns a holder only when every ID
 * resolves to a view; otherwise it throws naming the first ID it missed.
 */
package com.telnono.action.databinding;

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
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetailDsc;

  @NonNull
  public final RoundTextView itemDetailEm;

  /**
   * XUIFrameLayout comes from the com.common.xq.widget.layout package. The view under
   * item_detail_ff must be that class, not just any FrameLayout.
   */
  @NonNull
  public final XUIFrameLayout itemDetailFf;

  @NonNull
  public final ImageView itemDetailIt;

  @NonNull
  public final TextView itemDetailTitle;

  private ActionItemRecycleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetailDsc, @NonNull RoundTextView itemDetailEm,
      @NonNull XUIFrameLayout itemDetailFf, @NonNull ImageView itemDetailIt,
      @NonNull TextView itemDetailTitle) {
    this.rootView = rootView;
    this.itemDetailDsc = itemDetailDsc;
    this.itemDetailEm = itemDetailEm;
    this.itemDetailFf = itemDetailFf;
    this.itemDetailIt = itemDetailIt;
    this.itemDetailTitle = itemDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the root's layout_ attributes. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.action_item_recycle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_detail_dsc, item_detail_em, item_detail_ff, item_detail_it,
    // item_detail_title. For example, with item_detail_em and item_detail_it both absent, the
    // message names item_detail_em.
    missingId: {
      id = R.id.item_detail_dsc;
      TextView itemDetailDsc = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailDsc == null) {
        break missingId;
      }

      id = R.id.item_detail_em;
      // The assignment casts the generic result, so a plain TextView under item_detail_em that is
      // not a RoundTextView throws ClassCastException here.
      RoundTextView itemDetailEm = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailEm == null) {
        break missingId;
      }

      id = R.id.item_detail_ff;
      XUIFrameLayout itemDetailFf = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailFf == null) {
        break missingId;
      }

      id = R.id.item_detail_it;
      ImageView itemDetailIt = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailIt == null) {
        break missingId;
      }

      id = R.id.item_detail_title;
      TextView itemDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root cast throws if the layout root is not
      // a LinearLayout.
      return new ActionItemRecycleDetailBinding((LinearLayout) rootView, itemDetailDsc, itemDetailEm,
          itemDetailFf, itemDetailIt, itemDetailTitle);
    }
    // Resolves the failing ID to its entry name for the error. An ID absent from resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
