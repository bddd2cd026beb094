/*
 * Binds the action_activity_edit2 layout, whose root is a FrameLayout, to eight typed references:
 * an EditActionView, three ImageViews, a NestedScrollView, a RoundButton, a title TextView and a
 * FrameLayout named toolbar. The field set and lookup order match ActionActivityEditBinding; only
 * the inflated layout differs, so each layout must provide all eight ids. inflate creates the tree
 * and delegates to bind, which either returns a fully populated instance or throws naming the
 * first absent id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;
import com.telnono.action.view.EditActionView;

public final class ActionActivityEdit2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditActionView editAction;

  @NonNull
  public final ImageView editDsc;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final NestedScrollView editScroll;

  @NonNull
  public final RoundButton editStartBt;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null.
   */
  private ActionActivityEdit2Binding(@NonNull FrameLayout rootView,
      @NonNull EditActionView editAction, @NonNull ImageView editDsc, @NonNull ImageView editIv,
      @NonNull NestedScrollView editScroll, @NonNull RoundButton editStartBt,
      @NonNull TextView editTitle, @NonNull ImageView ivBack, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.editAction = editAction;
    this.editDsc = editDsc;
    this.editIv = editIv;
    this.editScroll = editScroll;
    this.editStartBt = editStartBt;
    this.editTitle = editTitle;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  /**
   * Returns the FrameLayout given to bind, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller is responsible for placing getRoot in a hierarchy.
   */
  @NonNull
  public static ActionActivityEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns the new root for bind; the
    // optional attachment happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.action_activity_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityEdit2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The id is assigned before each lookup so that a break leaves the id of the first missing
    // view in place; later ids are then not checked.
    missingId: {
      // findChildViewById returns null when nothing below rootView has the id, and the result is
      // cast to the local's declared type.
      id = R.id.edit_action;
      EditActionView editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.edit_dsc;
      ImageView editDsc = ViewBindings.findChildViewById(rootView, id);
      if (editDsc == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_scroll;
      NestedScrollView editScroll = ViewBindings.findChildViewById(rootView, id);
      if (editScroll == null) {
        break missingId;
      }

      id = R.id.edit_start_bt;
      RoundButton editStartBt = ViewBindings.findChildViewById(rootView, id);
      if (editStartBt == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // toolbar is a FrameLayout here as well, looked up below the root rather than being the root
      // itself.
      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast requires a FrameLayout and
      // throws ClassCastException otherwise.
      return new ActionActivityEdit2Binding((FrameLayout) rootView, editAction, editDsc, editIv,
          editScroll, editStartBt, editTitle, ivBack, toolbar);
    }
    // Example: if iv_back is missing, six lookups have succeeded, id holds R.id.iv_back, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
