/*
 * Binds the views of the action_item_recycle_new_course layout: a cover image, a rating bar, a
 * nested RecyclerView and five text views under an XUIConstraintLayout root. Callers either call
 * inflate, which creates the layout and hands the new root to bind, or pass an already inflated
 * root straight to bind. bind looks up all eight children and only then builds the holder, so a
 * returned instance never has a null field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.progress.ratingbar.RatingBar;
import com.telnono.action.R;

public final class ActionItemRecycleNewCourseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding contract requires; it is the view
   * bind received, cast to its concrete layout type.
   */
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final RatingBar rbCourse;

  /**
   * A nested list inside each item. Its adapter and layout manager are not set here, so the code
   * that holds this binding must supply them.
   */
  @NonNull
  public final RecyclerView rvCourseEd;

  @NonNull
  public final TextView tvCourseDsc;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseFree;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActionItemRecycleNewCourseBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull ImageView ivCourseCover, @NonNull RatingBar rbCourse,
      @NonNull RecyclerView rvCourseEd, @NonNull TextView tvCourseDsc,
      @NonNull TextView tvCourseDuration, @NonNull TextView tvCourseFree,
      @NonNull TextView tvCourseTime, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.rbCourse = rbCourse;
    this.rvCourseEd = rvCourseEd;
    this.tvCourseDsc = tvCourseDsc;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseFree = tvCourseFree;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have nothing to be resolved against. The
    // inflated root therefore carries no LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still builds
    // the root's LayoutParams, and the call returns the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.action_item_recycle_new_course, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // Inside a RecyclerView adapter it stays false, since the RecyclerView attaches item views
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleNewCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. Example: if rb_course is absent, id still holds
    // R.id.rb_course at the break. The six views after it are never searched, and the message
    // names rb_course.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.rb_course;
      RatingBar rbCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbCourse == null) {
        break missingId;
      }

      id = R.id.rv_course_ed;
      RecyclerView rvCourseEd = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseEd == null) {
        break missingId;
      }

      id = R.id.tv_course_dsc;
      TextView tvCourseDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDsc == null) {
        break missingId;
      }

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_free;
      TextView tvCourseFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFree == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an XUIConstraintLayout, for example
      // when bind is given a view from another layout.
      return new ActionItemRecycleNewCourseBinding((XUIConstraintLayout) rootView, ivCourseCover,
          rbCourse, rvCourseEd, tvCourseDsc, tvCourseDuration, tvCourseFree, tvCourseTime,
          tvCourseTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
