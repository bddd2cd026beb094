/*
 * Binds the my_fragment_follows_user layout: a search box, a refresh layout and a list under a
 * LinearLayout root. bind treats the root as the llTop view and resolves the other three by id in
 * order, failing on the first one it cannot find. The field is named after the fans list, but the
 * layout it binds is my_fragment_follows_user.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lmy.search.box.SearchEditBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyFragmentFollowsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvMyFans;

  @NonNull
  public final SearchEditBox searchEditBoxUser;

  @NonNull
  public final SmartRefreshLayout srlMyFans;

  private MyFragmentFollowsUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvMyFans,
      @NonNull SearchEditBox searchEditBoxUser, @NonNull SmartRefreshLayout srlMyFans) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvMyFans = rvMyFans;
    this.searchEditBoxUser = searchEditBoxUser;
    this.srlMyFans = srlMyFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentFollowsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentFollowsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching happens only through the addView below,
    // and only when parent is non-null.
    View root = inflater.inflate(R.layout.my_fragment_follows_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentFollowsUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llTop is taken from the root by a cast, not looked up, so llTop and rootView are the same
      // object. No id is set before this step, so a failure here is a ClassCastException rather
      // than the missing-view error.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rv_my_fans;
      RecyclerView rvMyFans = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFans == null) {
        break missingId;
      }

      id = R.id.searchEditBox_user;
      SearchEditBox searchEditBoxUser = ViewBindings.findChildViewById(rootView, id);
      if (searchEditBoxUser == null) {
        break missingId;
      }

      // Unlike the fans layout, the refresh layout here is a child found by id, not the root.
      id = R.id.srl_my_fans;
      SmartRefreshLayout srlMyFans = ViewBindings.findChildViewById(rootView, id);
      if (srlMyFans == null) {
        break missingId;
      }

      // Reached only when rv_my_fans, searchEditBox_user and srl_my_fans all exist.
      return new MyFragmentFollowsUserBinding((LinearLayout) rootView, llTop, rvMyFans,
          searchEditBoxUser, srlMyFans);
    }
    // The id of the failed lookup is resolved to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
