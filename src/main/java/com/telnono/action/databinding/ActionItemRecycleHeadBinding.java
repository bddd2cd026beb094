/*
 * Inflates or wraps the action_item_recycle_head layout and keeps its LinearLayout root and three
 * TextViews. Both inflate overloads delegate to bind. bind resolves action_num1, action_num2 and
 * action_title in that order, then builds the holder or throws naming the first ID it could not
 * find.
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

public final class ActionItemRecycleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionNum1;

  @NonNull
  public final TextView actionNum2;

  @NonNull
  public final TextView actionTitle;

  private ActionItemRecycleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionNum1, @NonNull TextView actionNum2, @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionNum1 = actionNum1;
    this.actionNum2 = actionNum2;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The optional addView afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.action_item_recycle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleHeadBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still holding that ID. For example, if only
    // action_title is absent, both earlier checks pass and the message names action_title.
    missingId: {
      id = R.id.action_num1;
      TextView actionNum1 = ViewBindings.findChildViewById(rootView, id);
      if (actionNum1 == null) {
        break missingId;
      }

      id = R.id.action_num2;
      TextView actionNum2 = ViewBindings.findChildViewById(rootView, id);
      if (actionNum2 == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActionItemRecycleHeadBinding((LinearLayout) rootView, actionNum1, actionNum2,
          actionTitle);
    }
    // Produces the package:type/entry name of the missing ID. If the ID is unknown to these
    // resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
