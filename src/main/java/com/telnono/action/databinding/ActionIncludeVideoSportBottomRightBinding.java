/*
 * Holds the bottom-right sport panel's view tree and exposes its seven named child views as final
 * fields. inflate creates the tree from the layout and always passes it to bind. bind looks up
 * each child by id in a fixed order and throws, naming the first one missing, so every field of a
 * returned object is non-null.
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

public final class ActionIncludeVideoSportBottomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView minRight;

  @NonNull
  public final ImageView minRight2;

  @NonNull
  public final TextView minRightTv;

  @NonNull
  public final TextView powerKg;

  @NonNull
  public final TextView rightTv1;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView rightTv3;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActionIncludeVideoSportBottomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView minRight, @NonNull ImageView minRight2, @NonNull TextView minRightTv,
      @NonNull TextView powerKg, @NonNull TextView rightTv1, @NonNull TextView rightTv2,
      @NonNull TextView rightTv3) {
    this.rootView = rootView;
    this.minRight = minRight;
    this.minRight2 = minRight2;
    this.minRightTv = minRightTv;
    this.powerKg = powerKg;
    this.rightTv1 = rightTv1;
    this.rightTv2 = rightTv2;
    this.rightTv3 = rightTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeVideoSportBottomRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.action_include_video_sport_bottom_right, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeVideoSportBottomRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Updating id before each lookup lets the code after the block report which child failed. If
      // min_right is present but min_right2 is not, the message names min_right2.
      id = R.id.min_right;
      ImageView minRight = ViewBindings.findChildViewById(rootView, id);
      if (minRight == null) {
        break missingId;
      }

      id = R.id.min_right2;
      ImageView minRight2 = ViewBindings.findChildViewById(rootView, id);
      if (minRight2 == null) {
        break missingId;
      }

      id = R.id.min_right_tv;
      TextView minRightTv = ViewBindings.findChildViewById(rootView, id);
      if (minRightTv == null) {
        break missingId;
      }

      // The search covers only this root's children. A power_kg view elsewhere, such as the one
      // the bottom-left binding looks up, is not matched.
      id = R.id.power_kg;
      TextView powerKg = ViewBindings.findChildViewById(rootView, id);
      if (powerKg == null) {
        break missingId;
      }

      id = R.id.right_tv1;
      TextView rightTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv1 == null) {
        break missingId;
      }

      id = R.id.right_tv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.right_tv3;
      TextView rightTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv3 == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. It throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActionIncludeVideoSportBottomRightBinding((ConstraintLayout) rootView, minRight,
          minRight2, minRightTv, powerKg, rightTv1, rightTv2, rightTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
