/*
 * Holds typed references to every view that the action_activity_power_test_history layout needs,
 * under a FrameLayout root. bind walks six required ids in field order. One of them, center, is
 * the root of an included layout, so it is wrapped in its own ActionIncludePowerHistoryTopBinding
 * rather than stored as a plain view. The first absent id ends the walk with an exception that
 * names it. Otherwise all references go into the constructor at once, so a built instance has no
 * null field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.action.R;

public final class ActionActivityPowerTestHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView actionRecRecycle;

  /**
   * Nested binding for the included layout; the views inside the include are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActionIncludePowerHistoryTopBinding center;

  @NonNull
  public final RoundButton goTest;

  @NonNull
  public final AppBarLayout powerAppBar;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  private ActionActivityPowerTestHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView actionRecRecycle, @NonNull ActionIncludePowerHistoryTopBinding center,
      @NonNull RoundButton goTest, @NonNull AppBarLayout powerAppBar, @NonNull ImageView topIv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.actionRecRecycle = actionRecRecycle;
    this.center = center;
    this.goTest = goTest;
    this.powerAppBar = powerAppBar;
    this.topIv = topIv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityPowerTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityPowerTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_activity_power_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityPowerTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_rec_recycle;
      RecyclerView actionRecRecycle = ViewBindings.findChildViewById(rootView, id);
      if (actionRecRecycle == null) {
        break missingId;
      }

      id = R.id.center;
      // Looked up as a plain View, because only the root of the include is needed here; typing its
      // children is left to the nested binding's bind.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given a view that was
      // found.
      ActionIncludePowerHistoryTopBinding centerBinding = ActionIncludePowerHistoryTopBinding.bind(center);

      id = R.id.go_test;
      RoundButton goTest = ViewBindings.findChildViewById(rootView, id);
      if (goTest == null) {
        break missingId;
      }

      id = R.id.power_app_bar;
      AppBarLayout powerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (powerAppBar == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the FrameLayout cast ties this class to a
      // layout whose root is a FrameLayout.
      return new ActionActivityPowerTestHistoryBinding((FrameLayout) rootView, actionRecRecycle,
          centerBinding, goTest, powerAppBar, topIv, topTv);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
