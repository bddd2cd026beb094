/*
 * Binds the my_fragment_fans layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * bind looks up only the list by id; the refresh layout field is filled from the root itself.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyFragmentFansBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMyFans;

  @NonNull
  public final SmartRefreshLayout srlMyFans;

  private MyFragmentFansBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMyFans, @NonNull SmartRefreshLayout srlMyFans) {
    this.rootView = rootView;
    this.rvMyFans = rvMyFans;
    this.srlMyFans = srlMyFans;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below attaches the root only on
    // request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_my_fans is the only child looked up, so it is the only id that can appear in the error.
      id = R.id.rv_my_fans;
      RecyclerView rvMyFans = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFans == null) {
        break missingId;
      }

      // No lookup happens here, because the refresh layout is the root. srlMyFans and rootView
      // therefore refer to the same object, and a root of another type fails this cast.
      SmartRefreshLayout srlMyFans = (SmartRefreshLayout) rootView;

      return new MyFragmentFansBinding((SmartRefreshLayout) rootView, rvMyFans, srlMyFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
