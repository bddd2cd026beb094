/*
 * Binds the msg_activity_point layout, exposing a DslTabLayoutCommon and a ViewPager2 from under a
 * FrameLayout root. inflate creates the tree and passes it to bind, which requires both children
 * and constructs the binding only after finding them. The two views are only referenced here, and
 * this class does not connect the tabs to the pager.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.my.R;
import com.uni.top.common.wiget.DslTabLayoutCommon;

public final class MsgActivityPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DslTabLayoutCommon dslTab;

  @NonNull
  public final ViewPager2 viewPager;

  private MsgActivityPointBinding(@NonNull FrameLayout rootView, @NonNull DslTabLayoutCommon dslTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the binding's root is the
    // layout's own FrameLayout, not parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.msg_activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dsl_tab is checked first, so if both views are missing the error names dsl_tab.
      id = R.id.dsl_tab;
      DslTabLayoutCommon dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MsgActivityPointBinding((FrameLayout) rootView, dslTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
