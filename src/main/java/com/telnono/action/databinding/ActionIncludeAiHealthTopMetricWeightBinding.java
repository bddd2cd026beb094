/*
 * Wraps a LinearLayout-rooted view tree and exposes its single TextView child with ID
 * tv_weight_value. Both inflate overloads inflate the weight metric layout and hand its root to
 * bind. bind locates that child by ID and builds the binding, or throws an exception that names
 * the ID it could not find.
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

public final class ActionIncludeAiHealthTopMetricWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeightValue;

  private ActionIncludeAiHealthTopMetricWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricWeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricWeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment, when requested, happens afterwards
    // through addView, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.action_include_ai_health_top_metric_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricWeightBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      // Since tv_weight_value is the only required child, a break here always leaves id holding
      // R.id.tv_weight_value for the message below.
      if (tvWeightValue == null) {
        break missingId;
      }

      // Runs only once the child is found. A root of any class other than LinearLayout makes this
      // cast throw ClassCastException.
      return new ActionIncludeAiHealthTopMetricWeightBinding((LinearLayout) rootView,
          tvWeightValue);
    }
    // Reached only through the break, so id is set. getResourceName yields its package:type/entry
    // name, and the thrown exception keeps bind from ever returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
