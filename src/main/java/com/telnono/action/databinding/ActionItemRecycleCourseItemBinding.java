/*
 * Inflates or wraps the action_item_recycle_course_item layout and keeps its XUIConstraintLayout
 * root plus six descendants: two TextViews for coach and title, a rounded image, a RecyclerView,
 * another TextView and a RoundRecImageView. Both inflate overloads end in bind. bind resolves the
 * IDs in a fixed order and either constructs the holder or throws naming the first one not found.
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

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.roundview.RoundRecImageView;
import com.telnono.action.R;
import com.uni.top.common.wiget.RoundedImageView;

public final class ActionItemRecycleCourseItemBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final TextView courseCoach;

  /**
   * This RoundedImageView is the com.uni.top.common.wiget class, not the com.makeramen one used in
   * ActionItemRecycleCenterBinding. The view under course_duration must be an instance of this
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView courseDuration;

  /**
   * A nested RecyclerView inside the item. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView courseEqRecycle;

  @NonNull
  public final TextView courseFree;

  @NonNull
  public final RoundRecImageView courseIv;

  @NonNull
  public final TextView courseTitle;

  private ActionItemRecycleCourseItemBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull TextView courseCoach, @NonNull RoundedImageView courseDuration,
      @NonNull RecyclerView courseEqRecycle, @NonNull TextView courseFree,
      @NonNull RoundRecImageView courseIv, @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.courseCoach = courseCoach;
    this.courseDuration = courseDuration;
    this.courseEqRecycle = courseEqRecycle;
    this.courseFree = courseFree;
    this.courseIv = courseIv;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies LayoutParams. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.action_item_recycle_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is course_coach, course_duration, course_eq_recycle, course_free,
    // course_iv, course_title. The first null breaks out with id still set to that ID.
    missingId: {
      id = R.id.course_coach;
      TextView courseCoach = ViewBindings.findChildViewById(rootView, id);
      if (courseCoach == null) {
        break missingId;
      }

      id = R.id.course_duration;
      RoundedImageView courseDuration = ViewBindings.findChildViewById(rootView, id);
      if (courseDuration == null) {
        break missingId;
      }

      id = R.id.course_eq_recycle;
      RecyclerView courseEqRecycle = ViewBindings.findChildViewById(rootView, id);
      if (courseEqRecycle == null) {
        break missingId;
      }

      id = R.id.course_free;
      TextView courseFree = ViewBindings.findChildViewById(rootView, id);
      if (courseFree == null) {
        break missingId;
      }

      id = R.id.course_iv;
      // The generic lookup is cast to RoundRecImageView on assignment, so a different widget class
      // under course_iv throws ClassCastException.
      RoundRecImageView courseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root cast throws if the layout's root is not
      // an XUIConstraintLayout.
      return new ActionItemRecycleCourseItemBinding((XUIConstraintLayout) rootView, courseCoach,
          courseDuration, courseEqRecycle, courseFree, courseIv, courseTitle);
    }
    // Converts the failing int ID into its resource name for the message. If no such resource
    // exists, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
