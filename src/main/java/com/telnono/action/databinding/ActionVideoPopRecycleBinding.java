/*
 * Connects a layout whose root view is itself the only bound view, a RecyclerView. bind does no id
 * lookup and exposes the same object both as the root and as popSwitchRecycle. inflate creates the
 * tree, attaches it if asked, and delegates to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionVideoPopRecycleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same reference as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RecyclerView popSwitchRecycle;

  private ActionVideoPopRecycleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView popSwitchRecycle) {
    this.rootView = rootView;
    this.popSwitchRecycle = popSwitchRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionVideoPopRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionVideoPopRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.action_video_pop_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionVideoPopRecycleBinding bind(@NonNull View rootView) {
    // This is the only failure check in bind, because there are no children to look up. A null
    // argument fails here with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; the next line casts the same
    // root again for the rootView argument.
    RecyclerView popSwitchRecycle = (RecyclerView) rootView;

    return new ActionVideoPopRecycleBinding((RecyclerView) rootView, popSwitchRecycle);
  }
}
