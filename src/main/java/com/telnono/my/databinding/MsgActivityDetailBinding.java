/*
 * Binds the msg_activity_detail layout, exposing from under a LinearLayout root two TextViews, a
 * LinearLayout, a CustomSwipeRecyclerView and a SmartRefreshLayout, all found by id. inflate
 * creates the views from the layout and passes the root to bind. bind resolves the five children
 * in a fixed order and constructs the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;
import com.yj.widget.CustomSwipeRecyclerView;

public final class MsgActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final CustomSwipeRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private MsgActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btDelete,
      @NonNull TextView btSelect, @NonNull LinearLayout llButton,
      @NonNull CustomSwipeRecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSelect = btSelect;
    this.llButton = llButton;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller supplies layout
    // parameters when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_activity_detail, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, after the tree
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_select;
      TextView btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The lookups check only presence and type by id, not how the refresh layout and recycler
      // are nested. The binding accepts any tree in which both ids exist somewhere under the root.
      CustomSwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new MsgActivityDetailBinding((LinearLayout) rootView, btDelete, btSelect, llButton,
          recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
