/*
 * Gives typed access to the activity_top_bar3 layout, which has an AppBarLayout and a
 * CollapsingToolbarLayout along with the title, toolbar and a content FrameLayout, all under a
 * FrameLayout root. inflate builds the view tree and passes its root to bind. bind resolves all
 * five children by id and either returns a holder with final non-null fields or throws.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yj.ui.R;

public final class ActivityTopBar3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewContent;

  private ActivityTopBar3Binding(@NonNull FrameLayout rootView, @NonNull TextView appTitle,
      @NonNull CollapsingToolbarLayout collapseActionView, @NonNull AppBarLayout detailAppBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.collapseActionView = collapseActionView;
    this.detailAppBar = detailAppBar;
    this.toolbar = toolbar;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBar3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater creates no layout params for the root, so its layout_
    // attributes in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_bar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBar3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Five lookups run in order appTitle, collapseActionView, detail_app_bar, toolbar,
    // viewContent; each sets id first so a break leaves id on the view that was not found, e.g. a
    // layout without detail_app_bar fails naming that id even though the two before it were found.
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.collapseActionView;
      CollapsingToolbarLayout collapseActionView = ViewBindings.findChildViewById(rootView, id);
      if (collapseActionView == null) {
        break missingId;
      }

      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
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

      // Reached only when every lookup succeeded; the root cast needs a FrameLayout top element.
      return new ActivityTopBar3Binding((FrameLayout) rootView, appTitle, collapseActionView,
          detailAppBar, toolbar, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never hold a holder
    // with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
