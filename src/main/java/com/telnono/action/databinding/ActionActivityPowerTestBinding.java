/*
 * Binds the action_activity_power_test layout, a CoordinatorLayout root with an app bar, a text
 * view and a RecyclerView, to final typed fields. inflate builds the view tree and hands it to
 * bind. bind looks each required child up in a fixed order and stops at the first one that is
 * absent. The holder is created only when all three are found.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telnono.action.R;

public final class ActionActivityPowerTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final TextView powerActTv;

  @NonNull
  public final RecyclerView powerRecycle;

  private ActionActivityPowerTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull TextView powerActTv,
      @NonNull RecyclerView powerRecycle) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.powerActTv = powerActTv;
    this.powerRecycle = powerRecycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityPowerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root is inflated without parent-derived layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityPowerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.action_activity_power_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityPowerTestBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is app bar, text view, then list. id is reassigned before each lookup, so a
    // failure reports exactly that view; a missing power_recycle, for example, gives a message
    // naming that entry.
    missingId: {
      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.power_act_tv;
      TextView powerActTv = ViewBindings.findChildViewById(rootView, id);
      if (powerActTv == null) {
        break missingId;
      }

      id = R.id.power_recycle;
      RecyclerView powerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (powerRecycle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActionActivityPowerTestBinding((CoordinatorLayout) rootView, detailAppBar,
          powerActTv, powerRecycle);
    }
    // id still holds the id whose lookup returned null, because each break happens right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
