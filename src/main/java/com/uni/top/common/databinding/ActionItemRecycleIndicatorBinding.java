/*
 * Binds an item layout with a LinearLayout root and two TextViews, tvIndicator and tvName. inflate
 * creates the view and delegates to bind, which finds each child by id and throws on the first one
 * missing.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class ActionItemRecycleIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvName;

  private ActionItemRecycleIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndicator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root is returned. The root is added to parent only
   * when asked, and parent must then be non-null.
   */
  @NonNull
  public static ActionItemRecycleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the first missing
    // view. The checks run tv_indicator first, then tv_name.
    missingId: {
      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActionItemRecycleIndicatorBinding((LinearLayout) rootView, tvIndicator, tvName);
    }
    // If tv_indicator is found but tv_name is not, id still holds R.id.tv_name, so that id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
