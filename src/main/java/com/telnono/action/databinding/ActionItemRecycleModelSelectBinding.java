/*
 * Binds layout action_item_recycle_model_select, a LinearLayout root holding one required
 * TextView, modelName. inflate creates the view tree and bind looks up the child once and stores
 * it.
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

public final class ActionItemRecycleModelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by R.id.model_name; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView modelName;

  private ActionItemRecycleModelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modelName) {
    this.rootView = rootView;
    this.modelName = modelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then calls addView only when attachToParent is set; parent must then be
   * non-null.
   */
  @NonNull
  public static ActionItemRecycleModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the break can only mean model_name was not found, and the message then
   * names model_name.
   */
  @NonNull
  public static ActionItemRecycleModelSelectBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.model_name;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root also ends
      // in the missing-ID exception.
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActionItemRecycleModelSelectBinding((LinearLayout) rootView, modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
