/*
 * Binds the my_recycle layout, whose SmartRefreshLayout root holds the ImageView iv_upload and the
 * RecyclerView rv_recycle. The refresh field is not looked up: it is the root itself, so refresh
 * and getRoot return the same object. Both inflate overloads pass their root to bind. bind throws
 * naming the first missing child and otherwise builds the object.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyRecycleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Same reference as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecycle;

  private MyRecycleBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivUpload,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.refresh = refresh;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecycleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root itself serves as the refresh view, so it needs no lookup or null check; the cast
      // fails with ClassCastException if the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // id is reassigned here, so a missing rv_recycle is reported under its own name and not
      // under iv_upload.
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      return new MyRecycleBinding((SmartRefreshLayout) rootView, ivUpload, refresh, rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
