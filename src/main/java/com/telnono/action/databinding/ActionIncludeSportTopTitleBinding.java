/*
 * Binds the views of the action_include_sport_top_title layout, which has a FrameLayout root, to
 * typed fields. inflate creates the view tree and hands it to bind. bind looks up each ID beneath
 * the root and throws, naming the first required view it cannot find; otherwise it stores all
 * eleven child references through the private constructor. btFinish, icConnect2, ivSwitchPage and
 * llRight may be null when the layout lacks them, so callers check those before use.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

@SuppressWarnings("unchecked")
public final class ActionIncludeSportTopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final RoundButton btFinish;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView icConnect;

  @Nullable
  public final ImageView icConnect2;

  @NonNull
  public final ImageView ivCarme;

  @NonNull
  public final ImageView ivLanSwitch;

  @Nullable
  public final ImageView ivSwitchPage;

  @Nullable
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvModelSwitch;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  private ActionIncludeSportTopTitleBinding(@NonNull FrameLayout rootView,
      @Nullable RoundButton btFinish, @NonNull TextView icBack, @NonNull ImageView icConnect,
      @Nullable ImageView icConnect2, @NonNull ImageView ivCarme, @NonNull ImageView ivLanSwitch,
      @Nullable ImageView ivSwitchPage, @Nullable LinearLayout llRight,
      @NonNull TextView tvModelSwitch, @NonNull TextView tvSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.icBack = icBack;
    this.icConnect = icConnect;
    this.icConnect2 = icConnect2;
    this.ivCarme = ivCarme;
    this.ivLanSwitch = ivLanSwitch;
    this.ivSwitchPage = ivSwitchPage;
    this.llRight = llRight;
    this.tvModelSwitch = tvModelSwitch;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSportTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSportTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent;
    // when attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.action_include_sport_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSportTopTitleBinding bind(@NonNull View rootView) {
    // Only required views are null-checked; optional ones may be absent in some layout variants.
    int id;
    missingId: {
      // btFinish is fetched but never checked, so a layout without bt_finish still binds and the
      // field is null; id is first assigned just below, before the first point where a break can
      // happen.
      RoundButton btFinish = ViewBindings.findChildViewById(rootView, R.id.bt_finish);
      id = R.id.ic_back;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_connect;
      ImageView icConnect = ViewBindings.findChildViewById(rootView, id);
      if (icConnect == null) {
        break missingId;
      }

      ImageView icConnect2 = ViewBindings.findChildViewById(rootView, R.id.ic_connect2);
      id = R.id.iv_carme;
      ImageView ivCarme = ViewBindings.findChildViewById(rootView, id);
      if (ivCarme == null) {
        break missingId;
      }

      id = R.id.iv_lan_switch;
      ImageView ivLanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLanSwitch == null) {
        break missingId;
      }

      ImageView ivSwitchPage = ViewBindings.findChildViewById(rootView, R.id.iv_switch_page);
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, R.id.ll_right);
      id = R.id.tv_model_switch;
      TextView tvModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every required lookup has passed, so a
      // root of another type fails with ClassCastException rather than with the missing-view
      // error.
      return new ActionIncludeSportTopTitleBinding((FrameLayout) rootView, btFinish, icBack,
          icConnect, icConnect2, ivCarme, ivLanSwitch, ivSwitchPage, llRight, tvModelSwitch,
          tvSwitch, tvTime);
    }
    // id holds the last required ID tried, which is the one that was missing; for example, a
    // layout without tv_switch reaches this point with id equal to R.id.tv_switch, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
