/*
 * Binds the views of the home_uni_top_fragment layout into final fields: a LinearLayout root
 * holding a SmartRefreshLayout, a RecyclerView, a scan ImageView, a top LinearLayout and a
 * GreetingsView title. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and either builds the binding through the private constructor
 * or throws, naming the first id it could not find.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.home.R;
import com.uni.top.common.wiget.GreetingsView;

public final class HomeEldeDexFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeEldeDexRecycle;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final GreetingsView tvTitle;

  private HomeEldeDexFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull RecyclerView homeEldeDexRecycle,
      @NonNull ImageView ivScan, @NonNull LinearLayout llTop, @NonNull GreetingsView tvTitle) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.homeEldeDexRecycle = homeEldeDexRecycle;
    this.ivScan = ivScan;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root without parent layout params, for callers that add the
    // view or set params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root rather than the parent,
    // while parent still supplies layout params; the addView below attaches it when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_uni_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing id;
    // the checks run in the order written here.
    missingId: {
      id = R.id.home_refresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_uni_top_recycle;
      RecyclerView homeEldeDexRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeEldeDexRecycle == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GreetingsView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeEldeDexFragmentBinding((LinearLayout) rootView, homeRefresh,
          homeEldeDexRecycle, ivScan, llTop, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/name form, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
