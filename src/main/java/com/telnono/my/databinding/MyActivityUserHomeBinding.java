/*
 * Holds typed references to the views of the my_activity_user_home layout, whose root is a
 * DrawerLayout. The inflate overloads inflate that layout and pass its root to bind, which checks
 * the required children in a fixed order and returns a binding only if all are present. Two
 * included layouts are wrapped in their own bindings: select in IncludeViewDevicesSelectBinding
 * from a shared module, and top in MyIncludeUserHomeTop2Binding. drawLayout is the root itself,
 * while refresh, unlike in MyActivityUserHome2Binding, is a child found by id.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;
import com.uni.top.common.databinding.IncludeViewDevicesSelectBinding;

public final class MyActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  /**
   * Same object as rootView and getRoot, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final DrawerLayout drawLayout;

  /**
   * Found as a descendant of the root, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IncludeViewDevicesSelectBinding select;

  @NonNull
  public final MyIncludeUserHomeTop2Binding top;

  @NonNull
  public final TextView tvAllFeed;

  @NonNull
  public final Toolbar tvSpace;

  @NonNull
  public final ViewPager2 viewPager;

  private MyActivityUserHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull DrawerLayout drawLayout,
      @NonNull SmartRefreshLayout refresh, @NonNull IncludeViewDevicesSelectBinding select,
      @NonNull MyIncludeUserHomeTop2Binding top, @NonNull TextView tvAllFeed,
      @NonNull Toolbar tvSpace, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.drawLayout = drawLayout;
    this.refresh = refresh;
    this.select = select;
    this.top = top;
    this.tvAllFeed = tvAllFeed;
    this.tvSpace = tvSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params. If attachToParent is
    // true while parent is null, the addView below fails.
    View root = inflater.inflate(R.layout.my_activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so the root cannot be found that way and is
      // cast directly. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawLayout = (DrawerLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.select;
      // Looked up as a plain View because it is the root of an included layout, and the next line
      // wraps it in that layout's binding.
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }
      IncludeViewDevicesSelectBinding binding_select = IncludeViewDevicesSelectBinding.bind(select);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      MyIncludeUserHomeTop2Binding binding_top = MyIncludeUserHomeTop2Binding.bind(top);

      id = R.id.tv_all_feed;
      TextView tvAllFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFeed == null) {
        break missingId;
      }

      id = R.id.tv_space;
      Toolbar tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // This is the last required view, so reaching the constructor means all seven lookups
      // succeeded.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyActivityUserHomeBinding((DrawerLayout) rootView, detailAppBar, drawLayout,
          refresh, binding_select, binding_top, tvAllFeed, tvSpace, viewPager);
    }
    // Only the first missing id in lookup order is reported. If both select and viewPager are
    // absent, the message names select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
