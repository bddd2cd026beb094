/*
 * Binds the include_ai_health_gauge layout: a RelativeLayout root with a text button, a GaugeView
 * and a heart tip made of an icon and a text. inflate passes the root to bind, which resolves the
 * four children by ID in a fixed order and builds the binding only when all are found.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;
import com.uni.top.common.wiget.GaugeView;

public final class IncludeAiHealthGaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btGauge;

  @NonNull
  public final GaugeView gaugeView;

  @NonNull
  public final ImageView ivHeartTip;

  @NonNull
  public final TextView tvHeartTip;

  private IncludeAiHealthGaugeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btGauge,
      @NonNull GaugeView gaugeView, @NonNull ImageView ivHeartTip, @NonNull TextView tvHeartTip) {
    this.rootView = rootView;
    this.btGauge = btGauge;
    this.gaugeView = gaugeView;
    this.ivHeartTip = ivHeartTip;
    this.tvHeartTip = tvHeartTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAiHealthGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAiHealthGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ai_health_gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAiHealthGaugeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and stop at the first one that returns null; as id was set just
    // before it, the message names that view, e.g. a layout lacking tv_heart_tip fails after the
    // first three lookups succeed.
    missingId: {
      id = R.id.bt_gauge;
      TextView btGauge = ViewBindings.findChildViewById(rootView, id);
      if (btGauge == null) {
        break missingId;
      }

      id = R.id.gauge_view;
      // The result is cast to GaugeView on assignment, so a view with this ID of another type
      // fails with ClassCastException rather than the missing-view exception.
      GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

      id = R.id.iv_heart_tip;
      ImageView ivHeartTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartTip == null) {
        break missingId;
      }

      id = R.id.tv_heart_tip;
      TextView tvHeartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTip == null) {
        break missingId;
      }

      return new IncludeAiHealthGaugeBinding((RelativeLayout) rootView, btGauge, gaugeView,
          ivHeartTip, tvHeartTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
