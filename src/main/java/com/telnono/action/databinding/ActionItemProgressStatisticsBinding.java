/*
 * Binds the progress statistics item layout, whose root is a RoundLinearLayout holding a
 * RecyclerView and a month label. inflate builds the item and hands its root to bind. bind finds
 * both children by id in order and throws, naming the first one missing.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionItemProgressStatisticsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * bind only finds this list and sets no adapter or layout manager, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerBodyPart;

  @NonNull
  public final TextView tvMonth;

  private ActionItemProgressStatisticsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView recyclerBodyPart, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.recyclerBodyPart = recyclerBodyPart;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemProgressStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemProgressStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_progress_statistics, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemProgressStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If recycler_body_part is absent, the break happens here and tv_month is never searched, so
      // only the first missing id is reported.
      id = R.id.recycler_body_part;
      RecyclerView recyclerBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBodyPart == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RoundLinearLayout.
      return new ActionItemProgressStatisticsBinding((RoundLinearLayout) rootView,
          recyclerBodyPart, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
