/*
 * Binds the five children of the action_include_template_edit_seek layout, whose root is an
 * XUIConstraintLayout, to typed fields. Every child is required: bind checks each in turn and
 * throws naming the first one missing, so a returned binding never has a null field. inflate
 * builds the tree and defers to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.switchbutton.SwitchButton;
import com.telnono.action.R;
import com.xw.repo.BubbleSeekBar;

@SuppressWarnings("unchecked")
public final class ActionIncludeTemplateEditSeekBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to XUIConstraintLayout; a root of another type fails with
   * ClassCastException at the return in bind.
   */
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView normal;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final SwitchButton seekSwitch;

  @NonNull
  public final TextView seekTitle;

  private ActionIncludeTemplateEditSeekBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull TextView difficulty, @NonNull TextView normal, @NonNull BubbleSeekBar seekBar,
      @NonNull SwitchButton seekSwitch, @NonNull TextView seekTitle) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.normal = normal;
    this.seekBar = seekBar;
    this.seekSwitch = seekSwitch;
    this.seekTitle = seekTitle;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeTemplateEditSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeTemplateEditSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent, while attaching is done separately below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.action_include_template_edit_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeTemplateEditSeekBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so breaking out leaves id naming the view that failed.
    // With difficulty and normal present but seek_bar absent, control skips the return and id is
    // R.id.seek_bar.
    missingId: {
      id = R.id.difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_switch;
      SwitchButton seekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seekSwitch == null) {
        break missingId;
      }

      id = R.id.seek_title;
      TextView seekTitle = ViewBindings.findChildViewById(rootView, id);
      if (seekTitle == null) {
        break missingId;
      }

      return new ActionIncludeTemplateEditSeekBinding((XUIConstraintLayout) rootView, difficulty,
          normal, seekBar, seekSwitch, seekTitle);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
