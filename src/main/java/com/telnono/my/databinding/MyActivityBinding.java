/*
 * Binds the my_activity layout, whose root is a SmartRefreshLayout, to its direct views and to six
 * included sub-layouts, each wrapped in its own binding. inflate creates the tree and calls bind,
 * which resolves each ID in order. For an include, bind first finds the included root view here,
 * then calls that binding's own bind on it. The root is exposed both through getRoot and as
 * myRefresh.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XUIFrameLayout addDeviceFl;

  /**
   * A nested binding rather than a view: the included views are reached through it, and the
   * included root through its getRoot.
   */
  @NonNull
  public final MyIncludeMyDevicesBinding devices;

  @NonNull
  public final MyIncludeMyFollowFansBinding follow;

  @NonNull
  public final MyIncludeUserSportInfoBinding historyDetail;

  @NonNull
  public final MyIncludeMyColSportBinding historyItem;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up by ID.
   */
  @NonNull
  public final SmartRefreshLayout myRefresh;

  @NonNull
  public final NestedScrollView myScroll;

  @NonNull
  public final MyIncludeMyPowerDataBinding power;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final MyIncludeMyTopBinding top;

  @NonNull
  public final FrameLayout topFl;

  private MyActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XUIFrameLayout addDeviceFl, @NonNull MyIncludeMyDevicesBinding devices,
      @NonNull MyIncludeMyFollowFansBinding follow,
      @NonNull MyIncludeUserSportInfoBinding historyDetail,
      @NonNull MyIncludeMyColSportBinding historyItem, @NonNull SmartRefreshLayout myRefresh,
      @NonNull NestedScrollView myScroll, @NonNull MyIncludeMyPowerDataBinding power,
      @NonNull ImageView setting, @NonNull MyIncludeMyTopBinding top,
      @NonNull FrameLayout topFl) {
    this.rootView = rootView;
    this.addDeviceFl = addDeviceFl;
    this.devices = devices;
    this.follow = follow;
    this.historyDetail = historyDetail;
    this.historyItem = historyItem;
    this.myRefresh = myRefresh;
    this.myScroll = myScroll;
    this.power = power;
    this.setting = setting;
    this.top = top;
    this.topFl = topFl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing ID for the message below.
    missingId: {
      id = R.id.add_device_fl;
      XUIFrameLayout addDeviceFl = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceFl == null) {
        break missingId;
      }

      id = R.id.devices;
      // Found as a plain View and handed to the included layout's binding; the null check must
      // come before that bind so the error here names R.id.devices.
      View devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }
      // Binds the included subtree; what counts as missing inside it is decided by that class's
      // bind, not by this block.
      MyIncludeMyDevicesBinding binddevices = MyIncludeMyDevicesBinding.bind(devices);

      id = R.id.follow;
      View follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }
      MyIncludeMyFollowFansBinding bindfollow = MyIncludeMyFollowFansBinding.bind(follow);

      id = R.id.history_detail;
      View historyDetail = ViewBindings.findChildViewById(rootView, id);
      if (historyDetail == null) {
        break missingId;
      }
      MyIncludeUserSportInfoBinding bindhistoryDetail = MyIncludeUserSportInfoBinding.bind(historyDetail);

      id = R.id.history_item;
      View historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }
      MyIncludeMyColSportBinding bindhistoryItem = MyIncludeMyColSportBinding.bind(historyItem);

      // No lookup: the refresh layout is rootView itself, and findChildViewById searches only
      // below rootView, so it would not return the root; the cast throws ClassCastException for
      // any other root type.
      SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView;

      id = R.id.my_scroll;
      NestedScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.power;
      View power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }
      MyIncludeMyPowerDataBinding bindpower = MyIncludeMyPowerDataBinding.bind(power);

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      MyIncludeMyTopBinding bindtop = MyIncludeMyTopBinding.bind(top);

      id = R.id.top_fl;
      FrameLayout topFl = ViewBindings.findChildViewById(rootView, id);
      if (topFl == null) {
        break missingId;
      }

      // rootView is cast again here; since myRefresh came from the same cast, both arguments are
      // the same object.
      return new MyActivityBinding((SmartRefreshLayout) rootView, addDeviceFl, binddevices,
          bindfollow, bindhistoryDetail, bindhistoryItem, myRefresh, myScroll, bindpower, setting,
          bindtop, topFl);
    }
    // Example: if power is absent, id equals R.id.power and the message names it; an exception
    // thrown by a nested bind propagates without reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
