/*
 * Holds typed references to the my_dialog_framily_unbind layout, whose root is a RoundLinearLayout
 * with two RoundButtons and two TextViews below it. bind finds input_button, input_button_cancel,
 * un_bind_content and un_bind_title in that order, and builds the binding only when all four are
 * present. A missing one ends in a NullPointerException naming its id. The inflate overloads
 * inflate the layout and pass the root to bind.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.my.R;

public final class MyDialogFramilyUnbindBinding implements ViewBinding {
  /**
   * None of the public fields refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton inputButton;

  @NonNull
  public final RoundButton inputButtonCancel;

  @NonNull
  public final TextView unBindContent;

  @NonNull
  public final TextView unBindTitle;

  private MyDialogFramilyUnbindBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton inputButton, @NonNull RoundButton inputButtonCancel,
      @NonNull TextView unBindContent, @NonNull TextView unBindTitle) {
    this.rootView = rootView;
    this.inputButton = inputButton;
    this.inputButtonCancel = inputButtonCancel;
    this.unBindContent = unBindContent;
    this.unBindTitle = unBindTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogFramilyUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogFramilyUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params. Attachment happens at the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_framily_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogFramilyUnbindBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_button;
      RoundButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.input_button_cancel;
      RoundButton inputButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (inputButtonCancel == null) {
        break missingId;
      }

      id = R.id.un_bind_content;
      TextView unBindContent = ViewBindings.findChildViewById(rootView, id);
      if (unBindContent == null) {
        break missingId;
      }

      id = R.id.un_bind_title;
      TextView unBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (unBindTitle == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root must be a RoundLinearLayout.
      return new MyDialogFramilyUnbindBinding((RoundLinearLayout) rootView, inputButton,
          inputButtonCancel, unBindContent, unBindTitle);
    }
    // For example, with un_bind_content missing, id was set to R.id.un_bind_content just before
    // the failed lookup, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
