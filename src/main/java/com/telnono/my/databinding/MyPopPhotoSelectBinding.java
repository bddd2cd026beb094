/*
 * Binds the three text views of the my_pop_photo_select layout, whose root must be a LinearLayout.
 * Both inflate overloads pass their root to bind. bind finds tv_cancel_async, tv_delete and
 * tv_set_private in that order and builds the object only if all three exist. Otherwise it throws,
 * naming the first missing ID.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyPopPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelAsync;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetPrivate;

  /**
   * Private, so instances come only from bind after all three lookups have passed.
   */
  private MyPopPhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelAsync, @NonNull TextView tvDelete, @NonNull TextView tvSetPrivate) {
    this.rootView = rootView;
    this.tvCancelAsync = tvCancelAsync;
    this.tvDelete = tvDelete;
    this.tvSetPrivate = tvSetPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params but leaves the attaching to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_pop_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent child decides the message: if both tv_delete and tv_set_private are missing,
   * id still holds R.id.tv_delete when the block is left, because the search stops there.
   */
  @NonNull
  public static MyPopPhotoSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_cancel_async;
      TextView tvCancelAsync = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAsync == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_set_private;
      TextView tvSetPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrivate == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new MyPopPhotoSelectBinding((LinearLayout) rootView, tvCancelAsync, tvDelete,
          tvSetPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
