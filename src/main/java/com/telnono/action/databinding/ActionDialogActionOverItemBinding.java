/*
 * Wraps the action_dialog_action_over_item layout as typed references to its root and five named
 * children: a close image, three round buttons and a list. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id, stops at the first one it cannot find,
 * and otherwise hands all of them to the private constructor. The fields are final and set only
 * there, so a binding either holds every child or is never created.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionDialogActionOverItemBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbExit;

  @NonNull
  public final RoundButton rbExit2;

  @NonNull
  public final RoundButton rbShare;

  @NonNull
  public final RecyclerView recycle;

  private ActionDialogActionOverItemBinding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundButton rbExit, @NonNull RoundButton rbExit2,
      @NonNull RoundButton rbShare, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbExit = rbExit;
    this.rbExit2 = rbExit2;
    this.rbShare = rbShare;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogActionOverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogActionOverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params without
    // attaching. Attaching happens only in the next step, and when attachToParent is true parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_dialog_action_over_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogActionOverItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The lookup runs over the root's children and their descendants, not over the root itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_exit;
      RoundButton rbExit = ViewBindings.findChildViewById(rootView, id);
      if (rbExit == null) {
        break missingId;
      }

      id = R.id.rb_exit2;
      RoundButton rbExit2 = ViewBindings.findChildViewById(rootView, id);
      if (rbExit2 == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RoundButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an XUILinearLayout.
      return new ActionDialogActionOverItemBinding((XUILinearLayout) rootView, ivClose, rbExit,
          rbExit2, rbShare, recycle);
    }
    // id still holds the last id tried. For example, if iv_close was found but rb_exit was not, id
    // is R.id.rb_exit and the message names rb_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
