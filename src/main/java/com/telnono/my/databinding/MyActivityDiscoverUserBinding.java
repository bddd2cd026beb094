/*
 * Binds the my_activity_discover_user layout, rooted at a LinearLayout, to a list, a search box, a
 * refresh layout and a title text view. inflate builds the tree and hands it to bind. bind looks
 * up the four children by ID in a set order and constructs the binding only if all are found. The
 * first missing one aborts with an exception naming it.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lmy.search.box.SearchEditBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class MyActivityDiscoverUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyUser;

  @NonNull
  public final SearchEditBox searchEditBoxUser;

  /**
   * Unlike in MyActivityBinding, this SmartRefreshLayout is a child found by ID, not the root.
   */
  @NonNull
  public final SmartRefreshLayout srlMyFans;

  @NonNull
  public final TextView tvDiscoverUserName;

  /**
   * Private, so instances come only from bind with all four views present.
   */
  private MyActivityDiscoverUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyUser, @NonNull SearchEditBox searchEditBoxUser,
      @NonNull SmartRefreshLayout srlMyFans, @NonNull TextView tvDiscoverUserName) {
    this.rootView = rootView;
    this.rvMyUser = rvMyUser;
    this.searchEditBoxUser = searchEditBoxUser;
    this.srlMyFans = srlMyFans;
    this.tvDiscoverUserName = tvDiscoverUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching happens only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_activity_discover_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDiscoverUserBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the missing view, for
    // example R.id.srl_my_fans if the refresh layout is absent.
    missingId: {
      id = R.id.rv_my_user;
      RecyclerView rvMyUser = ViewBindings.findChildViewById(rootView, id);
      if (rvMyUser == null) {
        break missingId;
      }

      id = R.id.searchEditBox_user;
      SearchEditBox searchEditBoxUser = ViewBindings.findChildViewById(rootView, id);
      if (searchEditBoxUser == null) {
        break missingId;
      }

      id = R.id.srl_my_fans;
      SmartRefreshLayout srlMyFans = ViewBindings.findChildViewById(rootView, id);
      if (srlMyFans == null) {
        break missingId;
      }

      id = R.id.tv_discover_user_name;
      TextView tvDiscoverUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyActivityDiscoverUserBinding((LinearLayout) rootView, rvMyUser,
          searchEditBoxUser, srlMyFans, tvDiscoverUserName);
    }
    // getResourceName gives the full name in the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
