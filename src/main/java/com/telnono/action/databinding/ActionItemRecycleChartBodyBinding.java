/*
 * Inflates or wraps the action_item_recycle_chart_body layout and keeps its LinearLayout root, an
 * ImageView and a plain View. Both inflate overloads delegate to bind. bind looks up the two
 * children in order, iv_icon then view_color, and throws naming the first one that is absent.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecycleChartBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as View, so this lookup accepts a view of any class under the view_color ID.
   */
  @NonNull
  public final View viewColor;

  private ActionItemRecycleChartBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleChartBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleChartBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_item_recycle_chart_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleChartBodyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID that was not found. If both children are missing, iv_icon
    // is the one reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActionItemRecycleChartBodyBinding((LinearLayout) rootView, ivIcon, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
