/*
 * Binds the action2_item_recycle_body_select layout, a RoundLinearLayout root holding a CheckBox
 * and a TextView; inflate creates the tree and bind resolves both children, failing on the first
 * one absent.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class Action2ItemRecycleBodySelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBody;

  private Action2ItemRecycleBodySelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Action2ItemRecycleBodySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Action2ItemRecycleBodySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; with attachToParent false the
    // returned binding's root is left for the caller to attach.
    View root = inflater.inflate(R.layout.action2_item_recycle_body_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Action2ItemRecycleBodySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Looked up only after checkbox is found; if both are missing, the message names checkbox.
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Both children were found, so the cast of the root is the last point that can fail.
      return new Action2ItemRecycleBodySelectBinding((RoundLinearLayout) rootView, checkbox,
          tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
