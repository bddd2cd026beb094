/*
 * Binds the my_dyn_fragment layout, whose LinearLayout root holds a ViewPager2, a MagicIndicator,
 * a DslTabLayoutCommon, two image views and a nested LinearLayout. Inflation always ends in bind,
 * which checks all six views in a fixed order and throws on the first one that is absent. A caller
 * that reuses a tree inflated elsewhere can call bind directly, under the same checks.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.my.R;
import com.uni.top.common.wiget.DslTabLayoutCommon;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MyDynFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 centerPager;

  @NonNull
  public final MagicIndicator centerTab;

  @NonNull
  public final DslTabLayoutCommon dslTab;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTop;

  private MyDynFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 centerPager,
      @NonNull MagicIndicator centerTab, @NonNull DslTabLayoutCommon dslTab,
      @NonNull ImageView ivMsg, @NonNull ImageView ivSearch, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.centerPager = centerPager;
    this.centerTab = centerTab;
    this.dslTab = dslTab;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDynFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDynFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is attached by the addView call below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_dyn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDynFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup so the error path can name it. For example, if
    // iv_msg is missing, center_pager, center_tab and dsl_tab are found first, then the break
    // leaves id set to iv_msg.
    missingId: {
      id = R.id.center_pager;
      ViewPager2 centerPager = ViewBindings.findChildViewById(rootView, id);
      if (centerPager == null) {
        break missingId;
      }

      id = R.id.center_tab;
      MagicIndicator centerTab = ViewBindings.findChildViewById(rootView, id);
      if (centerTab == null) {
        break missingId;
      }

      id = R.id.dsl_tab;
      DslTabLayoutCommon dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // ll_top is found by id like the other views, so it is a child of the root and not the root
      // itself.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyDynFragmentBinding((LinearLayout) rootView, centerPager, centerTab, dslTab,
          ivMsg, ivSearch, llTop);
    }
    // The message names the resource that failed the lookup, not the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
