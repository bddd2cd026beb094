/*
 * Binds the my_vip_activity layout, a FrameLayout root with a DslTabLayoutVip, a ViewPager2 and a
 * LinearLayout vip_act_ll. Both inflate overloads follow one path: inflate detached, optionally
 * add the root to parent, then pass it to bind. bind looks up each child in order and constructs
 * the object only when all three are found. Nothing here links the tab layout to the pager; the
 * class only holds references.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.my.R;
import com.telnono.my.vip.ui.DslTabLayoutVip;

public final class MyVipActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DslTabLayoutVip tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout vipActLl;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private MyVipActivityBinding(@NonNull FrameLayout rootView, @NonNull DslTabLayoutVip tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull LinearLayout vipActLl) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.vipActLl = vipActLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params on the root; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_vip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVipActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for the message: with both tab_layout and view_pager absent, the error
      // names tab_layout.
      id = R.id.tab_layout;
      DslTabLayoutVip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_act_ll;
      LinearLayout vipActLl = ViewBindings.findChildViewById(rootView, id);
      if (vipActLl == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes last, so a wrong root type surfaces only after all
      // three children are found.
      return new MyVipActivityBinding((FrameLayout) rootView, tabLayout, viewPager, vipActLl);
    }
    // Converts the failing numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
