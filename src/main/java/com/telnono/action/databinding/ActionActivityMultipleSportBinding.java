/*
 * Binds the action_activity_multiple_sport layout, whose root is a FrameLayout, to typed final
 * fields. inflate produces the root and bind fills the fields. bind checks data, heart_view,
 * recycle_view and recycle_view_user in that order and throws with the resource name of the first
 * one that is absent. The data field wraps an included layout through its own binding, and ffTop
 * is the root itself rather than a child.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.sport.multiple.view.TouchRecycleView;
import com.uni.top.common.wiget.HeartView;

public final class ActionActivityMultipleSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionIncludeSportNewData2Binding data;

  /**
   * Same object as rootView and getRoot(), because bind assigns the root to it without any id
   * lookup.
   */
  @NonNull
  public final FrameLayout ffTop;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TouchRecycleView recycleViewUser;

  private ActionActivityMultipleSportBinding(@NonNull FrameLayout rootView,
      @NonNull ActionIncludeSportNewData2Binding data, @NonNull FrameLayout ffTop,
      @NonNull HeartView heartView, @NonNull RecyclerView recycleView,
      @NonNull TouchRecycleView recycleViewUser) {
    this.rootView = rootView;
    this.data = data;
    this.ffTop = ffTop;
    this.heartView = heartView;
    this.recycleView = recycleView;
    this.recycleViewUser = recycleViewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityMultipleSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityMultipleSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_activity_multiple_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityMultipleSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data;
      View data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }
      ActionIncludeSportNewData2Binding dataBinding = ActionIncludeSportNewData2Binding.bind(data);

      // There is no lookup or null check here: the root itself becomes ffTop, so this step cannot
      // break out, and a root that is not a FrameLayout fails with ClassCastException.
      FrameLayout ffTop = (FrameLayout) rootView;

      id = R.id.heart_view;
      HeartView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_user;
      TouchRecycleView recycleViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUser == null) {
        break missingId;
      }

      return new ActionActivityMultipleSportBinding((FrameLayout) rootView, dataBinding, ffTop,
          heartView, recycleView, recycleViewUser);
    }
    // id still holds the value assigned just before the break, which is the lookup that returned
    // null. For example, if heart_view was found but recycle_view was not, the message names
    // recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
