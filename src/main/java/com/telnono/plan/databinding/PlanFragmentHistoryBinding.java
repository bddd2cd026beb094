/*
 * Binds the plan_fragment_history layout, whose SmartRefreshLayout root is exposed both as the
 * root and as rlHistory, with a SwipeRecyclerView beneath it. Only the list needs a lookup, so
 * bind checks that single ID directly instead of using a labelled block.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.plan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class PlanFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final SmartRefreshLayout rlHistory;

  @NonNull
  public final SwipeRecyclerView rvHistory;

  private PlanFragmentHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout rlHistory, @NonNull SwipeRecyclerView rvHistory) {
    this.rootView = rootView;
    this.rlHistory = rlHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentHistoryBinding bind(@NonNull View rootView) {
    // The root itself fills the rlHistory role, so it is cast rather than searched for. A root of
    // another class throws ClassCastException.
    SmartRefreshLayout rlHistory = (SmartRefreshLayout) rootView;

    int id = R.id.rv_history;
    SwipeRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvHistory == null) {
      // Reached only when rv_history is absent below the root; the message carries the resource
      // name of that ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PlanFragmentHistoryBinding((SmartRefreshLayout) rootView, rlHistory, rvHistory);
  }
}
