/*
 * Binds the action_include_sport_center_view layout: a FrameLayout root with two frames, a
 * HeartView, a pair each of BarbellStyleView and ZoneView, and a nested rest include. bind looks
 * the children up in field order, stops at the first one missing, and reports it by resource name.
 * The rest include is bound by ActionIncludeResetTimeBinding.bind, which casts that view to
 * RoundLinearLayout and requires a rest_tv child inside it. The inflate overloads create the tree
 * and go through the same bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.action.view.BarbellStyleView;
import com.telnono.action.view.ZoneView;
import com.uni.top.common.wiget.HeartView;

public final class ActionIncludeSportCenterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final BarbellStyleView leftZone;

  @NonNull
  public final ZoneView leftZone2;

  /**
   * This is the binding for the included rest view. Its restCl is the included root itself, and
   * restTv is its text view.
   */
  @NonNull
  public final ActionIncludeResetTimeBinding rest;

  @NonNull
  public final BarbellStyleView rightZone;

  @NonNull
  public final ZoneView rightZone2;

  private ActionIncludeSportCenterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerView, @NonNull FrameLayout flTop, @NonNull HeartView heartView,
      @NonNull BarbellStyleView leftZone, @NonNull ZoneView leftZone2,
      @NonNull ActionIncludeResetTimeBinding rest, @NonNull BarbellStyleView rightZone,
      @NonNull ZoneView rightZone2) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.flTop = flTop;
    this.heartView = heartView;
    this.leftZone = leftZone;
    this.leftZone2 = leftZone2;
    this.rest = rest;
    this.rightZone = rightZone;
    this.rightZone2 = rightZone2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSportCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSportCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but not attached. addView below
    // attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.action_include_sport_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSportCenterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.center_view;
      FrameLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.heart_view;
      HeartView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.left_zone;
      BarbellStyleView leftZone = ViewBindings.findChildViewById(rootView, id);
      if (leftZone == null) {
        break missingId;
      }

      id = R.id.left_zone2;
      ZoneView leftZone2 = ViewBindings.findChildViewById(rootView, id);
      if (leftZone2 == null) {
        break missingId;
      }

      id = R.id.rest;
      // rest is fetched as a plain View, null-checked here, and then bound. If rest_tv is missing
      // inside it, the failure is thrown from ActionIncludeResetTimeBinding.bind and names
      // rest_tv.
      View rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }
      ActionIncludeResetTimeBinding binding_rest = ActionIncludeResetTimeBinding.bind(rest);

      id = R.id.right_zone;
      BarbellStyleView rightZone = ViewBindings.findChildViewById(rootView, id);
      if (rightZone == null) {
        break missingId;
      }

      id = R.id.right_zone2;
      ZoneView rightZone2 = ViewBindings.findChildViewById(rootView, id);
      if (rightZone2 == null) {
        break missingId;
      }

      // The root cast happens only after all eight children resolve, so a root that is not a
      // FrameLayout throws ClassCastException here.
      return new ActionIncludeSportCenterViewBinding((FrameLayout) rootView, centerView, flTop,
          heartView, leftZone, leftZone2, binding_rest, rightZone, rightZone2);
    }
    // For example, if heart_view and right_zone2 are both absent, the search stops at heart_view.
    // Only heart_view is named, and none of the later children are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
