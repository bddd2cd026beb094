/*
 * Binds the home_uni_top_course_model layout, a LinearLayout root with a week frame, two week
 * rows, text labels, rounded containers and a swipeable record list. Each inflate overload
 * inflates detached, optionally adds the root to the parent, then hands it to bind. bind resolves
 * every child by ID before the private constructor stores them. Unlike the model 2 layout it has
 * no nested bindings, so a missing child is always reported by this class's own message.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeEldeDexCourseModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffWeek;

  @NonNull
  public final RoundLinearLayout llCenter;

  @NonNull
  public final RoundLinearLayout llTop;

  /**
   * llWeek1 and llWeek2 are separate LinearLayouts in the same tree. bind requires both, so a
   * layout that drops either one cannot be bound.
   */
  @NonNull
  public final LinearLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek2;

  /**
   * Comes from the imported swipe recycler library; the view under rv_recode must be that class or
   * a subclass.
   */
  @NonNull
  public final SwipeRecyclerView rvRecode;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMore;

  /**
   * In this layout tv_my is a plain TextView, whereas the model 2 binding expects a RoundButton
   * under the same ID.
   */
  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvWeek;

  private HomeEldeDexCourseModelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ffWeek, @NonNull RoundLinearLayout llCenter,
      @NonNull RoundLinearLayout llTop, @NonNull LinearLayout llWeek1,
      @NonNull LinearLayout llWeek2, @NonNull SwipeRecyclerView rvRecode,
      @NonNull TextView tvAction, @NonNull TextView tvHistory, @NonNull TextView tvMore,
      @NonNull TextView tvMy, @NonNull TextView tvPer, @NonNull TextView tvPlan,
      @NonNull TextView tvTest, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ffWeek = ffWeek;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.llWeek1 = llWeek1;
    this.llWeek2 = llWeek2;
    this.rvRecode = rvRecode;
    this.tvAction = tvAction;
    this.tvHistory = tvHistory;
    this.tvMore = tvMore;
    this.tvMy = tvMy;
    this.tvPer = tvPer;
    this.tvPlan = tvPlan;
    this.tvTest = tvTest;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexCourseModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // home_uni_top_course_model is inflated with attachToRoot false whatever the flag says. The
    // flag only controls the manual addView call that follows.
    View root = inflater.inflate(R.layout.home_uni_top_course_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexCourseModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookup order follows the field order, and the walk stops at the first null. For example, a
    // layout missing both ll_week2 and tv_time2 reports only ll_week2.
    missingId: {
      id = R.id.ff_week;
      FrameLayout ffWeek = ViewBindings.findChildViewById(rootView, id);
      if (ffWeek == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RoundLinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RoundLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_week1;
      LinearLayout llWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek1 == null) {
        break missingId;
      }

      id = R.id.ll_week2;
      LinearLayout llWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek2 == null) {
        break missingId;
      }

      id = R.id.rv_recode;
      SwipeRecyclerView rvRecode = ViewBindings.findChildViewById(rootView, id);
      if (rvRecode == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Reaching this lookup means the fourteen earlier children were all found. A layout with
      // tv_time1 but no tv_time2 is reported here.
      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-ID message.
      return new HomeEldeDexCourseModelBinding((LinearLayout) rootView, ffWeek, llCenter, llTop,
          llWeek1, llWeek2, rvRecode, tvAction, tvHistory, tvMore, tvMy, tvPer, tvPlan, tvTest,
          tvTime1, tvTime2, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/name form of the ID last tried. For example, it ends
    // in id/tv_week when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
