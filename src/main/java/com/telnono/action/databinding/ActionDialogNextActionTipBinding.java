/*
 * Wraps the action_dialog_next_action_tip layout as typed references to a RoundLinearLayout root
 * and eight children: done and next-group buttons, an add image, a list, two texts and two generic
 * views. inflate builds the tree and passes it to bind. bind looks up each child by id in field
 * order and returns a complete binding through the private constructor. The first missing id ends
 * the lookup and is reported by resource name in a NullPointerException, so every public field of
 * an existing instance is non-null.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionDialogNextActionTipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btDone;

  @NonNull
  public final RoundButton btNextGroup;

  @NonNull
  public final ImageView ivAddAction;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ActionDialogNextActionTipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btDone, @NonNull RoundButton btNextGroup,
      @NonNull ImageView ivAddAction, @NonNull RecyclerView recycle, @NonNull TextView tvName,
      @NonNull TextView tvTest, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.btNextGroup = btNextGroup;
    this.ivAddAction = ivAddAction;
    this.recycle = recycle;
    this.tvName = tvName;
    this.tvTest = tvTest;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogNextActionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogNextActionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only takes layout params from parent. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_dialog_next_action_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogNextActionTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_done;
      // Lookups cover the root's descendants in the order of the fields below.
      RoundButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.bt_next_group;
      RoundButton btNextGroup = ViewBindings.findChildViewById(rootView, id);
      if (btNextGroup == null) {
        break missingId;
      }

      id = R.id.iv_add_action;
      ImageView ivAddAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAction == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so no narrower type is required for this child or for view1.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundLinearLayout.
      return new ActionDialogNextActionTipBinding((RoundLinearLayout) rootView, btDone, btNextGroup,
          ivAddAction, recycle, tvName, tvTest, view, view1);
    }
    // id names the first missing child. For example, if all is found up to tv_test but view is
    // absent, the message names view and view1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
