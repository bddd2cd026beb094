/*
 * Wraps the action_include_qr_view layout, a FrameLayout root with one ImageView, so callers reach
 * the image through ivQr instead of repeated lookups. The inflate overloads create the layout and
 * hand it to bind, which throws a NullPointerException naming iv_qr if that child is absent.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionIncludeQrViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQr;

  private ActionIncludeQrViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQr) {
    this.rootView = rootView;
    this.ivQr = ivQr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeQrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout parameters from it. Attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.action_include_qr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeQrViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // iv_qr was found.
      return new ActionIncludeQrViewBinding((FrameLayout) rootView, ivQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
