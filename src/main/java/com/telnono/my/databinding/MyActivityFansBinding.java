/*
 * Binds the my_activity_fans layout, a LinearLayout root with a DslTabLayoutCommon tab strip and a
 * ViewPager. The field srlMyFollowOrFans is not looked up: bind takes it as the root itself, so it
 * and getRoot return the same view. bind then checks tab_layout and vp_course_fans in that order
 * and throws a NullPointerException naming the first one missing.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnono.my.R;
import com.uni.top.common.wiget.DslTabLayoutCommon;

public final class MyActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout srlMyFollowOrFans;

  @NonNull
  public final DslTabLayoutCommon tabLayout;

  @NonNull
  public final ViewPager vpCourseFans;

  private MyActivityFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout srlMyFollowOrFans, @NonNull DslTabLayoutCommon tabLayout,
      @NonNull ViewPager vpCourseFans) {
    this.rootView = rootView;
    this.srlMyFollowOrFans = srlMyFollowOrFans;
    this.tabLayout = tabLayout;
    this.vpCourseFans = vpCourseFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFansBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than lookup, so no id is assigned here. A root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout srlMyFollowOrFans = (LinearLayout) rootView;

      id = R.id.tab_layout;
      DslTabLayoutCommon tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_course_fans;
      ViewPager vpCourseFans = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseFans == null) {
        break missingId;
      }

      return new MyActivityFansBinding((LinearLayout) rootView, srlMyFollowOrFans, tabLayout,
          vpCourseFans);
    }
    // Reachable only through a break, after one of the two lookups set id, so the name is always
    // that of tab_layout or vp_course_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
