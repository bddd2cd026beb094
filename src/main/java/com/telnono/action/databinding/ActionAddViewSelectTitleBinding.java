/*
 * Binds the action_add_view_select_title layout, a LinearLayout root with two CheckBox views under
 * the ids tb_base and tb_create. inflate builds the tree, and bind resolves both boxes, throwing
 * if either one is absent, so a caller always receives both references.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionAddViewSelectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox tbBase;

  @NonNull
  public final CheckBox tbCreate;

  private ActionAddViewSelectTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox tbBase, @NonNull CheckBox tbCreate) {
    this.rootView = rootView;
    this.tbBase = tbBase;
    this.tbCreate = tbCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAddViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAddViewSelectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_add_view_select_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAddViewSelectTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. tb_base is checked first, so when both boxes are missing the
    // message names tb_base.
    int id;
    missingId: {
      id = R.id.tb_base;
      CheckBox tbBase = ViewBindings.findChildViewById(rootView, id);
      if (tbBase == null) {
        break missingId;
      }

      id = R.id.tb_create;
      CheckBox tbCreate = ViewBindings.findChildViewById(rootView, id);
      if (tbCreate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of the wrong
      // type throws ClassCastException at this point.
      return new ActionAddViewSelectTitleBinding((LinearLayout) rootView, tbBase, tbCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
