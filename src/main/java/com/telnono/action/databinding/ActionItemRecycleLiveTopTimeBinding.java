/*
 * Binds layout action_item_recycle_live_top_time, a LinearLayout root with two required TextViews,
 * topTv1 and topTv2. The inflate overloads inflate the layout and pass it to bind, which looks up
 * both IDs and only then constructs the holder. A missing child causes a NullPointerException that
 * names the missing ID.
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

import com.telnono.action.R;

public final class ActionItemRecycleLiveTopTimeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topTv1;

  @NonNull
  public final TextView topTv2;

  private ActionItemRecycleLiveTopTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topTv1, @NonNull TextView topTv2) {
    this.rootView = rootView;
    this.topTv1 = topTv1;
    this.topTv2 = topTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleLiveTopTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by hand only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActionItemRecycleLiveTopTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_live_top_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides what is reported. If top_tv1 is missing, bind stops at once
   * and names top_tv1 even if top_tv2 is also missing; top_tv2 is named only when top_tv1 was
   * found.
   */
  @NonNull
  public static ActionItemRecycleLiveTopTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.top_tv1;
      TextView topTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topTv1 == null) {
        break missingId;
      }

      id = R.id.top_tv2;
      TextView topTv2 = ViewBindings.findChildViewById(rootView, id);
      if (topTv2 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ActionItemRecycleLiveTopTimeBinding((LinearLayout) rootView, topTv1, topTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
