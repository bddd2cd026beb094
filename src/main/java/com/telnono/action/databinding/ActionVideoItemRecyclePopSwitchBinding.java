/*
 * Connects the pop-switch item layout, whose root is a FrameLayout, to three typed children: a
 * plain View, a LinearLayout and a TextView. inflate creates the tree and, if asked, attaches it
 * to a parent before delegating to bind. bind fails with a NullPointerException naming the first
 * child it cannot find.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionVideoItemRecyclePopSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View switchFlag;

  @NonNull
  public final LinearLayout switchLl;

  @NonNull
  public final TextView switchText;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActionVideoItemRecyclePopSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull View switchFlag, @NonNull LinearLayout switchLl, @NonNull TextView switchText) {
    this.rootView = rootView;
    this.switchFlag = switchFlag;
    this.switchLl = switchLl;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionVideoItemRecyclePopSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionVideoItemRecyclePopSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; the root is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_video_item_recycle_pop_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionVideoItemRecyclePopSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // switchFlag is looked up as a plain View, so any view class with this id is accepted. The
      // next two lookups need a LinearLayout and a TextView, or the assignment throws
      // ClassCastException.
      id = R.id.switchFlag;
      View switchFlag = ViewBindings.findChildViewById(rootView, id);
      if (switchFlag == null) {
        break missingId;
      }

      id = R.id.switch_ll;
      LinearLayout switchLl = ViewBindings.findChildViewById(rootView, id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a FrameLayout; any other root
      // class throws ClassCastException here.
      return new ActionVideoItemRecyclePopSwitchBinding((FrameLayout) rootView, switchFlag,
          switchLl, switchText);
    }
    // For example, if switch_ll is missing, id still holds R.id.switch_ll from the break, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
