/*
 * Gives typed access to the views of the action_dialog_week_share layout, a LinearLayout root
 * holding three ImageViews and a TextView. Callers get an instance from either inflate overload,
 * which inflates and then delegates to bind, or from bind on a view they already hold. bind looks
 * up the four ids in a fixed order and throws on the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionDialogWeekShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller attaches or displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSaveAlbum;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private ActionDialogWeekShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivSwitch, @NonNull TextView tvSaveAlbum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivSwitch = ivSwitch;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogWeekShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogWeekShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the check below so that bind gets the root view whether or
    // not it was attached.
    View root = inflater.inflate(R.layout.action_dialog_week_share, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogWeekShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on break it identifies the view that was missing.
    // If iv_cover is absent, iv_switch and tv_save_album are not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ActionDialogWeekShareBinding((LinearLayout) rootView, ivClose, ivCover, ivSwitch,
          tvSaveAlbum);
    }
    // Resolves the int id to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
