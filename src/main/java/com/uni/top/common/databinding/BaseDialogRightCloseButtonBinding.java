/*
 * Binds the base_dialog_right_close_button layout, whose root is an XUILinearLayout holding a
 * FrameLayout, a close ImageView and a title TextView. Both inflate overloads create the tree and
 * pass it to bind. bind finds the three children by ID and fails with a NullPointerException
 * naming the first one absent.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.uni.top.common.R;

public final class BaseDialogRightCloseButtonBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final FrameLayout dialogFl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private BaseDialogRightCloseButtonBinding(@NonNull XUILinearLayout rootView,
      @NonNull FrameLayout dialogFl, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogFl = dialogFl;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogRightCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogRightCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params. Attaching is
    // done by hand afterwards, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.base_dialog_right_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogRightCloseButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: dialog_fl, iv_close, tv_title. id always holds the ID
    // being searched, so when a break leaves this block, the code after it reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.dialog_fl;
      FrameLayout dialogFl = ViewBindings.findChildViewById(rootView, id);
      if (dialogFl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not an XUILinearLayout.
      return new BaseDialogRightCloseButtonBinding((XUILinearLayout) rootView, dialogFl, ivClose,
          tvTitle);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
