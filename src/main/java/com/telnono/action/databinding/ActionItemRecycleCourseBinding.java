/*
 * Inflates or wraps the action_item_recycle_course layout and keeps typed references to its
 * XUIConstraintLayout root and five descendants: two ImageViews, a CardView and two TextViews.
 * Calls flow inflate, then bind, then the private constructor. The holder is built only when every
 * ID resolves; otherwise bind throws with the name of the first absent ID.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.action.R;

public final class ActionItemRecycleCourseBinding implements ViewBinding {
  /**
   * Declared as XUIConstraintLayout, so getRoot returns that type and bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final ImageView bodyIv;

  @NonNull
  public final CardView courseCd;

  @NonNull
  public final TextView courseDsc;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final TextView courseName;

  private ActionItemRecycleCourseBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull ImageView bodyIv, @NonNull CardView courseCd, @NonNull TextView courseDsc,
      @NonNull ImageView courseIv, @NonNull TextView courseName) {
    this.rootView = rootView;
    this.bodyIv = bodyIv;
    this.courseCd = courseCd;
    this.courseDsc = courseDsc;
    this.courseIv = courseIv;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams here. Attaching is decided by attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.action_item_recycle_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleCourseBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order body_iv, course_cd, course_dsc, course_iv, course_name. For
    // example, if course_cd and course_name are both missing, only course_cd is reported.
    missingId: {
      id = R.id.body_iv;
      ImageView bodyIv = ViewBindings.findChildViewById(rootView, id);
      if (bodyIv == null) {
        break missingId;
      }

      id = R.id.course_cd;
      // The generic lookup is cast on assignment, so a non-CardView under course_cd throws
      // ClassCastException rather than a missing-view error.
      CardView courseCd = ViewBindings.findChildViewById(rootView, id);
      if (courseCd == null) {
        break missingId;
      }

      id = R.id.course_dsc;
      TextView courseDsc = ViewBindings.findChildViewById(rootView, id);
      if (courseDsc == null) {
        break missingId;
      }

      id = R.id.course_iv;
      ImageView courseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. A root of another class throws
      // ClassCastException at this cast.
      return new ActionItemRecycleCourseBinding((XUIConstraintLayout) rootView, bodyIv, courseCd,
          courseDsc, courseIv, courseName);
    }
    // Builds the message from the resource entry name. An ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
