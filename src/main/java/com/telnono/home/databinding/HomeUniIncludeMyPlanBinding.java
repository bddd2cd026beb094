/*
 * Binds a plan section layout rooted in a LinearLayout, exposing a constraint container, an
 * add-plan row, a tab bar with its ViewPager2 and three text views. The inflate overloads create
 * the tree and call bind. bind looks up seven children by ID in order and throws with the name of
 * the first missing one. The root is exposed twice, through getRoot and as planFl.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.home.R;
import com.eldedex.PlanDslTabLayoutBar;

public final class HomeUniIncludeMyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIConstraintLayout clLl;

  @NonNull
  public final LinearLayout llAddPlan;

  /**
   * Same object as the root view, not a separate child; bind sets it from rootView rather than by
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout planFl;

  @NonNull
  public final PlanDslTabLayoutBar planTab2Tab;

  @NonNull
  public final ViewPager2 planViewPager2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  private HomeUniIncludeMyPlanBinding(@NonNull LinearLayout rootView,
      @NonNull XUIConstraintLayout clLl, @NonNull LinearLayout llAddPlan,
      @NonNull LinearLayout planFl, @NonNull PlanDslTabLayoutBar planTab2Tab,
      @NonNull ViewPager2 planViewPager2, @NonNull TextView tv1, @NonNull TextView tvUnit,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.clLl = clLl;
    this.llAddPlan = llAddPlan;
    this.planFl = planFl;
    this.planTab2Tab = planTab2Tab;
    this.planViewPager2 = planViewPager2;
    this.tv1 = tv1;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUniIncludeMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUniIncludeMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true, the addView below
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.home_uni_include_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUniIncludeMyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the ID of the lookup in progress, so a break reports exactly that view. The
    // root-derived planFl has no ID check and can never be the one reported.
    missingId: {
      id = R.id.cl_ll;
      XUIConstraintLayout clLl = ViewBindings.findChildViewById(rootView, id);
      if (clLl == null) {
        break missingId;
      }

      id = R.id.ll_add_plan;
      LinearLayout llAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlan == null) {
        break missingId;
      }

      // No lookup here because the root itself fills this role. The cast throws ClassCastException
      // if the root is not a LinearLayout, before the remaining checks run.
      LinearLayout planFl = (LinearLayout) rootView;

      id = R.id.plan_tab2_tab;
      PlanDslTabLayoutBar planTab2Tab = ViewBindings.findChildViewById(rootView, id);
      if (planTab2Tab == null) {
        break missingId;
      }

      id = R.id.plan_view_pager2;
      ViewPager2 planViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (planViewPager2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; rootView and planFl are passed as the same object.
      return new HomeUniIncludeMyPlanBinding((LinearLayout) rootView, clLl, llAddPlan, planFl,
          planTab2Tab, planViewPager2, tv1, tvUnit, tvVolume);
    }
    // Converts the failing ID into its resource name; for example, a missing tv_unit yields a
    // message naming tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
