/*
 * Binds the action_activity_course_details layout, rooted at a FrameLayout, to four typed
 * references: a nested binding for an included layout, an image, a scroll container and a round
 * button from a widget library. inflate creates the root and passes it to bind. bind finds each id
 * in order and throws a NullPointerException naming the first one absent; otherwise the private
 * constructor stores the views.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

public final class ActionActivityCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included layout's view in ActionTestBinding, so that layout's children are accessed
   * through this object.
   */
  @NonNull
  public final ActionTestBinding course;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final RoundButton startTran;

  private ActionActivityCourseDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ActionTestBinding course, @NonNull ImageView detailIv,
      @NonNull NestedScrollView detailScroll, @NonNull RoundButton startTran) {
    this.rootView = rootView;
    this.course = course;
    this.detailIv = detailIv;
    this.detailScroll = detailScroll;
    this.startTran = startTran;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root. Attaching, if requested,
    // happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.action_activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. A null lookup breaks out here with that id, and the code after
    // the block reports it. detailScroll is found inside the root like the other views; it is not
    // the root.
    missingId: {
      id = R.id.course;
      View course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }
      ActionTestBinding binding_course = ActionTestBinding.bind(course);

      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.detail_scroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.start_tran;
      RoundButton startTran = ViewBindings.findChildViewById(rootView, id);
      if (startTran == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups pass.
      return new ActionActivityCourseDetailsBinding((FrameLayout) rootView, binding_course,
          detailIv, detailScroll, startTran);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
