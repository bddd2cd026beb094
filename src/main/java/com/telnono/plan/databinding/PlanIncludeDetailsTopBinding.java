/*
 * Binds the plan_include_details_top layout, a LinearLayout root holding a nested section under
 * the ID date, an XUIFrameLayout, two RecyclerViews and three TextViews. bind walks the seven IDs
 * in order. For date it hands the found view to PlanItemRecycleDetailActionTitleBinding.bind and
 * stores the nested binding instead of the view. PlanDetailsActivityBinding calls this bind on its
 * top view, so in that case these lookups search only within that section.
 */
package com.telnono.plan.databinding;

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

import com.common.xq.widget.layout.XUIFrameLayout;
import com.telnono.plan.R;

public final class PlanIncludeDetailsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the date section rather than a view; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final PlanItemRecycleDetailActionTitleBinding date;

  @NonNull
  public final XUIFrameLayout flDsc;

  /**
   * planDetailsIndicator and planDetailsRecycle share the RecyclerView type and differ only by ID.
   */
  @NonNull
  public final RecyclerView planDetailsIndicator;

  @NonNull
  public final RecyclerView planDetailsRecycle;

  @NonNull
  public final TextView planDsc;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView tvInd;

  private PlanIncludeDetailsTopBinding(@NonNull LinearLayout rootView,
      @NonNull PlanItemRecycleDetailActionTitleBinding date, @NonNull XUIFrameLayout flDsc,
      @NonNull RecyclerView planDetailsIndicator, @NonNull RecyclerView planDetailsRecycle,
      @NonNull TextView planDsc, @NonNull TextView planTitle, @NonNull TextView tvInd) {
    this.rootView = rootView;
    this.date = date;
    this.flDsc = flDsc;
    this.planDetailsIndicator = planDetailsIndicator;
    this.planDetailsRecycle = planDetailsRecycle;
    this.planDsc = planDsc;
    this.planTitle = planTitle;
    this.tvInd = tvInd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanIncludeDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanIncludeDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_include_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanIncludeDetailsTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.date;
      // Found as a plain View, since the next line builds the typed nested binding from it.
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore happens even when a later
      // ID such as fl_dsc turns out to be missing and the method then throws.
      PlanItemRecycleDetailActionTitleBinding binding_date = PlanItemRecycleDetailActionTitleBinding.bind(date);

      id = R.id.fl_dsc;
      // The result is cast to XUIFrameLayout, so a view with this ID of another class throws
      // ClassCastException.
      XUIFrameLayout flDsc = ViewBindings.findChildViewById(rootView, id);
      if (flDsc == null) {
        break missingId;
      }

      id = R.id.plan_details_indicator;
      RecyclerView planDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsIndicator == null) {
        break missingId;
      }

      id = R.id.plan_details_recycle;
      RecyclerView planDetailsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.plan_dsc;
      TextView planDsc = ViewBindings.findChildViewById(rootView, id);
      if (planDsc == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.tv_ind;
      TextView tvInd = ViewBindings.findChildViewById(rootView, id);
      if (tvInd == null) {
        break missingId;
      }

      // Reached only once all seven IDs resolve. The root must be a LinearLayout for the cast to
      // succeed.
      return new PlanIncludeDetailsTopBinding((LinearLayout) rootView, binding_date, flDsc,
          planDetailsIndicator, planDetailsRecycle, planDsc, planTitle, tvInd);
    }
    // id holds the ID that failed. For example, if everything up to plan_details_recycle was found
    // but plan_dsc was not, the message names plan_dsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
