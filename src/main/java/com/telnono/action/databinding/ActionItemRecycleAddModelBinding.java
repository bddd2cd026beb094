/*
 * Binds a layout whose root is an XUIConstraintLayout holding a title label and a description
 * label. inflate builds the tree and hands its root to bind. bind finds both labels by id,
 * description first, and throws, naming the first one that is absent.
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

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.action.R;

public final class ActionItemRecycleAddModelBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final TextView addDsc;

  @NonNull
  public final TextView addTitle;

  /**
   * Private; reached only from bind once both labels are found.
   */
  private ActionItemRecycleAddModelBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull TextView addDsc, @NonNull TextView addTitle) {
    this.rootView = rootView;
    this.addDsc = addDsc;
    this.addTitle = addTitle;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleAddModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleAddModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding it to parent is decided by the next
    // lines.
    View root = inflater.inflate(R.layout.action_item_recycle_add_model, parent, false);
    // A null parent is allowed only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleAddModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If add_dsc is found but add_title is not, id is left at add_title and the exception names
      // that view.
      id = R.id.add_dsc;
      TextView addDsc = ViewBindings.findChildViewById(rootView, id);
      if (addDsc == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an XUIConstraintLayout.
      return new ActionItemRecycleAddModelBinding((XUIConstraintLayout) rootView, addDsc, addTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
