/*
 * Wraps the action_dialog_action_select2 layout as typed references to a RoundLinearLayout root
 * and six children: cancel, done and reset buttons, a text input, and a left and a right list. The
 * inflate overloads create the tree, optionally attach it to a parent, and then call bind. bind
 * resolves the children in field order and builds the binding through the private constructor only
 * when all six are present. Any missing id ends in a NullPointerException instead of a partial
 * binding, so every public field is non-null once an instance exists.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.edittext.materialedittext.MaterialEditText;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionDialogActionSelect2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final RoundButton btDone;

  @NonNull
  public final RoundButton btReset;

  @NonNull
  public final MaterialEditText inputAction;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  private ActionDialogActionSelect2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btCancel, @NonNull RoundButton btDone, @NonNull RoundButton btReset,
      @NonNull MaterialEditText inputAction, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.btReset = btReset;
    this.inputAction = inputAction;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogActionSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogActionSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attach false. The explicit addView below does
    // the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_dialog_action_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogActionSelect2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      // Children are searched beneath the root, and the root's own id is not checked.
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_done;
      RoundButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      RoundButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.input_action;
      MaterialEditText inputAction = ViewBindings.findChildViewById(rootView, id);
      if (inputAction == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a RoundLinearLayout.
      return new ActionDialogActionSelect2Binding((RoundLinearLayout) rootView, btCancel, btDone,
          btReset, inputAction, rvLeft, rvRight);
    }
    // Because id was updated before each lookup, it names the first child that failed. If rv_left
    // is absent, the message ends with the resource name for rv_left, and rv_right is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
