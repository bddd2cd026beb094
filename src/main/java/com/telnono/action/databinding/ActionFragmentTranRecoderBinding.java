/*
 * Binds the action_fragment_tran_recoder layout, a SmartRefreshLayout root that holds a
 * FrameLayout, an ImageView and a SwipeRecyclerView. inflate loads the layout and calls bind,
 * which finds the three children by id in order and throws naming the first one that is absent.
 * refresh is the root object itself, not a separate view, so it and getRoot return the same
 * SmartRefreshLayout.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActionFragmentTranRecoderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout ffView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActionFragmentTranRecoderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout ffView, @NonNull ImageView ivFlag,
      @NonNull SwipeRecyclerView recycleView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ffView = ffView;
    this.ivFlag = ivFlag;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentTranRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentTranRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_fragment_tran_recoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentTranRecoderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; for example, if iv_flag is
    // absent, id holds R.id.iv_flag and recycle_view is never searched.
    missingId: {
      id = R.id.ff_view;
      FrameLayout ffView = ViewBindings.findChildViewById(rootView, id);
      if (ffView == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Not looked up by id and not null-checked; the cast throws ClassCastException if the root
      // is of another type.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActionFragmentTranRecoderBinding((SmartRefreshLayout) rootView, ffView, ivFlag,
          recycleView, refresh);
    }
    // Turns the failing id into its full resource name so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
