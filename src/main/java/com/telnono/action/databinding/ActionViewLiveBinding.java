/*
 * Connects the live view layout to typed children: two TextViews, a RecycleViewNoAni and a
 * RecyclerView, all under a LinearLayout root. inflate creates the tree, attaches it if asked, and
 * delegates to bind. bind requires all four children and throws a NullPointerException naming the
 * first one absent.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.yj.widget.RecycleViewNoAni;

public final class ActionViewLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTv;

  /**
   * Declared with its own class instead of RecyclerView, so the view at live_course_recycle must
   * be that class for bind to succeed.
   */
  @NonNull
  public final RecycleViewNoAni liveCourseRecycle;

  @NonNull
  public final RecyclerView liveTimeRecycle;

  @NonNull
  public final TextView liveTv;

  /**
   * Private, so only bind creates instances, after all four lookups have succeeded.
   */
  private ActionViewLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTv,
      @NonNull RecycleViewNoAni liveCourseRecycle, @NonNull RecyclerView liveTimeRecycle,
      @NonNull TextView liveTv) {
    this.rootView = rootView;
    this.courseTv = courseTv;
    this.liveCourseRecycle = liveCourseRecycle;
    this.liveTimeRecycle = liveTimeRecycle;
    this.liveTv = liveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.action_view_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.course_tv;
      TextView courseTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTv == null) {
        break missingId;
      }

      id = R.id.live_course_recycle;
      // The variable's type sets the expected class. A view with this id that is not a
      // RecycleViewNoAni throws ClassCastException here instead of being reported as missing.
      RecycleViewNoAni liveCourseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseRecycle == null) {
        break missingId;
      }

      id = R.id.live_time_recycle;
      RecyclerView liveTimeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeRecycle == null) {
        break missingId;
      }

      id = R.id.live_tv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionViewLiveBinding((LinearLayout) rootView, courseTv, liveCourseRecycle,
          liveTimeRecycle, liveTv);
    }
    // For example, if only live_time_recycle is absent, the first two lookups pass, the third
    // breaks, and the message names live_time_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
