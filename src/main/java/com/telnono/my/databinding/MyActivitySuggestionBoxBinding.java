/*
 * Wraps the my_activity_suggestion_box layout, whose root is a FrameLayout. As in the other
 * wrappers, inflate produces the tree and bind builds the instance. Three of the looked-up views
 * are included sub-layouts. bind hands each of these to the matching nested binding's bind and
 * keeps the returned nested binding as the field, so callers reach their children through input,
 * input2 and input3. Lookups follow a fixed order and the first missing id aborts with a
 * NullPointerException, so every field of a returned instance is set.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.dyn.view.CustomSmartRefreshLayout;
import com.telnono.my.R;
import com.yj.widget.RecycleViewNoAni;

public final class MyActivitySuggestionBoxBinding implements ViewBinding {
  /**
   * Top-level FrameLayout; bind casts rootView to this type, so the layout must start with one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout detailAppBar;

  /**
   * Holds the nested binding for the included view, not the view itself; that view is reached
   * through the nested binding.
   */
  @NonNull
  public final MyIncludeEditInputCommentBinding input;

  /**
   * Same binding class as input, so the layout includes the same sub-layout twice, and each copy
   * gets its own nested binding instance.
   */
  @NonNull
  public final MyIncludeEditInputCommentBinding input2;

  /**
   * Uses a different nested binding class from input and input2, so its children differ from
   * theirs.
   */
  @NonNull
  public final MyIncludeEditInputComment2Binding input3;

  @NonNull
  public final FrameLayout ivTop;

  @NonNull
  public final RoundLinearLayout llComment;

  @NonNull
  public final RoundConstraintLayout llComment2;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final RecycleViewNoAni rvRecycle;

  @NonNull
  public final RecycleViewNoAni rvRecycleSpace;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvTop;

  /**
   * Private; only bind calls it, passing the nested bindings it has already built along with the
   * plain views.
   */
  private MyActivitySuggestionBoxBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout detailAppBar,
      @NonNull MyIncludeEditInputCommentBinding input,
      @NonNull MyIncludeEditInputCommentBinding input2,
      @NonNull MyIncludeEditInputComment2Binding input3, @NonNull FrameLayout ivTop,
      @NonNull RoundLinearLayout llComment, @NonNull RoundConstraintLayout llComment2,
      @NonNull CustomSmartRefreshLayout refresh, @NonNull RecycleViewNoAni rvRecycle,
      @NonNull RecycleViewNoAni rvRecycleSpace, @NonNull TextView tvAllComment,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.detailAppBar = detailAppBar;
    this.input = input;
    this.input2 = input2;
    this.input3 = input3;
    this.ivTop = ivTop;
    this.llComment = llComment;
    this.llComment2 = llComment2;
    this.refresh = refresh;
    this.rvRecycle = rvRecycle;
    this.rvRecycleSpace = rvRecycleSpace;
    this.tvAllComment = tvAllComment;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySuggestionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; equivalent to the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySuggestionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the new root. When attachToParent
    // is true the root is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.my_activity_suggestion_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySuggestionBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found.
    // Example: with coordinator and detail_app_bar present but input absent, id is R.id.input, and
    // neither nested bind nor any later lookup runs.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.input;
      // Typed as View because only its presence is checked here; its own children are looked up by
      // the nested bind on the next line.
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining ids are checked, so the nested
      // layout's lookups happen between those of input and input2.
      MyIncludeEditInputCommentBinding binding_input = MyIncludeEditInputCommentBinding.bind(input);

      id = R.id.input2;
      View input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }
      // Second, independent bind over the other copy of the same sub-layout; input and input2
      // therefore never share view references.
      MyIncludeEditInputCommentBinding binding_input2 = MyIncludeEditInputCommentBinding.bind(input2);

      id = R.id.input3;
      View input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }
      // Third include, bound with the second nested binding class.
      MyIncludeEditInputComment2Binding binding_input3 = MyIncludeEditInputComment2Binding.bind(input3);

      id = R.id.iv_top;
      FrameLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RoundLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment2;
      RoundConstraintLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      CustomSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecycleViewNoAni rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.rv_recycle_space;
      RecycleViewNoAni rvRecycleSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleSpace == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new MyActivitySuggestionBoxBinding((FrameLayout) rootView, coordinator, detailAppBar,
          binding_input, binding_input2, binding_input3, ivTop, llComment, llComment2, refresh,
          rvRecycle, rvRecycleSpace, tvAllComment, tvTop);
    }
    // getResourceName gives the full name of the id that was not found, e.g. one ending in
    // id/input, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
