/*
 * Binds the action_item_recycle_rec_action layout: a CardView, two image views, a RoundButton and
 * a text view beneath an XUIConstraintLayout root. bind locates the five children in field order
 * and throws on the first absent one, naming it by resource name. Only when all five are found
 * does it cast the root and construct the holder. inflate creates the layout and forwards it to
 * bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionItemRecycleRecActionBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final CardView recCd;

  @NonNull
  public final ImageView recIv;

  /**
   * rec_iv and rec_iv2 are separate ids, so each is found and checked on its own.
   */
  @NonNull
  public final ImageView recIv2;

  @NonNull
  public final RoundButton recRb;

  @NonNull
  public final TextView recTv;

  /**
   * Private, so every instance comes from bind with all five children present.
   */
  private ActionItemRecycleRecActionBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull CardView recCd, @NonNull ImageView recIv, @NonNull ImageView recIv2,
      @NonNull RoundButton recRb, @NonNull TextView recTv) {
    this.rootView = rootView;
    this.recCd = recCd;
    this.recIv = recIv;
    this.recIv2 = recIv2;
    this.recRb = recRb;
    this.recTv = recTv;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleRecActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleRecActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the LayoutParams, and the returned view is the inflated root. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_rec_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleRecActionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if rec_iv2 is absent, id is R.id.rec_iv2 at the break, and rec_rb and rec_tv are
    // not searched.
    missingId: {
      id = R.id.rec_cd;
      CardView recCd = ViewBindings.findChildViewById(rootView, id);
      if (recCd == null) {
        break missingId;
      }

      id = R.id.rec_iv;
      ImageView recIv = ViewBindings.findChildViewById(rootView, id);
      if (recIv == null) {
        break missingId;
      }

      id = R.id.rec_iv2;
      ImageView recIv2 = ViewBindings.findChildViewById(rootView, id);
      if (recIv2 == null) {
        break missingId;
      }

      id = R.id.rec_rb;
      RoundButton recRb = ViewBindings.findChildViewById(rootView, id);
      if (recRb == null) {
        break missingId;
      }

      id = R.id.rec_tv;
      TextView recTv = ViewBindings.findChildViewById(rootView, id);
      if (recTv == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActionItemRecycleRecActionBinding((XUIConstraintLayout) rootView, recCd, recIv,
          recIv2, recRb, recTv);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
