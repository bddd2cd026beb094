/*
 * Wraps the bottom-left sport panel layout's view tree and exposes its eight named views as final
 * fields, so callers don't repeat id lookups. Both inflate overloads build the tree and pass its
 * root to bind, which is the only way to get an instance. bind finds each required child in a
 * fixed order and throws on the first one that is absent, so no field of a returned object is ever
 * null.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionIncludeVideoSportBottomLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftKg1;

  @NonNull
  public final TextView leftKg2;

  @NonNull
  public final ImageView minArrowLeft;

  @NonNull
  public final ImageView minLeft;

  @NonNull
  public final ImageView minLeft2;

  /**
   * Refers to the root layout itself rather than to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout minLeftCo;

  @NonNull
  public final TextView minLeftTv;

  @NonNull
  public final TextView powerKg;

  /**
   * Private, so every instance comes through bind, which has already checked each argument.
   */
  private ActionIncludeVideoSportBottomLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftKg1, @NonNull TextView leftKg2, @NonNull ImageView minArrowLeft,
      @NonNull ImageView minLeft, @NonNull ImageView minLeft2, @NonNull ConstraintLayout minLeftCo,
      @NonNull TextView minLeftTv, @NonNull TextView powerKg) {
    this.rootView = rootView;
    this.leftKg1 = leftKg1;
    this.leftKg2 = leftKg2;
    this.minArrowLeft = minArrowLeft;
    this.minLeft = minLeft;
    this.minLeft2 = minLeft2;
    this.minLeftCo = minLeftCo;
    this.minLeftTv = minLeftTv;
    this.powerKg = powerKg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeVideoSportBottomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from, so the root's
    // own layout attributes that need one are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built. Attaching is left to the next
    // lines, so the root is added at most once.
    View root = inflater.inflate(R.layout.action_include_video_sport_bottom_left, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. For
      // example, if left_kg1 is found but left_kg2 is not, the message reports left_kg2.
      id = R.id.left_kg1;
      TextView leftKg1 = ViewBindings.findChildViewById(rootView, id);
      if (leftKg1 == null) {
        break missingId;
      }

      id = R.id.left_kg2;
      TextView leftKg2 = ViewBindings.findChildViewById(rootView, id);
      if (leftKg2 == null) {
        break missingId;
      }

      id = R.id.min_arrow_left;
      ImageView minArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (minArrowLeft == null) {
        break missingId;
      }

      id = R.id.min_left;
      ImageView minLeft = ViewBindings.findChildViewById(rootView, id);
      if (minLeft == null) {
        break missingId;
      }

      id = R.id.min_left2;
      ImageView minLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (minLeft2 == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a root of any other type throws
      // ClassCastException at this point.
      ConstraintLayout minLeftCo = (ConstraintLayout) rootView;

      id = R.id.min_left_tv;
      TextView minLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (minLeftTv == null) {
        break missingId;
      }

      id = R.id.power_kg;
      TextView powerKg = ViewBindings.findChildViewById(rootView, id);
      if (powerKg == null) {
        break missingId;
      }

      return new ActionIncludeVideoSportBottomLeftBinding((ConstraintLayout) rootView, leftKg1,
          leftKg2, minArrowLeft, minLeft, minLeft2, minLeftCo, minLeftTv, powerKg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
