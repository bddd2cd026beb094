/*
 * Wraps a view tree whose root is a FrameLayout and exposes twelve typed children as fields: three
 * RoundTextViews, a GreetingsView, an ImageView, six TextViews and a plain View. Both inflate
 * overloads feed the inflated root to bind. bind looks up each child by ID in declaration order,
 * then either builds the binding through the private constructor or throws an exception naming the
 * first missing ID. Every public field is final and is non-null once construction succeeds.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;
import com.uni.top.common.wiget.GreetingsView;

public final class ActionIncludeDataTopBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FrameLayout type that bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView bt30;

  @NonNull
  public final RoundTextView bt7;

  @NonNull
  public final RoundTextView bt90;

  @NonNull
  public final GreetingsView greetingTitle;

  @NonNull
  public final ImageView ivBodyData;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupReps;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  /**
   * Declared as a plain View, so any view class under the view_bg ID satisfies bind.
   */
  @NonNull
  public final View viewBg;

  private ActionIncludeDataTopBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView bt30,
      @NonNull RoundTextView bt7, @NonNull RoundTextView bt90, @NonNull GreetingsView greetingTitle,
      @NonNull ImageView ivBodyData, @NonNull TextView tvDays, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupReps, @NonNull TextView tvReps, @NonNull TextView tvUnit,
      @NonNull TextView tvVolume, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bt30 = bt30;
    this.bt7 = bt7;
    this.bt90 = bt90;
    this.greetingTitle = greetingTitle;
    this.ivBodyData = ivBodyData;
    this.tvDays = tvDays;
    this.tvGroup = tvGroup;
    this.tvGroupReps = tvGroupReps;
    this.tvReps = tvReps;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches. Any attachment
    // happens below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.action_include_data_top, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActionIncludeDataTopBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.bt30;
      RoundTextView bt30 = ViewBindings.findChildViewById(rootView, id);
      if (bt30 == null) {
        break missingId;
      }

      // Example: if bt30 is found but bt7 is not, id holds R.id.bt7 at the break, the message
      // names bt7, and bt90 and the later lookups are never attempted.
      id = R.id.bt7;
      RoundTextView bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt90;
      RoundTextView bt90 = ViewBindings.findChildViewById(rootView, id);
      if (bt90 == null) {
        break missingId;
      }

      id = R.id.greeting_title;
      // findChildViewById is generic, so its result is assigned without an explicit cast. A view
      // with this ID that is not a GreetingsView makes this assignment throw ClassCastException
      // instead of producing null. The same applies to each typed lookup in this method.
      GreetingsView greetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      id = R.id.iv_body_data;
      ImageView ivBodyData = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyData == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_reps;
      TextView tvGroupReps = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupReps == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout, and only after every child was found.
      return new ActionIncludeDataTopBinding((FrameLayout) rootView, bt30, bt7, bt90, greetingTitle,
          ivBodyData, tvDays, tvGroup, tvGroupReps, tvReps, tvUnit, tvVolume, viewBg);
    }
    // Only the break path reaches here, so id is assigned. getResourceName turns the integer ID
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked NullPointerException rather than a null return, which
    // keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
