/*
 * Binds the my_item_recycle_album_list layout, whose root is a single ImageView with no child
 * lookups. The binding holds only that view and exposes it through getRoot.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.my.R;

public final class MyItemRecycleAlbumListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MyItemRecycleAlbumListBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecycleAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleAlbumListBinding bind(@NonNull View rootView) {
    // This check is needed because casting null never throws; without it, null would pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView throws ClassCastException here.
    return new MyItemRecycleAlbumListBinding((ImageView) rootView);
  }
}
