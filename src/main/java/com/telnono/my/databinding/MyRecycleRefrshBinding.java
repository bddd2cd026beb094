/*
 * Binds the my_recycle_refrsh layout: a SmartRefreshLayout root, also exposed as refresh,
 * containing the RecyclerView rv_recycle. bind needs only one lookup. Both inflate overloads pass
 * their detached root straight into it, after attaching it to the parent when asked.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyRecycleRefrshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the private rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecycle;

  private MyRecycleRefrshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecycleRefrshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecycleRefrshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.my_recycle_refrsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecycleRefrshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is the refresh view itself, so it is cast before any ID is set; the cast throws
      // ClassCastException for any other root type.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // This is the only assignment to id, and it precedes the sole break, so id is always set
      // when the error path reads it.
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      return new MyRecycleRefrshBinding((SmartRefreshLayout) rootView, refresh, rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
