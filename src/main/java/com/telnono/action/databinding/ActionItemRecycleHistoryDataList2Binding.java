/*
 * Gives typed access to the views of layout action_item_recycle_history_data_list2: a LinearLayout
 * root, the TextView tvBottomIndex and the RoundTextViews tvProgress and tvProgress2. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. Each
 * child is looked up by ID once, so callers can read the fields without further searching.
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

public final class ActionItemRecycleHistoryDataList2Binding implements ViewBinding {
  /**
   * The same object that getRoot returns; the three public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomIndex;

  @NonNull
  public final RoundTextView tvProgress;

  @NonNull
  public final RoundTextView tvProgress2;

  private ActionItemRecycleHistoryDataList2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomIndex, @NonNull RoundTextView tvProgress,
      @NonNull RoundTextView tvProgress2) {
    this.rootView = rootView;
    this.tvBottomIndex = tvBottomIndex;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleHistoryDataList2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only supplies layout params; the
   * view is then added by hand when attachToParent is set, which needs a non-null parent.
   */
  @NonNull
  public static ActionItemRecycleHistoryDataList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_history_data_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block with id still holding the ID just tried,
   * and getResourceName turns that ID into the message. For example, if tv_progress is absent,
   * tv_progress2 is never searched and the exception names tv_progress.
   */
  @NonNull
  public static ActionItemRecycleHistoryDataList2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_bottom_index;
      TextView tvBottomIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIndex == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RoundTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      RoundTextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActionItemRecycleHistoryDataList2Binding((LinearLayout) rootView, tvBottomIndex,
          tvProgress, tvProgress2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
