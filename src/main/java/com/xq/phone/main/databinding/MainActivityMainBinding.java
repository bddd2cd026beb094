/*
 * Typed access to the views of main_activity_main. inflate loads the layout and hands the root to
 * bind, which looks up each required child by id, casts the root and builds a holder of final
 * references. A missing child makes bind throw with the resource name of the first id not found,
 * and getRoot returns the same root that was bound.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.main.R;
import com.xq.phone.main.view.BottomTabView;
import com.xq.phone.main.view.HomeViewPager;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeViewPager pagerMain;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rlParentMain;

  @NonNull
  public final BottomTabView tabMainBottom;

  private MainActivityMainBinding(@NonNull LinearLayout rootView, @NonNull HomeViewPager pagerMain,
      @NonNull LinearLayout rlParentMain, @NonNull BottomTabView tabMainBottom) {
    this.rootView = rootView;
    this.pagerMain = pagerMain;
    this.rlParentMain = rlParentMain;
    this.tabMainBottom = tabMainBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the view is
    // attached by hand below when asked, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.pager_main;
      HomeViewPager pagerMain = ViewBindings.findChildViewById(rootView, id);
      if (pagerMain == null) {
        break missingId;
      }

      LinearLayout rlParentMain = (LinearLayout) rootView;

      id = R.id.tab_main_bottom;
      BottomTabView tabMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabMainBottom == null) {
        break missingId;
      }

      return new MainActivityMainBinding((LinearLayout) rootView, pagerMain, rlParentMain,
          tabMainBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
