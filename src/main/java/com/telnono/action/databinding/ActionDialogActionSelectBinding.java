/*
 * Wraps the action_dialog_action_select layout as typed references to an XUILinearLayout root and
 * six children: three round buttons, a material text input and two recycler lists. The ids and
 * lookup order match the select2 binding; only the root type differs. inflate builds the tree and
 * passes it to bind. bind finds each child by id and either returns a complete binding from the
 * private constructor or throws for the first child it cannot find. No partially filled instance
 * can exist, so callers may use every public field without null checks.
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
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionDialogActionSelectBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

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

  private ActionDialogActionSelectBinding(@NonNull XUILinearLayout rootView,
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
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which yields a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only borrows parent's layout params. The conditional addView
    // then attaches, so a null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.action_dialog_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogActionSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      // The search covers descendants of rootView, not rootView itself.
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

      // The cast fails with ClassCastException if this layout's root is some other view type.
      return new ActionDialogActionSelectBinding((XUILinearLayout) rootView, btCancel, btDone,
          btReset, inputAction, rvLeft, rvRight);
    }
    // id is the id of the child that failed, because later assignments are skipped by the break.
    // If bt_reset is missing, for example, the message names bt_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
