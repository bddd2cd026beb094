/*
 * Wraps the action_dialog_input_id_name layout as typed references to a FrameLayout root and a
 * single edit field. inflate builds the tree and calls bind, which returns a binding only if the
 * edit field is present and otherwise throws with its resource name.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionDialogInputIdNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText modelNameEdit;

  private ActionDialogInputIdNameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText modelNameEdit) {
    this.rootView = rootView;
    this.modelNameEdit = modelNameEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogInputIdNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogInputIdNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, and attaching is left to addView. A null parent with
    // attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.action_dialog_input_id_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogInputIdNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.model_name_edit;
      // Searched among the root's descendants, not the root itself.
      AppCompatEditText modelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNameEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActionDialogInputIdNameBinding((FrameLayout) rootView, modelNameEdit);
    }
    // With only one child, the message here can only name model_name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
