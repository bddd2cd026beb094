/*
 * Caches the child views of one course list item rooted in an XUIConstraintLayout: a cover image,
 * a RatingBar, a nested RecyclerView and five text fields. inflate creates the tree and delegates
 * to bind, and bind can also wrap a view that was inflated elsewhere. bind looks up the eight
 * children in a fixed order and stops at the first one that is absent. It then throws with that
 * view's resource name instead of returning a partly filled binding.
 */
package com.telnono.home.databinding;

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
import com.telnono.home.R;

public final class HomeItemRecycleNewCourseBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final RatingBar rbCourse;

  /**
   * Nested list inside the item; this binding only exposes it and sets no adapter or layout
   * manager on it.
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

  private HomeItemRecycleNewCourseBinding(@NonNull XUIConstraintLayout rootView,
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
  public static HomeItemRecycleNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached and without a parent's layout params, the same as passing a null
    // parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecycleNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. The explicit addView
    // below attaches when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_recycle_new_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecycleNewCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress, so when a check breaks out of this block it names the view
    // that was not found; for example, a missing rb_course leaves id at R.id.rb_course.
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

      // Reached only after all eight checks pass. Casting rootView means bind throws
      // ClassCastException when given a root of another type.
      return new HomeItemRecycleNewCourseBinding((XUIConstraintLayout) rootView, ivCourseCover,
          rbCourse, rvCourseEd, tvCourseDsc, tvCourseDuration, tvCourseFree, tvCourseTime,
          tvCourseTitle);
    }
    // Resolved through the root view's resources, so the message carries the readable ID name of
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
