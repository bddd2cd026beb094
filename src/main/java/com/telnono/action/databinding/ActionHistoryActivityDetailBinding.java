/*
 * Holds typed references to the views of the action_history_activity_detail layout so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind finds every child by resource id in a fixed order and wraps the heart and qr includes in
 * their own binding objects. It then builds the instance, or throws on the first id it cannot
 * find. Once built, the object does not change: every reference is final and set once by the
 * private constructor.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundFrameLayout;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionHistoryActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot with the narrower FrameLayout type; bind
   * enforces that type with a cast when it calls the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btShare;

  @NonNull
  public final RoundButton btTran;

  @NonNull
  public final RecyclerView chartRecycle;

  /**
   * A nested binding for the included heart layout rather than a raw view; its views are reached
   * as heart.heartChart and so on, and heart.getRoot() is the view found under R.id.heart.
   */
  @NonNull
  public final ActionHistoryIncludeHeartBinding heart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSportAction;

  @NonNull
  public final LinearLayout llView;

  /**
   * A nested binding for the included qr layout, built by that class's bind from the view found
   * under R.id.qr.
   */
  @NonNull
  public final ActionIncludeQrViewBinding qr;

  @NonNull
  public final RoundFrameLayout rdLayout;

  @NonNull
  public final RoundLinearLayout rdLlDuration;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActionGroupReps;

  @NonNull
  public final TextView tvActionName1;

  @NonNull
  public final TextView tvActionName2;

  @NonNull
  public final TextView tvCentrifugalAvgUnit;

  @NonNull
  public final TextView tvCentrifugalAvgVolume;

  @NonNull
  public final TextView tvCentrifugalMaxUnit;

  @NonNull
  public final TextView tvCentrifugalMaxVolume;

  @NonNull
  public final TextView tvCentripetalAvgUnit;

  @NonNull
  public final TextView tvCentripetalAvgVolume;

  @NonNull
  public final TextView tvCentripetalMaxUnit;

  @NonNull
  public final TextView tvCentripetalMaxVolume;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReps1;

  @NonNull
  public final TextView tvReps3;

  @NonNull
  public final TextView tvSportNick;

  @NonNull
  public final TextView tvTotalCalories;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalReps;

  @NonNull
  public final TextView tvTotalVolume;

  @NonNull
  public final TextView tvUnit1;

  /**
   * Declared as a plain View, so only View methods are available without a cast; bind requires
   * only that a view with this id exists.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what lets the NonNull annotations on the fields hold.
   */
  private ActionHistoryActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btShare, @NonNull RoundButton btTran,
      @NonNull RecyclerView chartRecycle, @NonNull ActionHistoryIncludeHeartBinding heart,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSportAction,
      @NonNull LinearLayout llView, @NonNull ActionIncludeQrViewBinding qr,
      @NonNull RoundFrameLayout rdLayout, @NonNull RoundLinearLayout rdLlDuration,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvActionGroupReps,
      @NonNull TextView tvActionName1, @NonNull TextView tvActionName2,
      @NonNull TextView tvCentrifugalAvgUnit, @NonNull TextView tvCentrifugalAvgVolume,
      @NonNull TextView tvCentrifugalMaxUnit, @NonNull TextView tvCentrifugalMaxVolume,
      @NonNull TextView tvCentripetalAvgUnit, @NonNull TextView tvCentripetalAvgVolume,
      @NonNull TextView tvCentripetalMaxUnit, @NonNull TextView tvCentripetalMaxVolume,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPoint,
      @NonNull TextView tvReps1, @NonNull TextView tvReps3, @NonNull TextView tvSportNick,
      @NonNull TextView tvTotalCalories, @NonNull TextView tvTotalDuration,
      @NonNull TextView tvTotalReps, @NonNull TextView tvTotalVolume, @NonNull TextView tvUnit1,
      @NonNull View view) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.btTran = btTran;
    this.chartRecycle = chartRecycle;
    this.heart = heart;
    this.llBottom = llBottom;
    this.llSportAction = llSportAction;
    this.llView = llView;
    this.qr = qr;
    this.rdLayout = rdLayout;
    this.rdLlDuration = rdLlDuration;
    this.scrollView = scrollView;
    this.tvActionGroupReps = tvActionGroupReps;
    this.tvActionName1 = tvActionName1;
    this.tvActionName2 = tvActionName2;
    this.tvCentrifugalAvgUnit = tvCentrifugalAvgUnit;
    this.tvCentrifugalAvgVolume = tvCentrifugalAvgVolume;
    this.tvCentrifugalMaxUnit = tvCentrifugalMaxUnit;
    this.tvCentrifugalMaxVolume = tvCentrifugalMaxVolume;
    this.tvCentripetalAvgUnit = tvCentripetalAvgUnit;
    this.tvCentripetalAvgVolume = tvCentripetalAvgVolume;
    this.tvCentripetalMaxUnit = tvCentripetalMaxUnit;
    this.tvCentripetalMaxVolume = tvCentripetalMaxVolume;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvReps1 = tvReps1;
    this.tvReps3 = tvReps3;
    this.tvSportNick = tvSportNick;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalReps = tvTotalReps;
    this.tvTotalVolume = tvTotalVolume;
    this.tvUnit1 = tvUnit1;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHistoryActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHistoryActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while attachment stays under this method's control; when attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.action_history_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so it stays attached even if bind then
    // throws for a missing view.
    return bind(root);
  }

  /**
   * Expects rootView to be a FrameLayout whose descendants carry every id checked below. A missing
   * id ends in a NullPointerException, and a root of another type ends in a ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static ActionHistoryActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path, with id still holding the resource being searched for. Checks run top to bottom, so
    // only the first missing id in this order is reported: if both tv_date and tv_name were
    // absent, id is R.id.tv_date when the break happens, and the message names tv_date.
    missingId: {
      id = R.id.bt_share;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null on no
      // match; its generic result is cast to the declared type on assignment, so a view of the
      // wrong class under this id fails with a ClassCastException rather than a null.
      RoundButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_tran;
      RoundButton btTran = ViewBindings.findChildViewById(rootView, id);
      if (btTran == null) {
        break missingId;
      }

      id = R.id.chart_recycle;
      RecyclerView chartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (chartRecycle == null) {
        break missingId;
      }

      id = R.id.heart;
      // The include's root is fetched as a plain View; its concrete type is checked by the nested
      // binding's bind.
      View heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the heart layout throws from
      // ActionHistoryIncludeHeartBinding.bind, naming that inner id, before any later id of this
      // layout is checked. That bind also casts this view to RoundLinearLayout.
      ActionHistoryIncludeHeartBinding binding_heart = ActionHistoryIncludeHeartBinding.bind(heart);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sport_action;
      LinearLayout llSportAction = ViewBindings.findChildViewById(rootView, id);
      if (llSportAction == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.qr;
      View qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }
      // Likewise, any exception from ActionIncludeQrViewBinding.bind propagates out before
      // rd_layout and the ids after it are looked up.
      ActionIncludeQrViewBinding binding_qr = ActionIncludeQrViewBinding.bind(qr);

      id = R.id.rd_layout;
      RoundFrameLayout rdLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdLayout == null) {
        break missingId;
      }

      id = R.id.rd_ll_duration;
      RoundLinearLayout rdLlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rdLlDuration == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_action_group_reps;
      TextView tvActionGroupReps = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGroupReps == null) {
        break missingId;
      }

      id = R.id.tv_action_name1;
      TextView tvActionName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName1 == null) {
        break missingId;
      }

      id = R.id.tv_action_name2;
      TextView tvActionName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName2 == null) {
        break missingId;
      }

      id = R.id.tv_centrifugal_avg_unit;
      TextView tvCentrifugalAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCentrifugalAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_centrifugal_avg_volume;
      TextView tvCentrifugalAvgVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCentrifugalAvgVolume == null) {
        break missingId;
      }

      id = R.id.tv_centrifugal_max_unit;
      TextView tvCentrifugalMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCentrifugalMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_centrifugal_max_volume;
      TextView tvCentrifugalMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCentrifugalMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_centripetal_avg_unit;
      TextView tvCentripetalAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCentripetalAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_centripetal_avg_volume;
      TextView tvCentripetalAvgVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCentripetalAvgVolume == null) {
        break missingId;
      }

      id = R.id.tv_centripetal_max_unit;
      TextView tvCentripetalMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCentripetalMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_centripetal_max_volume;
      TextView tvCentripetalMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCentripetalMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_reps1;
      TextView tvReps1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReps1 == null) {
        break missingId;
      }

      id = R.id.tv_reps3;
      TextView tvReps3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReps3 == null) {
        break missingId;
      }

      id = R.id.tv_sport_nick;
      TextView tvSportNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNick == null) {
        break missingId;
      }

      id = R.id.tv_total_calories;
      TextView tvTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalories == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_reps;
      TextView tvTotalReps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReps == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is the only check made on the root
      // view's own type.
      return new ActionHistoryActivityDetailBinding((FrameLayout) rootView, btShare, btTran,
          chartRecycle, binding_heart, llBottom, llSportAction, llView, binding_qr, rdLayout,
          rdLlDuration, scrollView, tvActionGroupReps, tvActionName1, tvActionName2,
          tvCentrifugalAvgUnit, tvCentrifugalAvgVolume, tvCentrifugalMaxUnit,
          tvCentrifugalMaxVolume, tvCentripetalAvgUnit, tvCentripetalAvgVolume,
          tvCentripetalMaxUnit, tvCentripetalMaxVolume, tvDate, tvName, tvPoint, tvReps1, tvReps3,
          tvSportNick, tvTotalCalories, tvTotalDuration, tvTotalReps, tvTotalVolume, tvUnit1,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example the entry tv_date, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
