/*
 * Binds the views of the action_activity_free layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. The num field wraps an included layout
 * through that layout's own binding class rather than holding a plain view. All fields are set
 * once in the private constructor, which only bind calls.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUIFrameLayout;
import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;
import com.uni.top.common.wiget.LockableNestedScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActionActivityFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton freeStart;

  @NonNull
  public final ImageView ivAddAction;

  @NonNull
  public final ImageView ivSear;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ActionIncludeSelectNumTimeBinding num;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final XUIFrameLayout rtDataX;

  @NonNull
  public final XUIFrameLayout rtDataX2;

  @NonNull
  public final XUIFrameLayout rtDefaultX;

  @NonNull
  public final XUIFrameLayout rtInstrumentX;

  @NonNull
  public final SwipeRecyclerView rvBody;

  @NonNull
  public final SuperTextView sbCamera;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds
   * the view found under its id.
   */
  private ActionActivityFreeBinding(@NonNull LinearLayout rootView, @NonNull RoundButton freeStart,
      @NonNull ImageView ivAddAction, @NonNull ImageView ivSear, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull ActionIncludeSelectNumTimeBinding num,
      @NonNull SmartRefreshLayout refresh, @NonNull XUIFrameLayout rtDataX,
      @NonNull XUIFrameLayout rtDataX2, @NonNull XUIFrameLayout rtDefaultX,
      @NonNull XUIFrameLayout rtInstrumentX, @NonNull SwipeRecyclerView rvBody,
      @NonNull SuperTextView sbCamera, @NonNull LockableNestedScrollView scrollView,
      @NonNull TextView space, @NonNull TextView tv1, @NonNull TextView tvDuration,
      @NonNull TextView tvModel, @NonNull View view1) {
    this.rootView = rootView;
    this.freeStart = freeStart;
    this.ivAddAction = ivAddAction;
    this.ivSear = ivSear;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.num = num;
    this.refresh = refresh;
    this.rtDataX = rtDataX;
    this.rtDataX2 = rtDataX2;
    this.rtDefaultX = rtDefaultX;
    this.rtInstrumentX = rtInstrumentX;
    this.rvBody = rvBody;
    this.sbCamera = sbCamera;
    this.scrollView = scrollView;
    this.space = space;
    this.tv1 = tv1;
    this.tvDuration = tvDuration;
    this.tvModel = tvModel;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the view is
    // attached by the addView below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.action_activity_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActionActivityFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if free_start is present but iv_add_action is not, the second check
    // breaks and the message names iv_add_action.
    missingId: {
      id = R.id.free_start;
      // findChildViewById returns null when no child of rootView has this id. A view of a
      // different class under this id fails with ClassCastException at the assignment instead.
      RoundButton freeStart = ViewBindings.findChildViewById(rootView, id);
      if (freeStart == null) {
        break missingId;
      }

      id = R.id.iv_add_action;
      ImageView ivAddAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAction == null) {
        break missingId;
      }

      id = R.id.iv_sear;
      ImageView ivSear = ViewBindings.findChildViewById(rootView, id);
      if (ivSear == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.num;
      // Looked up as a plain View because only the included layout's binding uses it, but it is
      // still required like every other view here.
      View num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If a later view is missing, this binding is
      // dropped along with the exception.
      ActionIncludeSelectNumTimeBinding numBinding = ActionIncludeSelectNumTimeBinding.bind(num);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rt_data_x;
      XUIFrameLayout rtDataX = ViewBindings.findChildViewById(rootView, id);
      if (rtDataX == null) {
        break missingId;
      }

      id = R.id.rt_data_x2;
      XUIFrameLayout rtDataX2 = ViewBindings.findChildViewById(rootView, id);
      if (rtDataX2 == null) {
        break missingId;
      }

      id = R.id.rt_default_x;
      XUIFrameLayout rtDefaultX = ViewBindings.findChildViewById(rootView, id);
      if (rtDefaultX == null) {
        break missingId;
      }

      id = R.id.rt_instrument_x;
      XUIFrameLayout rtInstrumentX = ViewBindings.findChildViewById(rootView, id);
      if (rtInstrumentX == null) {
        break missingId;
      }

      id = R.id.rv_body;
      SwipeRecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.sb_camera;
      SuperTextView sbCamera = ViewBindings.findChildViewById(rootView, id);
      if (sbCamera == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so a root of another class throws
      // ClassCastException here rather than the missing-view exception.
      return new ActionActivityFreeBinding((LinearLayout) rootView, freeStart, ivAddAction, ivSear,
          llLeft, llRight, numBinding, refresh, rtDataX, rtDataX2, rtDefaultX, rtInstrumentX,
          rvBody, sbCamera, scrollView, space, tv1, tvDuration, tvModel, view1);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view. For example, it ends in id/tv_model when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
