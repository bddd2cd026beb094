/*
 * Binds the activity_top_bar layout: a LinearLayout root holding a title TextView, a Toolbar, a
 * ViewStub and a content FrameLayout. inflate creates the views and defers to bind, which resolves
 * each child by id and fails fast with the missing id's name.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.ui.R;

public final class ActivityTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTitle;

  /**
   * Refers to the stub as it was at bind time; once ViewStub.inflate runs, the stub leaves the
   * hierarchy and this field no longer points at a view on screen, so use the view that inflate
   * returns.
   */
  @NonNull
  public final ViewStub appViewStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityTopBarBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle,
      @NonNull ViewStub appViewStub, @NonNull Toolbar toolbar, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appViewStub = appViewStub;
    this.toolbar = toolbar;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // bind must run before the stub is inflated, because inflating removes it from the tree and
    // the app_view_stub lookup then finds no ViewStub.
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_view_stub;
      ViewStub appViewStub = ViewBindings.findChildViewById(rootView, id);
      if (appViewStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Cast requires the top element to be a LinearLayout.
      return new ActivityTopBarBinding((LinearLayout) rootView, appTitle, appViewStub, toolbar,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
