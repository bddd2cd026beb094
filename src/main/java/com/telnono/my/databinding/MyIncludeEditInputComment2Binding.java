/*
 * Binds the views of the my_include_edit_input_comment2 layout, a row with a send image and an
 * AppCompatEditText, and holds them in final fields. inflate builds the tree and hands it to bind.
 * bind finds each required child by id and throws, naming the first missing one, instead of
 * returning a partial binding.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.my.R;

public final class MyIncludeEditInputComment2Binding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final XUILinearLayout llInput;

  @NonNull
  public final AppCompatEditText modelNameEdit;

  private MyIncludeEditInputComment2Binding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView ivSend, @NonNull XUILinearLayout llInput,
      @NonNull AppCompatEditText modelNameEdit) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.llInput = llInput;
    this.modelNameEdit = modelNameEdit;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeEditInputComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeEditInputComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is only a source of layout params. The optional addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_include_edit_input_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeEditInputComment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // llInput is the root itself, so it is the same object getRoot returns. The cast throws
      // ClassCastException if the root is another type.
      XUILinearLayout llInput = (XUILinearLayout) rootView;

      id = R.id.model_name_edit;
      AppCompatEditText modelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNameEdit == null) {
        break missingId;
      }

      return new MyIncludeEditInputComment2Binding((XUILinearLayout) rootView, ivSend, llInput,
          modelNameEdit);
    }
    // This line is reached only by a break above, with id left at the lookup that returned null.
    // For example, it is model_name_edit when iv_send was found but the edit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
