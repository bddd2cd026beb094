/*
 * Holds typed references to the views of the dialog_bottom layout: a RelativeLayout root with a
 * title, a close icon, a content frame and a bottom bar with cancel and save buttons. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up each child by ID
 * and builds the binding only when all six are found, so every public field is non-null once an
 * instance exists.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final FrameLayout ffContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSave, @NonNull FrameLayout ffContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.ffContent = ffContent;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when one returns null the break leaves
    // id naming that view and the exception below can report it; the lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.ff_content;
      FrameLayout ffContent = ViewBindings.findChildViewById(rootView, id);
      if (ffContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomBinding((RelativeLayout) rootView, btCancel, btSave, ffContent,
          ivClose, llBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
