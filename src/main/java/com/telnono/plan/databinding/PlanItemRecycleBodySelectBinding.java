/*
 * Binds a layout whose root is a RoundLinearLayout to typed references to its checkbox and tv_body
 * children, so callers avoid repeated findViewById calls. Both inflate overloads lead into bind.
 * bind looks up each child in a fixed order and either builds the immutable holder or throws,
 * naming the first id it could not find.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.plan.R;

public final class PlanItemRecycleBodySelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBody;

  private PlanItemRecycleBodySelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleBodySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleBodySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Passing parent only lets the inflater build layout
    // params for it, and the separate addView keeps attaching in one place. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.plan_item_recycle_body_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleBodySelectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout. Any other root type throws
      // ClassCastException here, even when both children were found.
      return new PlanItemRecycleBodySelectBinding((RoundLinearLayout) rootView, checkbox, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
