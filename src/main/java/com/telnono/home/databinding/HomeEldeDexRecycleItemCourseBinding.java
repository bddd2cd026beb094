/*
 * Binds the home_uni_top_recycle_item_course layout: a FrameLayout root holding a nested
 * RecyclerView and three TextViews for time, title and type. inflate creates the tree, and bind
 * resolves the four children in a fixed order into final public fields. bind throws with the
 * resource name of the first child it cannot find.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.home.R;

public final class HomeEldeDexRecycleItemCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RecyclerView inside this item; it shows nothing until whoever uses the binding gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView courseSport;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView courseType;

  private HomeEldeDexRecycleItemCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView courseSport, @NonNull TextView courseTime,
      @NonNull TextView courseTitle, @NonNull TextView courseType) {
    this.rootView = rootView;
    this.courseSport = courseSport;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.courseType = courseType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexRecycleItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexRecycleItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for the same reason as the other bindings: the return value is the
    // FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.home_uni_top_recycle_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexRecycleItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run course_sport, course_time, course_title, course_type, and id is overwritten
    // before each one. So if course_time and course_type are both absent, the exception names
    // course_time.
    missingId: {
      id = R.id.course_sport;
      RecyclerView courseSport = ViewBindings.findChildViewById(rootView, id);
      if (courseSport == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new HomeEldeDexRecycleItemCourseBinding((FrameLayout) rootView, courseSport,
          courseTime, courseTitle, courseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose with the resource name, so a layout that has lost or
    // renamed one of these ids fails at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
