/*
 * Binds the action2_fragment_free_select1 layout, whose SmartRefreshLayout root contains a nested
 * extension layout, two ImageViews, a RoundConstraintLayout, a CustomSwipeRecyclerView, a
 * LockableNestedScrollView and three TextViews. inflate creates the tree and passes it to bind;
 * bind resolves each child in a fixed order and hands the extension subtree to
 * Action2IncludeExtensionRetractionBinding.bind, so the returned object exposes that nested
 * binding rather than a raw view. Because the root itself is also exposed as refresh, refresh and
 * getRoot return the same object.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;
import com.uni.top.common.wiget.LockableNestedScrollView;
import com.yj.widget.CustomSwipeRecyclerView;

public final class Action2FragmentFreeSelect1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Action2IncludeExtensionRetractionBinding extension;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final RoundConstraintLayout llRight;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CustomSwipeRecyclerView rvBody;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvUnit;

  private Action2FragmentFreeSelect1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull Action2IncludeExtensionRetractionBinding extension, @NonNull ImageView ivClick,
      @NonNull ImageView ivPre, @NonNull RoundConstraintLayout llRight,
      @NonNull SmartRefreshLayout refresh, @NonNull CustomSwipeRecyclerView rvBody,
      @NonNull LockableNestedScrollView scrollView, @NonNull TextView tv1,
      @NonNull TextView tvDuration, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.extension = extension;
    this.ivClick = ivClick;
    this.ivPre = ivPre;
    this.llRight = llRight;
    this.refresh = refresh;
    this.rvBody = rvBody;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvDuration = tvDuration;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Action2FragmentFreeSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Action2FragmentFreeSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.action2_fragment_free_select1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Action2FragmentFreeSelect1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.extension;
      View extension = ViewBindings.findChildViewById(rootView, id);
      if (extension == null) {
        break missingId;
      }
      // The nested bind runs before iv_click is checked, so a child missing inside the extension
      // layout throws that binding's own exception, naming the nested id, rather than the one
      // below.
      Action2IncludeExtensionRetractionBinding binding_extension = Action2IncludeExtensionRetractionBinding.bind(extension);

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RoundConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the refresh layout; a root of
      // another type throws ClassCastException here, before rv_body is searched.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_body;
      CustomSwipeRecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new Action2FragmentFreeSelect1Binding((SmartRefreshLayout) rootView, binding_extension,
          ivClick, ivPre, llRight, refresh, rvBody, scrollView, tv1, tvDuration, tvUnit);
    }
    // If, say, every view through scrollView exists but tv1 does not, id still equals R.id.tv1 and
    // the message names tv1's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
