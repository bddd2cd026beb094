/*
 * Binds the FrameLayout root of the edit_dialog_heart_rate_select2 layout to typed fields for its
 * children: two CheckBoxes, two FrameLayouts, an ImageView, an EditText and a plain View. inflate
 * creates the tree from the layout and passes it to bind, and bind can also be called directly on
 * a tree built elsewhere. bind resolves all seven children before constructing, so an instance
 * exists only when every one of them was found. The final fields never change afterward.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class EditDialogHeartRateSelect2Binding implements ViewBinding {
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
  public final ImageView inputClear;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final View inputViewLine;

  private EditDialogHeartRateSelect2Binding(@NonNull FrameLayout rootView,
      @NonNull CheckBox calCheck, @NonNull CheckBox calCheck2,
      @NonNull FrameLayout calClickSelect, @NonNull FrameLayout calClickSelect2,
      @NonNull ImageView inputClear, @NonNull EditText inputName, @NonNull View inputViewLine) {
    this.rootView = rootView;
    this.calCheck = calCheck;
    this.calCheck2 = calCheck2;
    this.calClickSelect = calClickSelect;
    this.calClickSelect2 = calClickSelect2;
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
  public static EditDialogHeartRateSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogHeartRateSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog_heart_rate_select2, parent, false);
    // inflate would return the parent, not the inflated view, if attachToRoot were true. Attaching
    // here with addView instead keeps the returned root equal to the layout's own top view, which
    // bind casts to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogHeartRateSelect2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the code after this block. If id is left at
    // R.id.input_clear, for example, the message reads "Missing required view with ID: " followed
    // by that id's package:type/entry name.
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

      return new EditDialogHeartRateSelect2Binding((FrameLayout) rootView, calCheck, calCheck2,
          calClickSelect, calClickSelect2, inputClear, inputName, inputViewLine);
    }
    // getResourceName turns the numeric id into that readable name, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
