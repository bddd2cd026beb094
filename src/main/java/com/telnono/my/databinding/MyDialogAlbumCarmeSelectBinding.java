/*
 * Holds the two TextViews, tv_album and tv_camera, of the my_dialog_album_carme_select layout
 * under a FrameLayout root. bind looks up tv_album and then tv_camera, and builds the binding only
 * if both exist. If either is missing, it throws a NullPointerException that names the missing id.
 * The inflate overloads inflate the layout and call bind.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyDialogAlbumCarmeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  private MyDialogAlbumCarmeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogAlbumCarmeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogAlbumCarmeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation: parent, when given, only shapes the layout params, and the
    // addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.my_dialog_album_carme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogAlbumCarmeSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // Casts the root without a check, so the layout's root must be a FrameLayout.
      return new MyDialogAlbumCarmeSelectBinding((FrameLayout) rootView, tvAlbum, tvCamera);
    }
    // If both text views are missing, only tv_album is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
