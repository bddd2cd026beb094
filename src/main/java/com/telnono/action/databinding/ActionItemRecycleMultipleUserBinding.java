/*
 * Binds layout action_item_recycle_multiple_user, a LinearLayout root with one required TextView,
 * tvNick. Either inflate overload inflates the layout and passes it to bind, which finds tvNick by
 * ID and wraps both views. If the child is absent, bind throws instead of returning a binding.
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

public final class ActionItemRecycleMultipleUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.tv_nick under the root; never null once bind returns.
   */
  @NonNull
  public final TextView tvNick;

  private ActionItemRecycleMultipleUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleMultipleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by hand only when attachToParent is true; a null parent is then
   * not allowed.
   */
  @NonNull
  public static ActionItemRecycleMultipleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_multiple_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup is made, so any break means tv_nick was not found; id still holds R.id.tv_nick
   * and the message names it.
   */
  @NonNull
  public static ActionItemRecycleMultipleUserBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after tv_nick is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActionItemRecycleMultipleUserBinding((LinearLayout) rootView, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
