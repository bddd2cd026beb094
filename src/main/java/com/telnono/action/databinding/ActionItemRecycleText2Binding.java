/*
 * Binds the action_item_recycle_text2 layout, a LinearLayout root containing an ImageView and a
 * TextView. inflate creates the layout and passes the root to bind. bind finds both children by id
 * and hands them to the private constructor, which stores them beside the root returned by
 * getRoot. A missing child ends bind with a NullPointerException naming its id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecycleText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvText;

  private ActionItemRecycleText2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the view is added below only
    // when requested.
    View root = inflater.inflate(R.layout.action_item_recycle_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleText2Binding bind(@NonNull View rootView) {
    // Lookups go iv_edit then tv_text, and id tracks whichever is being tried so the error path
    // can name it.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children are found.
      return new ActionItemRecycleText2Binding((LinearLayout) rootView, ivEdit, tvText);
    }
    // Example: with iv_edit present and tv_text absent, the second lookup breaks and the message
    // ends in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
