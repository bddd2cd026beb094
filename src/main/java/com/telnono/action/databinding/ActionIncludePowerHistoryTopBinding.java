/*
 * Binds the action_include_power_history_top layout: a LinearLayout root holding two nested
 * included layouts, a RecyclerView and three TextViews. bind looks each one up in order. For kg
 * and rec1 it takes the found view and hands it to ActionIncludePowerRecodeKgBinding.bind and
 * ActionIncludePowerRecPerBinding.bind, so those nested binds can throw for views missing inside
 * them. A view missing at this level makes bind throw a NullPointerException naming it.
 */
package com.telnono.action.databinding;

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

import com.telnono.action.R;

public final class ActionIncludePowerHistoryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding object returned by ActionIncludePowerRecodeKgBinding.bind for the view with ID kg,
   * not the view itself; the view is reached through its getRoot.
   */
  @NonNull
  public final ActionIncludePowerRecodeKgBinding kg;

  /**
   * Nested binding built by ActionIncludePowerRecPerBinding.bind, so that layout's zone TextViews
   * are reached through this field.
   */
  @NonNull
  public final ActionIncludePowerRecPerBinding rec1;

  @NonNull
  public final RecyclerView recodeRecycle;

  @NonNull
  public final TextView testKg;

  @NonNull
  public final TextView testRecTv;

  @NonNull
  public final TextView tvPowerData;

  private ActionIncludePowerHistoryTopBinding(@NonNull LinearLayout rootView,
      @NonNull ActionIncludePowerRecodeKgBinding kg, @NonNull ActionIncludePowerRecPerBinding rec1,
      @NonNull RecyclerView recodeRecycle, @NonNull TextView testKg, @NonNull TextView testRecTv,
      @NonNull TextView tvPowerData) {
    this.rootView = rootView;
    this.kg = kg;
    this.rec1 = rec1;
    this.recodeRecycle = recodeRecycle;
    this.testKg = testKg;
    this.testRecTv = testRecTv;
    this.tvPowerData = tvPowerData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludePowerHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludePowerHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_power_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludePowerHistoryTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.kg;
      // Found as a plain View because only the included root is needed here; the typed wrapper
      // comes from the nested bind call next.
      View kg = ViewBindings.findChildViewById(rootView, id);
      if (kg == null) {
        break missingId;
      }
      ActionIncludePowerRecodeKgBinding binding_kg = ActionIncludePowerRecodeKgBinding.bind(kg);

      id = R.id.rec1;
      View rec1 = ViewBindings.findChildViewById(rootView, id);
      if (rec1 == null) {
        break missingId;
      }
      // If a required view is missing inside rec1, the nested bind throws its own
      // NullPointerException from here, and recode_recycle and the later lookups never run.
      ActionIncludePowerRecPerBinding binding_rec1 = ActionIncludePowerRecPerBinding.bind(rec1);

      id = R.id.recode_recycle;
      RecyclerView recodeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recodeRecycle == null) {
        break missingId;
      }

      id = R.id.test_kg;
      TextView testKg = ViewBindings.findChildViewById(rootView, id);
      if (testKg == null) {
        break missingId;
      }

      id = R.id.test_rec_tv;
      TextView testRecTv = ViewBindings.findChildViewById(rootView, id);
      if (testRecTv == null) {
        break missingId;
      }

      id = R.id.tv_power_data;
      TextView tvPowerData = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerData == null) {
        break missingId;
      }

      // The nested binding objects are stored in place of the raw kg and rec1 views found above.
      return new ActionIncludePowerHistoryTopBinding((LinearLayout) rootView, binding_kg,
          binding_rec1, recodeRecycle, testKg, testRecTv, tvPowerData);
    }
    // Only reached through a break, so id names the first view at this level that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
