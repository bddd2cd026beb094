/*
 * Wraps the action_dialog_free_params_edit layout as typed references to a FrameLayout root, a
 * recycler list and a round done button. inflate produces the tree and hands it to bind. bind
 * finds the list first and then the button, and returns a binding only when both exist; otherwise
 * it throws with the name of the missing one.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionDialogFreeParamsEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView equipmentRecycle;

  @NonNull
  public final RoundButton freeDone;

  private ActionDialogFreeParamsEditBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView equipmentRecycle, @NonNull RoundButton freeDone) {
    this.rootView = rootView;
    this.equipmentRecycle = equipmentRecycle;
    this.freeDone = freeDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogFreeParamsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogFreeParamsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view, and the addView below does that
    // instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_dialog_free_params_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogFreeParamsEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.equipment_recycle;
      // Looked up among the root's descendants.
      RecyclerView equipmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycle == null) {
        break missingId;
      }

      id = R.id.free_done;
      RoundButton freeDone = ViewBindings.findChildViewById(rootView, id);
      if (freeDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActionDialogFreeParamsEditBinding((FrameLayout) rootView, equipmentRecycle,
          freeDone);
    }
    // If equipment_recycle is missing, id is still its id and free_done is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
