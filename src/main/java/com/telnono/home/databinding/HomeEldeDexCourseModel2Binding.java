/*
 * Binds the home_uni_top_course_model2 layout: a LinearLayout root with buttons, images, text
 * labels, two recycler lists and two included sub-layouts. bind walks the children in a fixed
 * order. For the ai and banner includes, it binds the found view again with that view's own
 * binding class, so those nested bindings exist before this one is built. A missing child or a
 * failing nested bind aborts the whole call. On success every field points at a view from the same
 * inflated tree, and getRoot returns the root that was bound.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.imageview.RadiusImageView;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.home.R;
import com.uni.top.common.databinding.IncludeAiHealthGaugeBinding;
import com.yj.widget.CustomSwipeRecyclerView;

public final class HomeEldeDexCourseModel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAiHealthGaugeBinding ai;

  @NonNull
  public final HomeEldeDexBannerBinding banner;

  @NonNull
  public final RecyclerView bodyRecyce;

  @NonNull
  public final RoundLinearLayout btAi;

  @NonNull
  public final RoundLinearLayout btManual;

  @NonNull
  public final RoundLinearLayout btRemote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCom;

  @NonNull
  public final ImageView ivHealth;

  @NonNull
  public final RadiusImageView ivMy;

  @NonNull
  public final ImageView ivPrograms;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStrength;

  @NonNull
  public final ImageView ivWorkouts;

  @NonNull
  public final RoundLinearLayout llTop;

  @NonNull
  public final CustomSwipeRecyclerView rvRecode;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final RoundTextView tvHistory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RoundButton tvMy;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final RoundTextView tvPlan;

  @NonNull
  public final RoundTextView tvTest;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private HomeEldeDexCourseModel2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeAiHealthGaugeBinding ai, @NonNull HomeEldeDexBannerBinding banner,
      @NonNull RecyclerView bodyRecyce, @NonNull RoundLinearLayout btAi,
      @NonNull RoundLinearLayout btManual, @NonNull RoundLinearLayout btRemote,
      @NonNull ImageView ivClose, @NonNull ImageView ivCom, @NonNull ImageView ivHealth,
      @NonNull RadiusImageView ivMy, @NonNull ImageView ivPrograms, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStrength, @NonNull ImageView ivWorkouts, @NonNull RoundLinearLayout llTop,
      @NonNull CustomSwipeRecyclerView rvRecode, @NonNull TextView tvAction, @NonNull TextView tvAll,
      @NonNull TextView tvEx, @NonNull RoundTextView tvHistory, @NonNull TextView tvMore,
      @NonNull RoundButton tvMy, @NonNull TextView tvPer, @NonNull RoundTextView tvPlan,
      @NonNull RoundTextView tvTest, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ai = ai;
    this.banner = banner;
    this.bodyRecyce = bodyRecyce;
    this.btAi = btAi;
    this.btManual = btManual;
    this.btRemote = btRemote;
    this.ivClose = ivClose;
    this.ivCom = ivCom;
    this.ivHealth = ivHealth;
    this.ivMy = ivMy;
    this.ivPrograms = ivPrograms;
    this.ivSelect = ivSelect;
    this.ivStrength = ivStrength;
    this.ivWorkouts = ivWorkouts;
    this.llTop = llTop;
    this.rvRecode = rvRecode;
    this.tvAction = tvAction;
    this.tvAll = tvAll;
    this.tvEx = tvEx;
    this.tvHistory = tvHistory;
    this.tvMore = tvMore;
    this.tvMy = tvMy;
    this.tvPer = tvPer;
    this.tvPlan = tvPlan;
    this.tvTest = tvTest;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexCourseModel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexCourseModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when requested. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.home_uni_top_course_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexCourseModel2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the same order as the fields, and the first failure stops the walk, so later
    // IDs are never checked. For instance, a layout missing both bt_ai and tv_week reports only
    // bt_ai.
    missingId: {
      id = R.id.ai;
      View ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }
      // The ai include is bound right after it is found and before banner is looked up. Any
      // failure inside that nested bind therefore happens ahead of all later lookups and does not
      // go through the missing-ID message here.
      IncludeAiHealthGaugeBinding binding_ai = IncludeAiHealthGaugeBinding.bind(ai);

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner's root must be a FrameLayout, because HomeEldeDexBannerBinding.bind casts it. It
      // must also hold home_banner_indicator and home_banner_pager, or the nested bind throws
      // first.
      HomeEldeDexBannerBinding binding_banner = HomeEldeDexBannerBinding.bind(banner);

      id = R.id.body_recyce;
      // The search covers every depth below the root, so body_recyce need not be a direct child of
      // the LinearLayout.
      RecyclerView bodyRecyce = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecyce == null) {
        break missingId;
      }

      id = R.id.bt_ai;
      RoundLinearLayout btAi = ViewBindings.findChildViewById(rootView, id);
      if (btAi == null) {
        break missingId;
      }

      id = R.id.bt_manual;
      RoundLinearLayout btManual = ViewBindings.findChildViewById(rootView, id);
      if (btManual == null) {
        break missingId;
      }

      id = R.id.bt_remote;
      RoundLinearLayout btRemote = ViewBindings.findChildViewById(rootView, id);
      if (btRemote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_com;
      ImageView ivCom = ViewBindings.findChildViewById(rootView, id);
      if (ivCom == null) {
        break missingId;
      }

      id = R.id.iv_health;
      ImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
        break missingId;
      }

      id = R.id.iv_my;
      RadiusImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_programs;
      ImageView ivPrograms = ViewBindings.findChildViewById(rootView, id);
      if (ivPrograms == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_strength;
      ImageView ivStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivStrength == null) {
        break missingId;
      }

      id = R.id.iv_workouts;
      ImageView ivWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkouts == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RoundLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The other course model binding also binds rv_recode, but there as SwipeRecyclerView. Here
      // the view must be a CustomSwipeRecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.rv_recode;
      CustomSwipeRecyclerView rvRecode = ViewBindings.findChildViewById(rootView, id);
      if (rvRecode == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ex;
      TextView tvEx = ViewBindings.findChildViewById(rootView, id);
      if (tvEx == null) {
        break missingId;
      }

      id = R.id.tv_history;
      RoundTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my;
      RoundButton tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      RoundTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_test;
      RoundTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A layout with another root type therefore
      // fails after every child has been found, with ClassCastException rather than the missing-ID
      // message.
      return new HomeEldeDexCourseModel2Binding((LinearLayout) rootView, binding_ai, binding_banner,
          bodyRecyce, btAi, btManual, btRemote, ivClose, ivCom, ivHealth, ivMy, ivPrograms,
          ivSelect, ivStrength, ivWorkouts, llTop, rvRecode, tvAction, tvAll, tvEx, tvHistory,
          tvMore, tvMy, tvPer, tvPlan, tvTest, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only direct lookups reach here, and id still names the child that came back null. For
    // example, it is tv_week if every earlier child was present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
