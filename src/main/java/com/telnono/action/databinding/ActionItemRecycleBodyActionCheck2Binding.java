/*
 * Binds a layout whose RoundConstraintLayout root holds a checkbox, a RadiusImageView and a label.
 * It looks these up under the same cb_action and tv_action ids as the other body action check
 * binding, and adds iv_body. inflate builds the tree and passes its root to bind. bind finds each
 * child in order and throws, naming the first one missing.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.imageview.RadiusImageView;
import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.action.R;

public final class ActionItemRecycleBodyActionCheck2Binding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * bind attaches no listener and sets no checked state; the caller manages both.
   */
  @NonNull
  public final CheckBox cbAction;

  @NonNull
  public final RadiusImageView ivBody;

  @NonNull
  public final TextView tvAction;

  private ActionItemRecycleBodyActionCheck2Binding(@NonNull RoundConstraintLayout rootView,
      @NonNull CheckBox cbAction, @NonNull RadiusImageView ivBody, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.ivBody = ivBody;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheck2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params; attaching is done, if asked, by the next lines.
    View root = inflater.inflate(R.layout.action_item_recycle_body_action_check2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleBodyActionCheck2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If cb_action is found but iv_body is not, the break leaves id at iv_body and the message
      // names iv_body.
      id = R.id.cb_action;
      CheckBox cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = R.id.iv_body;
      RadiusImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundConstraintLayout.
      return new ActionItemRecycleBodyActionCheck2Binding((RoundConstraintLayout) rootView, cbAction,
          ivBody, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
