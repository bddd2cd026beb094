/*
 * Binds a layout whose LinearLayout root holds a checkbox and a label under the cb_action and
 * tv_action ids. inflate creates the tree and passes its root to bind. bind finds both children in
 * order and throws, naming the first one absent. Each binding class must be bound to a root of its
 * own declared type.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecycleBodyActionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAction;

  @NonNull
  public final TextView tvAction;

  /**
   * Private; bind calls it only once both views have been found.
   */
  private ActionItemRecycleBodyActionCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAction, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below when asked.
    View root = inflater.inflate(R.layout.action_item_recycle_body_action_check, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If cb_action is absent, the break happens here and tv_action is never searched, so the
      // message names cb_action.
      id = R.id.cb_action;
      CheckBox cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActionItemRecycleBodyActionCheckBinding((LinearLayout) rootView, cbAction,
          tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
