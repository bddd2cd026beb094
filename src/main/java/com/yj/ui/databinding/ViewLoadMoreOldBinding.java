/*
 * Wraps the view_load_more_old layout: a FrameLayout root with two status TextViews and a
 * LinearLayout. It has no click-complete view. Either inflate overload inflates the layout and
 * hands the root to bind, which resolves the three children by id before building the instance.
 */
package com.yj.ui.databinding;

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

import com.yj.ui.R;

public final class ViewLoadMoreOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingEnd;

  @NonNull
  public final TextView loadingFail;

  @NonNull
  public final LinearLayout loadingView;

  private ViewLoadMoreOldBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingEnd,
      @NonNull TextView loadingFail, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingEnd = loadingEnd;
    this.loadingFail = loadingFail;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent may only be
   * null when it is false.
   */
  @NonNull
  public static ViewLoadMoreOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order, and the first missing view ends the search. If both loading_end
    // and loading_fail are absent, only loading_end is reported.
    missingId: {
      id = R.id.loading_end;
      TextView loadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadingEnd == null) {
        break missingId;
      }

      id = R.id.loading_fail;
      TextView loadingFail = ViewBindings.findChildViewById(rootView, id);
      if (loadingFail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts any root that contains these ids. A root that is not
      // a FrameLayout throws ClassCastException here.
      return new ViewLoadMoreOldBinding((FrameLayout) rootView, loadingEnd, loadingFail,
          loadingView);
    }
    // The exception message names the missing view by its full resource name rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
