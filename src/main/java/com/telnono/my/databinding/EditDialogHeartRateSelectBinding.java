/*
 * Holds typed references into the view tree of the edit_dialog_heart_rate_select layout, ten
 * children in all under a FrameLayout root: CheckBoxes, FrameLayouts, a TextView, two ImageViews,
 * a RoundButton, an EditText and a plain View. inflate turns the layout into views and hands the
 * root to bind. bind finds each child by id, stops at the first one that is absent, and only then
 * runs the private constructor. Because the fields are final and filled once, the binding reflects
 * the tree as it stood when bind ran, and views added later are not picked up.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.my.R;

public final class EditDialogHeartRateSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox calCheck;

  @NonNull
  public final CheckBox calCheck2;

  @NonNull
  public final FrameLayout calClickSelect;

  @NonNull
  public final FrameLayout calClickSelect2;

  @NonNull
  public final TextView calTitle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RoundButton inputButton;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final View inputViewLine;

  private EditDialogHeartRateSelectBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox calCheck, @NonNull CheckBox calCheck2,
      @NonNull FrameLayout calClickSelect, @NonNull FrameLayout calClickSelect2,
      @NonNull TextView calTitle, @NonNull ImageView dialogClose,
      @NonNull RoundButton inputButton, @NonNull ImageView inputClear,
      @NonNull EditText inputName, @NonNull View inputViewLine) {
    this.rootView = rootView;
    this.calCheck = calCheck;
    this.calCheck2 = calCheck2;
    this.calClickSelect = calClickSelect;
    this.calClickSelect2 = calClickSelect2;
    this.calTitle = calTitle;
    this.dialogClose = dialogClose;
    this.inputButton = inputButton;
    this.inputClear = inputClear;
    this.inputName = inputName;
    this.inputViewLine = inputViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogHeartRateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogHeartRateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so the root's layout_ attributes are
    // resolved against that parent's LayoutParams type. With a null parent those attributes are
    // not applied.
    View root = inflater.inflate(R.layout.edit_dialog_heart_rate_select, parent, false);
    // Adding here keeps the return value of inflate equal to the layout's own root, which bind
    // relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogHeartRateSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order shown and the first null leaves the block. A layout lacking
    // both cal_title and input_name therefore reports only cal_title, and the later ids are never
    // checked.
    missingId: {
      id = R.id.cal_check;
      CheckBox calCheck = ViewBindings.findChildViewById(rootView, id);
      if (calCheck == null) {
        break missingId;
      }

      id = R.id.cal_check2;
      CheckBox calCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (calCheck2 == null) {
        break missingId;
      }

      id = R.id.cal_click_select;
      FrameLayout calClickSelect = ViewBindings.findChildViewById(rootView, id);
      if (calClickSelect == null) {
        break missingId;
      }

      id = R.id.cal_click_select2;
      FrameLayout calClickSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (calClickSelect2 == null) {
        break missingId;
      }

      id = R.id.cal_title;
      TextView calTitle = ViewBindings.findChildViewById(rootView, id);
      if (calTitle == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.input_button;
      // findChildViewById is generic and returns whatever View subtype the variable asks for. A
      // view of another class under this id therefore fails at this assignment with
      // ClassCastException.
      RoundButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_view_line;
      View inputViewLine = ViewBindings.findChildViewById(rootView, id);
      if (inputViewLine == null) {
        break missingId;
      }

      return new EditDialogHeartRateSelectBinding((FrameLayout) rootView, calCheck, calCheck2,
          calClickSelect, calClickSelect2, calTitle, dialogClose, inputButton, inputClear,
          inputName, inputViewLine);
    }
    // Reached only through a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
