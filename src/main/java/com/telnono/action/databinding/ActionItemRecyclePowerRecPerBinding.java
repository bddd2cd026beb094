/*
 * Holds the single text view rec_weight_tv of the action_item_recycle_power_rec_per layout, with
 * its LinearLayout root. inflate builds the layout and bind checks the one child; with a single
 * lookup, the failure path sits inline rather than in a labeled block.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecyclePowerRecPerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recWeightTv;

  private ActionItemRecyclePowerRecPerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recWeightTv) {
    this.rootView = rootView;
    this.recWeightTv = recWeightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecyclePowerRecPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecyclePowerRecPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching, when asked, happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_power_rec_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecyclePowerRecPerBinding bind(@NonNull View rootView) {
    int id = R.id.rec_weight_tv;
    TextView recWeightTv = ViewBindings.findChildViewById(rootView, id);
    // If the layout lacks rec_weight_tv, getResourceName turns R.id.rec_weight_tv into its full
    // resource name for the message before the throw.
    if (recWeightTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the child check, so a missing child is reported before a wrong root
    // type would be.
    return new ActionItemRecyclePowerRecPerBinding((LinearLayout) rootView, recWeightTv);
  }
}
