/*
 * Binds a header layout whose root is a LinearLayout. It exposes the root a second time as llDate,
 * along with an rb_to_today RoundButton and a tv_action_date text. bind needs only two child
 * lookups because llDate is the root itself, and it throws naming the first of those two ids that
 * is missing.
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

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.plan.R;

public final class PlanItemRecycleDetailActionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the two are never different views.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RoundButton rbToToday;

  @NonNull
  public final TextView tvActionDate;

  private PlanItemRecycleDetailActionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RoundButton rbToToday,
      @NonNull TextView tvActionDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rbToToday = rbToToday;
    this.tvActionDate = tvActionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleDetailActionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleDetailActionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_detail_action_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleDetailActionTitleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, so it cannot be missing. A root of another type
      // throws ClassCastException here, before any id is checked.
      LinearLayout llDate = (LinearLayout) rootView;

      // If rb_to_today is absent, the method throws without looking for tv_action_date.
      id = R.id.rb_to_today;
      RoundButton rbToToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToToday == null) {
        break missingId;
      }

      id = R.id.tv_action_date;
      TextView tvActionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDate == null) {
        break missingId;
      }

      // rootView and llDate are passed as the same view, cast twice.
      return new PlanItemRecycleDetailActionTitleBinding((LinearLayout) rootView, llDate, rbToToday,
          tvActionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
