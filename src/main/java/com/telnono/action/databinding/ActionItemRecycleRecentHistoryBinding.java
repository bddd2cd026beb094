/*
 * Binds the action_item_recycle_recent_history layout, a LinearLayout root holding two TextViews
 * found by id. Either inflate path creates the layout and hands its root to bind, or a caller
 * passes an inflated view to bind directly. Both paths end in the private constructor, and getRoot
 * returns the root stored there. bind throws a NullPointerException naming the first id it cannot
 * find, so a returned instance has every field set.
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

public final class ActionItemRecycleRecentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionDsc;

  @NonNull
  public final TextView tvActionName;

  private ActionItemRecycleRecentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionDsc, @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.tvActionDsc = tvActionDsc;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleRecentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleRecentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so its layout params can be applied
    // without the view being added; the view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.action_item_recycle_recent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleRecentHistoryBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id whose view was
    // missing, and later lookups never run.
    int id;
    missingId: {
      id = R.id.tv_action_dsc;
      TextView tvActionDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDsc == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or a subclass, or this line throws ClassCastException.
      return new ActionItemRecycleRecentHistoryBinding((LinearLayout) rootView, tvActionDsc,
          tvActionName);
    }
    // Example: if tv_action_dsc is absent, the message ends with its full resource name in
    // package:id/tv_action_dsc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
