/*
 * Binds the dialog_loading_phone layout: a LinearLayout root with a count TextView and a
 * MiniLoadingView. inflate creates the tree and hands its root to bind, which looks both children
 * up by id and builds an immutable holder or throws naming the first absent id.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.progress.loading.MiniLoadingView;
import com.yj.ui.R;

public final class DialogLoadingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MiniLoadingView viewLoadingItem;

  private DialogLoadingPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull MiniLoadingView viewLoadingItem) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.viewLoadingItem = viewLoadingItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the layout's own root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_loading_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // tv_count is checked before view_loading_item, so a layout missing both reports tv_count.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_loading_item;
      // The assignment casts to MiniLoadingView, so a view with this id of another class throws
      // ClassCastException.
      MiniLoadingView viewLoadingItem = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingItem == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new DialogLoadingPhoneBinding((LinearLayout) rootView, tvCount, viewLoadingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
