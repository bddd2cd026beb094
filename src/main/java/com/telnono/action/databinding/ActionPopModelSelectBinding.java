/*
 * Binds a FrameLayout-rooted layout containing a single RecyclerView. inflate creates the tree
 * unattached, optionally adds it to the parent, and delegates to bind, which either returns a
 * binding whose list is set or throws a NullPointerException naming the missing id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionPopModelSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView modelRecycle;

  private ActionPopModelSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView modelRecycle) {
    this.rootView = rootView;
    this.modelRecycle = modelRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPopModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPopModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_pop_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPopModelSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.model_recycle;
      // The search covers only the root's children and their descendants, in child order, so a
      // root that is not a ViewGroup and a tree without this id both end in the exception below;
      // with duplicate ids the first match wins.
      RecyclerView modelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycle == null) {
        break missingId;
      }

      return new ActionPopModelSelectBinding((FrameLayout) rootView, modelRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
