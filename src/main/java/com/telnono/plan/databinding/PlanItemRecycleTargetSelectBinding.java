/*
 * Binds a selection list row made of a name label and a second view with id view1, under a
 * LinearLayout root. Its inflate overloads and bind work as in the other binding classes here:
 * inflation never attaches during the inflate call, and bind checks tv_name and then view1,
 * throwing with the first id that is absent.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.plan.R;

public final class PlanItemRecycleTargetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  private PlanItemRecycleTargetSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull View view1) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_target_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleTargetSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so any view type under that id passes; only its absence
      // fails.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PlanItemRecycleTargetSelectBinding((LinearLayout) rootView, tvName, view1);
    }
    // If both ids are missing, only tv_name is reported, because the block breaks at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
