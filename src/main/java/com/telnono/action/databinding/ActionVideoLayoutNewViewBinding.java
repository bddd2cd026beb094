/*
 * Connects the video view layout, whose root is a RelativeLayout, to an error TextView, a loading
 * ProgressBar and a FrameLayout surface container. inflate creates the tree, attaches it if asked,
 * and delegates to bind. bind succeeds only when all three children are present, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionVideoLayoutNewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private ActionVideoLayoutNewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorView, @NonNull ProgressBar loading,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionVideoLayoutNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionVideoLayoutNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.action_video_layout_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionVideoLayoutNewViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run error_view, loading, surface_container. The first absent id is the one
      // reported, even if later ones are also missing.
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActionVideoLayoutNewViewBinding((RelativeLayout) rootView, errorView, loading,
          surfaceContainer);
    }
    // For example, a tree that has error_view but no loading view breaks with id equal to
    // R.id.loading, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
