/*
 * Binds the my_activity_dyn_details layout, whose root is a FrameLayout, into typed fields: two
 * buttons, a coordinator with an app bar, a refresh layout, two recycler views, three layout rows,
 * a text label and four included sub-layouts. The included ones (input, input2, input3, top) are
 * found as plain views and wrapped by their own binding classes' bind. The binding therefore nests
 * child bindings instead of exposing their inner views. Both inflate overloads end in bind, which
 * checks fifteen ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.dyn.view.CustomSmartRefreshLayout;
import com.telnono.my.R;
import com.yj.widget.RecycleViewNoAni;

public final class MyActivityDynDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btCopy;

  @NonNull
  public final RoundButton btStart;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout detailAppBar;

  /**
   * Nested binding over the included view with id input. input2 uses the same binding class on a
   * second include, so the two hold separate view trees of the same shape.
   */
  @NonNull
  public final MyIncludeEditInputCommentBinding input;

  @NonNull
  public final MyIncludeEditInputCommentBinding input2;

  /**
   * Built from a different binding class than input and input2.
   */
  @NonNull
  public final MyIncludeEditInputComment2Binding input3;

  @NonNull
  public final LinearLayout llBottom;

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

  /**
   * Nested binding over the included view with id top.
   */
  @NonNull
  public final MyIncludeDetailsBinding top;

  @NonNull
  public final TextView tvAllComment;

  private MyActivityDynDetailsBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btCopy,
      @NonNull RoundButton btStart, @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout detailAppBar, @NonNull MyIncludeEditInputCommentBinding input,
      @NonNull MyIncludeEditInputCommentBinding input2,
      @NonNull MyIncludeEditInputComment2Binding input3, @NonNull LinearLayout llBottom,
      @NonNull RoundLinearLayout llComment, @NonNull RoundConstraintLayout llComment2,
      @NonNull CustomSmartRefreshLayout refresh, @NonNull RecycleViewNoAni rvRecycle,
      @NonNull RecycleViewNoAni rvRecycleSpace, @NonNull MyIncludeDetailsBinding top,
      @NonNull TextView tvAllComment) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btStart = btStart;
    this.coordinator = coordinator;
    this.detailAppBar = detailAppBar;
    this.input = input;
    this.input2 = input2;
    this.input3 = input3;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llComment2 = llComment2;
    this.refresh = refresh;
    this.rvRecycle = rvRecycle;
    this.rvRecycleSpace = rvRecycleSpace;
    this.top = top;
    this.tvAllComment = tvAllComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityDynDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the root and not the parent. The root is added
    // manually only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_dyn_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDynDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id left at the id that failed, so the
    // exception below names exactly the first missing view.
    missingId: {
      id = R.id.bt_copy;
      RoundButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_start;
      RoundButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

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
      // The include is looked up as a plain View and passed to the nested binding's bind only
      // after this null check, so that bind never receives null.
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      MyIncludeEditInputCommentBinding binding_input = MyIncludeEditInputCommentBinding.bind(input);

      // Same binding class as input, but bound to a separate view found by its own id.
      id = R.id.input2;
      View input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }
      MyIncludeEditInputCommentBinding binding_input2 = MyIncludeEditInputCommentBinding.bind(input2);

      id = R.id.input3;
      View input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }
      MyIncludeEditInputComment2Binding binding_input3 = MyIncludeEditInputComment2Binding.bind(input3);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.top;
      // Like the other includes, the view is fetched untyped and handed to its nested binding once
      // known to exist.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      MyIncludeDetailsBinding binding_top = MyIncludeDetailsBinding.bind(top);

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found their view. rootView is cast to FrameLayout
      // only now, so a missing child is reported before a wrong root type would be.
      return new MyActivityDynDetailsBinding((FrameLayout) rootView, btCopy, btStart, coordinator,
          detailAppBar, binding_input, binding_input2, binding_input3, llBottom, llComment,
          llComment2, refresh, rvRecycle, rvRecycleSpace, binding_top, tvAllComment);
    }
    // For example, if both buttons are found but coordinator is absent, id is R.id.coordinator
    // here and no later view, including the includes, was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
