/*
 * Wraps a view tree rooted at a LinearLayout and exposes its one TextView child with ID
 * tv_fat_value. The inflate overloads inflate the fat metric layout and pass its root to bind.
 * bind either constructs the binding or throws an exception whose message names the ID it could
 * not find.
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

public final class ActionIncludeAiHealthTopMetricFatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFatValue;

  private ActionIncludeAiHealthTopMetricFatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFatValue) {
    this.rootView = rootView;
    this.tvFatValue = tvFatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_ai_health_top_metric_fat, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws. The inflater is told
    // not to attach, so the inflated root itself is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeAiHealthTopMetricFatBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      // There is only one required child, so reaching this break always means tv_fat_value is
      // absent and id still holds its ID.
      if (tvFatValue == null) {
        break missingId;
      }

      // Runs only once the child is found. A root that is not a LinearLayout then throws
      // ClassCastException.
      return new ActionIncludeAiHealthTopMetricFatBinding((LinearLayout) rootView, tvFatValue);
    }
    // getResourceName converts the integer ID to a readable package:type/entry string. The
    // exception makes bind never return a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
