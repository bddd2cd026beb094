/*
 * Holds typed references to the my_dialog_framily_bind layout under a FrameLayout root: a
 * ClearEditText, two RoundButtons, a TextView and a plain View. bind looks up family_edit,
 * input_button, input_button_cancel, text_content and touch_fl in that order. It builds the
 * binding only if all five are found, and otherwise throws a NullPointerException with the name of
 * the first missing id. Both inflate overloads end in bind.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.edittext.ClearEditText;
import com.telnono.my.R;

public final class MyDialogFramilyBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText familyEdit;

  @NonNull
  public final RoundButton inputButton;

  @NonNull
  public final RoundButton inputButtonCancel;

  @NonNull
  public final TextView textContent;

  /**
   * Typed as a bare View, so a widget of any class with id touch_fl passes the lookup.
   */
  @NonNull
  public final View touchFl;

  private MyDialogFramilyBindBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText familyEdit, @NonNull RoundButton inputButton,
      @NonNull RoundButton inputButtonCancel, @NonNull TextView textContent,
      @NonNull View touchFl) {
    this.rootView = rootView;
    this.familyEdit = familyEdit;
    this.inputButton = inputButton;
    this.inputButtonCancel = inputButtonCancel;
    this.textContent = textContent;
    this.touchFl = touchFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogFramilyBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogFramilyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params, and the addView below needs it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_framily_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogFramilyBindBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.family_edit;
      ClearEditText familyEdit = ViewBindings.findChildViewById(rootView, id);
      if (familyEdit == null) {
        break missingId;
      }

      id = R.id.input_button;
      RoundButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.input_button_cancel;
      // Has its own id, so it is found separately from inputButton even though both are
      // RoundButtons.
      RoundButton inputButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (inputButtonCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.touch_fl;
      View touchFl = ViewBindings.findChildViewById(rootView, id);
      if (touchFl == null) {
        break missingId;
      }

      // Unchecked cast: bind requires the root to be a FrameLayout.
      return new MyDialogFramilyBindBinding((FrameLayout) rootView, familyEdit, inputButton,
          inputButtonCancel, textContent, touchFl);
    }
    // Only the first missing view is named. If both input_button and touch_fl are absent, the
    // break happens at input_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
