/*
 * Binds the action_fragment_course layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate creates the views and delegates to bind. bind checks only for
 * course_recycle and otherwise takes the root itself as the refresh layout, so rootView and
 * smartRefresh always refer to the same object.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;

public final class ActionFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseRecycle;

  /**
   * The same object as rootView; it is taken from the root, not from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActionFragmentCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView courseRecycle, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.courseRecycle = courseRecycle;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.action_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a failure here always names course_recycle.
    missingId: {
      id = R.id.course_recycle;
      RecyclerView courseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycle == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches below the root only. A root
      // of another type throws ClassCastException.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new ActionFragmentCourseBinding((SmartRefreshLayout) rootView, courseRecycle,
          smartRefresh);
    }
    // Reached only when course_recycle was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
