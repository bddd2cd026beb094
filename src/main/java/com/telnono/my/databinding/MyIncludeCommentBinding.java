/*
 * Binds the views of the my_include_comment layout so callers reach them through final fields
 * instead of repeated lookups. inflate builds the tree and passes it to bind. bind finds each
 * required child by id, wraps the nested input row in its own binding and builds the instance. If
 * a view is missing, bind throws instead of returning a partial binding.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.my.R;

public final class MyIncludeCommentBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final MyIncludeEditInputCommentBinding input;

  @NonNull
  public final XUILinearLayout llComment;

  @NonNull
  public final RecyclerView rvRecycle;

  private MyIncludeCommentBinding(@NonNull XUILinearLayout rootView,
      @NonNull MyIncludeEditInputCommentBinding input, @NonNull XUILinearLayout llComment,
      @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.input = input;
    this.llComment = llComment;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The view is added below only
    // on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_include_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // The nested bind repeats the same checks inside the input row, so a missing child there
      // throws from that call, naming its own id.
      MyIncludeEditInputCommentBinding binding_input = MyIncludeEditInputCommentBinding.bind(input);

      // This is the same object that getRoot() returns, so no lookup is needed.
      XUILinearLayout llComment = (XUILinearLayout) rootView;

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      return new MyIncludeCommentBinding((XUILinearLayout) rootView, binding_input, llComment,
          rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
