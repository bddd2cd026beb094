/*
 * Binds the action_fragment_center_home2 layout, a CoordinatorLayout root holding an AppBarLayout,
 * Toolbar, TabLayout, ViewPager2 and an included layout. inflate produces the views and delegates
 * to bind. bind resolves children in order and throws NullPointerException naming the first
 * missing id. Two fields are not found by lookup: coordinator is the root view itself, and top is
 * a nested ActionIncludeDataTopBinding built from the included view, whose own bind can fail for
 * views inside the include.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnono.action.R;

public final class ActionFragmentCenterHome2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; coordinator refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 centerPager;

  /**
   * The same instance as rootView, exposed publicly under the root's id name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ActionIncludeDataTopBinding top;

  private ActionFragmentCenterHome2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 centerPager, @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout detailAppBar, @NonNull TabLayout tabLayout, @NonNull Toolbar tbToolbar,
      @NonNull ActionIncludeDataTopBinding top) {
    this.rootView = rootView;
    this.centerPager = centerPager;
    this.coordinator = coordinator;
    this.detailAppBar = detailAppBar;
    this.tabLayout = tabLayout;
    this.tbToolbar = tbToolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentCenterHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentCenterHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done explicitly below so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.action_fragment_center_home2, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentCenterHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it names the first missing view. For example, a
    // missing tab_layout is reported even if tb_toolbar and top are also missing.
    missingId: {
      id = R.id.center_pager;
      ViewPager2 centerPager = ViewBindings.findChildViewById(rootView, id);
      if (centerPager == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View; ActionIncludeDataTopBinding.bind then resolves the include's
      // children.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top was found, and may itself throw for a view missing inside the included
      // layout.
      ActionIncludeDataTopBinding binding_top = ActionIncludeDataTopBinding.bind(top);

      return new ActionFragmentCenterHome2Binding((CoordinatorLayout) rootView, centerPager,
          coordinator, detailAppBar, tabLayout, tbToolbar, binding_top);
    }
    // Turns the remembered int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
