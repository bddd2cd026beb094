/*
 * Binds the views of the my_include_edit_input_comment layout, a LinearLayout row with a send
 * image and a ShadowEditText, into final fields. bind is used directly and also by
 * MyIncludeCommentBinding for its nested input row. Changes to the required ids here therefore
 * affect that binding as well.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.shadow.ShadowEditText;
import com.telnono.my.R;

public final class MyIncludeEditInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ShadowEditText modelNameEdit;

  private MyIncludeEditInputCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSend, @NonNull LinearLayout llInput,
      @NonNull ShadowEditText modelNameEdit) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.llInput = llInput;
    this.modelNameEdit = modelNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeEditInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeEditInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with parent's layout params, then added only when
    // attachToParent is true. A null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.my_include_edit_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeEditInputCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, so when both children are missing the error names iv_send.
    missingId: {
      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // This is an alias of the root, so no lookup runs. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llInput = (LinearLayout) rootView;

      id = R.id.model_name_edit;
      ShadowEditText modelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNameEdit == null) {
        break missingId;
      }

      return new MyIncludeEditInputCommentBinding((LinearLayout) rootView, ivSend, llInput,
          modelNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
