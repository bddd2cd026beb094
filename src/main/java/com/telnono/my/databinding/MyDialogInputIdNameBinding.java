/*
 * Gives typed access to the views of the my_dialog_input_id_name layout: a text field and a text
 * view under a LinearLayout root. Both inflate overloads build the view tree and pass it to bind,
 * so a new tree and an existing one are checked the same way before the holder is created.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyDialogInputIdNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText modelNameEdit;

  @NonNull
  public final TextView unBindContent;

  private MyDialogInputIdNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText modelNameEdit, @NonNull TextView unBindContent) {
    this.rootView = rootView;
    this.modelNameEdit = modelNameEdit;
    this.unBindContent = unBindContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogInputIdNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogInputIdNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the step
    // below. If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.my_dialog_input_id_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogInputIdNameBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the code breaks out of the labeled block with id still set to the id
    // that was not found, so the error names the first missing view.
    missingId: {
      id = R.id.model_name_edit;
      AppCompatEditText modelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNameEdit == null) {
        break missingId;
      }

      id = R.id.un_bind_content;
      TextView unBindContent = ViewBindings.findChildViewById(rootView, id);
      if (unBindContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with ClassCastException.
      return new MyDialogInputIdNameBinding((LinearLayout) rootView, modelNameEdit, unBindContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
