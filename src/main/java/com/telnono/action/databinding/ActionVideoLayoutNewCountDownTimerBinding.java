/*
 * Connects the countdown-timer layout to typed views. The root LinearLayout is also exposed as
 * rlParentLiveBeginCountDown. The remaining four fields are children that bind looks up by id: two
 * TextViews for hour and minute, a tip TextView and a Space. inflate creates the tree, attaches it
 * if asked, and delegates to bind. bind throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionVideoLayoutNewCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout rlParentLiveBeginCountDown;

  @NonNull
  public final TextView timeViewTip;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final Space viewCenterCountDown;

  /**
   * Private, so only bind creates instances; rootView and rlParentLiveBeginCountDown always arrive
   * as the same reference.
   */
  private ActionVideoLayoutNewCountDownTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlParentLiveBeginCountDown, @NonNull TextView timeViewTip,
      @NonNull TextView tvCountDownHour, @NonNull TextView tvCountDownMinute,
      @NonNull Space viewCenterCountDown) {
    this.rootView = rootView;
    this.rlParentLiveBeginCountDown = rlParentLiveBeginCountDown;
    this.timeViewTip = timeViewTip;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.viewCenterCountDown = viewCenterCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionVideoLayoutNewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionVideoLayoutNewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, because the
    // parent is used without a null check.
    View root = inflater.inflate(R.layout.action_video_layout_new_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionVideoLayoutNewCountDownTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, because findChildViewById searches only
      // descendants and would not find the root. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rlParentLiveBeginCountDown = (LinearLayout) rootView;

      // Child lookups begin here, so id is first set at this line. Every later break therefore
      // reports one of these four children, never the root.
      id = R.id.timeViewTip;
      TextView timeViewTip = ViewBindings.findChildViewById(rootView, id);
      if (timeViewTip == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      TextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute;
      TextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.view_center_count_down;
      // The Space is required like the text views; if it is missing, binding fails even when all
      // the text views are present.
      Space viewCenterCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterCountDown == null) {
        break missingId;
      }

      // Reached only after the four child lookups succeed; the root is cast a second time for the
      // rootView argument.
      return new ActionVideoLayoutNewCountDownTimerBinding((LinearLayout) rootView,
          rlParentLiveBeginCountDown, timeViewTip, tvCountDownHour, tvCountDownMinute,
          viewCenterCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
