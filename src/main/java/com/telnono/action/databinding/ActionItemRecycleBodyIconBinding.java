/*
 * Inflates or wraps the action_item_recycle_body_icon layout and keeps typed references to its
 * FrameLayout root, an ImageView and a RoundTextView. Both inflate overloads end in bind. bind
 * looks up each child by ID and then either builds the holder through the private constructor or
 * throws an exception naming the first ID it could not find.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleBodyIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bodyIcon;

  @NonNull
  public final RoundTextView bodyTv;

  private ActionItemRecycleBodyIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bodyIcon, @NonNull RoundTextView bodyTv) {
    this.rootView = rootView;
    this.bodyIcon = bodyIcon;
    this.bodyTv = bodyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleBodyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleBodyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, but parent is still passed so it can
    // supply LayoutParams. Attaching is a separate step, so a null parent works only when
    // attachToParent is false; with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.action_item_recycle_body_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleBodyIconBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID it was searching
    // for, so the exception below names that view.
    missingId: {
      id = R.id.body_icon;
      ImageView bodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyIcon == null) {
        break missingId;
      }

      id = R.id.body_tv;
      RoundTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ActionItemRecycleBodyIconBinding((FrameLayout) rootView, bodyIcon, bodyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
