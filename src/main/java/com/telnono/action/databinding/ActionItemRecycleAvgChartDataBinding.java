/*
 * Binds a layout whose LinearLayout root holds two RoundTextView labels, for the current and last
 * week, plus a week label. inflate creates the tree and passes its root to bind. bind resolves all
 * three children by id in order and throws, naming the first one absent, so a returned binding has
 * no null field.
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

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class ActionItemRecycleAvgChartDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundTextView, so a plain TextView under current_week fails in bind with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RoundTextView currentWeek;

  @NonNull
  public final RoundTextView lastWeek;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActionItemRecycleAvgChartDataBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView currentWeek, @NonNull RoundTextView lastWeek,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.currentWeek = currentWeek;
    this.lastWeek = lastWeek;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleAvgChartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleAvgChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, while attaching stays under
    // this method's control.
    View root = inflater.inflate(R.layout.action_item_recycle_avg_chart_data, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleAvgChartDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup. With current_week found and last_week missing, the break
      // leaves id at last_week and the message names it.
      id = R.id.current_week;
      RoundTextView currentWeek = ViewBindings.findChildViewById(rootView, id);
      if (currentWeek == null) {
        break missingId;
      }

      id = R.id.last_week;
      RoundTextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of another type throws
      // ClassCastException.
      return new ActionItemRecycleAvgChartDataBinding((LinearLayout) rootView, currentWeek,
          lastWeek, tvWeek);
    }
    // getResourceName gives the readable resource name for the failed id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
