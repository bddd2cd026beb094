/*
 * Binds the action_item_recycle_tran_recode layout, an androidx ConstraintLayout root holding a
 * TextView and a plain View. inflate creates the layout and hands the root to bind. bind finds
 * both children by id and passes them to the private constructor, which stores them with the root
 * returned by getRoot. A missing child ends bind with a NullPointerException that names the
 * missing id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecycleTranRecodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  private ActionItemRecycleTranRecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTranRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTranRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only sets layout params; the view is attached only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_recycle_tran_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranRecodeBinding bind(@NonNull View rootView) {
    // Lookups run tv_time then view1; after a break, id holds the one that returned null.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type with the view1 id is accepted, since the field is typed as plain View.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ActionItemRecycleTranRecodeBinding((ConstraintLayout) rootView, tvTime, view1);
    }
    // Example: if tv_time is absent, view1 is never searched and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
