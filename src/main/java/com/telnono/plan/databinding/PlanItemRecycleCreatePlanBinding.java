/*
 * Wraps the view tree of an item layout, rooted in an XUILinearLayout, that holds a nested
 * RecyclerView and a tv_fr_week text. Callers get an instance from either inflate overload, both
 * of which end in bind, or by calling bind directly on a view that is already inflated. bind
 * either returns a holder with every reference non-null or throws.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.plan.R;

public final class PlanItemRecycleCreatePlanBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewChild;

  @NonNull
  public final TextView tvFrWeek;

  private PlanItemRecycleCreatePlanBinding(@NonNull XUILinearLayout rootView,
      @NonNull RecyclerView recycleViewChild, @NonNull TextView tvFrWeek) {
    this.rootView = rootView;
    this.recycleViewChild = recycleViewChild;
    this.tvFrWeek = tvFrWeek;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the root gets no layout params from a
    // container until something adds it to one.
    View root = inflater.inflate(R.layout.plan_item_recycle_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleCreatePlanBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // recycle_view_child is required. If the layout drops it, bind throws naming it before
      // tv_fr_week is looked up.
      id = R.id.recycle_view_child;
      RecyclerView recycleViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChild == null) {
        break missingId;
      }

      id = R.id.tv_fr_week;
      TextView tvFrWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFrWeek == null) {
        break missingId;
      }

      // The cast requires an XUILinearLayout root. Any other root type throws ClassCastException.
      return new PlanItemRecycleCreatePlanBinding((XUILinearLayout) rootView, recycleViewChild,
          tvFrWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
