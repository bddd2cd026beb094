/*
 * Holds typed references to the views of the action2_activity_free_select layout: a LinearLayout
 * root with two RoundTextViews, two RoundButtons and a ViewPager2. Callers get an instance either
 * through inflate, which builds the layout and then delegates to bind, or through bind on a view
 * tree that already exists. bind resolves every child before the constructor runs, so a returned
 * instance never holds a null field, and getRoot hands back the same root that was searched.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;

public final class Action2ActivityFreeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btLeft;

  @NonNull
  public final RoundTextView btRight;

  @NonNull
  public final RoundButton freeStart;

  @NonNull
  public final RoundButton ivAddAction;

  @NonNull
  public final ViewPager2 viewPage2;

  private Action2ActivityFreeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btLeft, @NonNull RoundTextView btRight,
      @NonNull RoundButton freeStart, @NonNull RoundButton ivAddAction,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.freeStart = freeStart;
    this.ivAddAction = ivAddAction;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Action2ActivityFreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Action2ActivityFreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches the same tree whether or not attaching follows.
    View root = inflater.inflate(R.layout.action2_activity_free_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Action2ActivityFreeSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bt_left;
      RoundTextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      RoundTextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.free_start;
      RoundButton freeStart = ViewBindings.findChildViewById(rootView, id);
      if (freeStart == null) {
        break missingId;
      }

      id = R.id.iv_add_action;
      RoundButton ivAddAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAction == null) {
        break missingId;
      }

      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      return new Action2ActivityFreeSelectBinding((LinearLayout) rootView, btLeft, btRight,
          freeStart, ivAddAction, viewPage2);
    }
    // id still holds the last identifier tried, so if bt_left is found but bt_right is not, the
    // message ends with a name of the form package:id/bt_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
