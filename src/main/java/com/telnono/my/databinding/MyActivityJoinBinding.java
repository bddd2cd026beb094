/*
 * Binds the my_activity_join layout, whose root is a SmartRefreshLayout wrapping one
 * RecycleViewNoAni. With a single lookup, bind needs no labeled block: it checks recycle directly
 * and throws at once if it is missing. The refresh field is the root itself, so refresh and
 * getRoot return the same object.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;
import com.yj.widget.RecycleViewNoAni;

public final class MyActivityJoinBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecycleViewNoAni recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private MyActivityJoinBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecycleViewNoAni recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_join, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityJoinBinding bind(@NonNull View rootView) {
    // Only recycle is searched for; when absent, the message names its resource.
    int id = R.id.recycle;
    RecycleViewNoAni recycle = ViewBindings.findChildViewById(rootView, id);
    if (recycle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taking the root as refresh needs no id lookup, but a root of another type throws
    // ClassCastException.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    return new MyActivityJoinBinding((SmartRefreshLayout) rootView, recycle, refresh);
  }
}
