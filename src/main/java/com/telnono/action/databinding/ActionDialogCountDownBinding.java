/*
 * Wraps the action_dialog_count_down layout as typed references to a LinearLayout root and two
 * text views. inflate builds the tree and calls bind, which finds both texts by id in order. It
 * returns a binding only when both exist, so its fields are never null.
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

public final class ActionDialogCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final TextView lookTip;

  private ActionDialogCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countNum, @NonNull TextView lookTip) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.lookTip = lookTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent set layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.action_dialog_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogCountDownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.look_tip;
      TextView lookTip = ViewBindings.findChildViewById(rootView, id);
      if (lookTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActionDialogCountDownBinding((LinearLayout) rootView, countNum, lookTip);
    }
    // If count_num exists but look_tip does not, id is R.id.look_tip and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
