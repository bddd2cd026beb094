/*
 * Holds typed references to the views of the my_activity_user_home2 layout, whose root is a
 * SmartRefreshLayout. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. The top child is wrapped in its own MyIncludeUserHomeTop2Binding. refresh is the
 * root itself, so refresh and getRoot return the same object. A missing child ends binding with a
 * NullPointerException that names that id.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyActivityUserHome2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final RecyclerView myRecycle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MyIncludeUserHomeTop2Binding top;

  @NonNull
  public final TextView tvAllFeed;

  @NonNull
  public final Toolbar tvSpace;

  private MyActivityUserHome2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull RecyclerView myRecycle,
      @NonNull SmartRefreshLayout refresh, @NonNull MyIncludeUserHomeTop2Binding top,
      @NonNull TextView tvAllFeed, @NonNull Toolbar tvSpace) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.myRecycle = myRecycle;
    this.refresh = refresh;
    this.top = top;
    this.tvAllFeed = tvAllFeed;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and passing parent only lets its layout params be built.
    // Attaching is done by the addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_user_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserHome2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.my_recycle;
      RecyclerView myRecycle = ViewBindings.findChildViewById(rootView, id);
      if (myRecycle == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout. If rootView is not a SmartRefreshLayout,
      // this cast throws ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included top layout is bound through its own binding class rather than kept as a bare
      // View.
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

      return new MyActivityUserHome2Binding((SmartRefreshLayout) rootView, detailAppBar, myRecycle,
          refresh, binding_top, tvAllFeed, tvSpace);
    }
    // id still holds the id whose lookup failed. For example, if my_recycle is absent, the block
    // breaks right after id was set to R.id.my_recycle, and getResourceName turns that id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
