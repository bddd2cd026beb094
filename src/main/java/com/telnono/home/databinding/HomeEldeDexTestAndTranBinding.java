/*
 * Binds the home_uni_top_test_and_tran layout: a LinearLayout root that mixes plain views (an add
 * button, two RecyclerViews, test text views and containers) with four included title blocks and
 * an included plan block. bind resolves children in one fixed order. For each include it finds the
 * included root by id here, then delegates to that include's own bind, so nested bindings wrap
 * views already in this tree rather than inflating new ones. A missing child here, or one inside a
 * title include, ends in a NullPointerException naming the id.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.home.R;

/**
 * Binding for home_uni_top_test_and_tran. course, test, tranModel and tranPlanTitle are nested
 * HomeEldeDexTopTitleBinding instances, and plan is a nested HomeUniIncludeMyPlanBinding. Each one
 * wraps the included view found under its own id.
 */
public final class HomeEldeDexTestAndTranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its getRoot is the included view found under id course, which HomeEldeDexTopTitleBinding.bind
   * requires to be a FrameLayout.
   */
  @NonNull
  public final HomeEldeDexTopTitleBinding course;

  @NonNull
  public final RoundButton homeAddTran;

  @NonNull
  public final RecyclerView homeTranRecycle;

  @NonNull
  public final HomeUniIncludeMyPlanBinding plan;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final HomeEldeDexTopTitleBinding test;

  @NonNull
  public final TextView testDscTv;

  @NonNull
  public final TextView testIv;

  @NonNull
  public final XUIConstraintLayout testLl;

  @NonNull
  public final LinearLayout tranFl;

  @NonNull
  public final HomeEldeDexTopTitleBinding tranModel;

  @NonNull
  public final HomeEldeDexTopTitleBinding tranPlanTitle;

  private HomeEldeDexTestAndTranBinding(@NonNull LinearLayout rootView,
      @NonNull HomeEldeDexTopTitleBinding course, @NonNull RoundButton homeAddTran,
      @NonNull RecyclerView homeTranRecycle, @NonNull HomeUniIncludeMyPlanBinding plan,
      @NonNull RecyclerView rvCourse, @NonNull HomeEldeDexTopTitleBinding test,
      @NonNull TextView testDscTv, @NonNull TextView testIv, @NonNull XUIConstraintLayout testLl,
      @NonNull LinearLayout tranFl, @NonNull HomeEldeDexTopTitleBinding tranModel,
      @NonNull HomeEldeDexTopTitleBinding tranPlanTitle) {
    this.rootView = rootView;
    this.course = course;
    this.homeAddTran = homeAddTran;
    this.homeTranRecycle = homeTranRecycle;
    this.plan = plan;
    this.rvCourse = rvCourse;
    this.test = test;
    this.testDscTv = testDscTv;
    this.testIv = testIv;
    this.testLl = testLl;
    this.tranFl = tranFl;
    this.tranModel = tranModel;
    this.tranPlanTitle = tranPlanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexTestAndTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexTestAndTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so bind always receives the layout's own LinearLayout
    // root.
    View root = inflater.inflate(R.layout.home_uni_top_test_and_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexTestAndTranBinding bind(@NonNull View rootView) {
    int id;
    // Twelve ids are checked in the order written. The id variable always holds the current one,
    // so a break reports exactly the first absent view.
    missingId: {
      id = R.id.course;
      // An include is fetched as a plain View; the typed cast happens inside the nested bind.
      View course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }
      // The nested bind searches from the included root, not from rootView. The four title
      // includes share the ids include_more and include_title, so a search from this root would
      // only reach the first block's copies. A fault inside the course include throws from the
      // nested bind with its own child id, before any later id here is checked.
      HomeEldeDexTopTitleBinding binding_course = HomeEldeDexTopTitleBinding.bind(course);

      id = R.id.home_add_tran;
      RoundButton homeAddTran = ViewBindings.findChildViewById(rootView, id);
      if (homeAddTran == null) {
        break missingId;
      }

      id = R.id.home_tran_recycle;
      RecyclerView homeTranRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeTranRecycle == null) {
        break missingId;
      }

      id = R.id.plan;
      View plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }
      // The plan include is wrapped at this point in the order, before rv_course is looked up.
      HomeUniIncludeMyPlanBinding binding_plan = HomeUniIncludeMyPlanBinding.bind(plan);

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.test;
      View test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }
      // test, tran_model and tran_plan_title each get their own HomeEldeDexTopTitleBinding. The
      // four title blocks share one class but hold distinct view instances.
      HomeEldeDexTopTitleBinding binding_test = HomeEldeDexTopTitleBinding.bind(test);

      id = R.id.test_dsc_tv;
      TextView testDscTv = ViewBindings.findChildViewById(rootView, id);
      if (testDscTv == null) {
        break missingId;
      }

      id = R.id.test_iv;
      TextView testIv = ViewBindings.findChildViewById(rootView, id);
      if (testIv == null) {
        break missingId;
      }

      id = R.id.test_ll;
      XUIConstraintLayout testLl = ViewBindings.findChildViewById(rootView, id);
      if (testLl == null) {
        break missingId;
      }

      id = R.id.tran_fl;
      LinearLayout tranFl = ViewBindings.findChildViewById(rootView, id);
      if (tranFl == null) {
        break missingId;
      }

      id = R.id.tran_model;
      View tranModel = ViewBindings.findChildViewById(rootView, id);
      if (tranModel == null) {
        break missingId;
      }
      HomeEldeDexTopTitleBinding binding_tranModel = HomeEldeDexTopTitleBinding.bind(tranModel);

      id = R.id.tran_plan_title;
      View tranPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tranPlanTitle == null) {
        break missingId;
      }
      HomeEldeDexTopTitleBinding binding_tranPlanTitle = HomeEldeDexTopTitleBinding.bind(tranPlanTitle);

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Keep both in step when adding a view: four HomeEldeDexTopTitleBinding, two RecyclerView
      // and two TextView parameters share types, so a swap would still compile.
      return new HomeEldeDexTestAndTranBinding((LinearLayout) rootView, binding_course, homeAddTran,
          homeTranRecycle, binding_plan, rvCourse, binding_test, testDscTv, testIv, testLl, tranFl,
          binding_tranModel, binding_tranPlanTitle);
    }
    // Reached only after a break, with id set to the first missing view at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
