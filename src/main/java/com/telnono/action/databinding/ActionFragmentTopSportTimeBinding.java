/*
 * Binds the action_fragment_top_sport_time layout, whose root is itself the only TextView, so
 * rootView and sportTime hold the same object and there are no child lookups or missing-id errors.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionFragmentTopSportTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sportTime;

  private ActionFragmentTopSportTimeBinding(@NonNull TextView rootView,
      @NonNull TextView sportTime) {
    this.rootView = rootView;
    this.sportTime = sportTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentTopSportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentTopSportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_fragment_top_sport_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentTopSportTimeBinding bind(@NonNull View rootView) {
    // Nothing else reads rootView before the cast, and a null would pass the cast unchanged; this
    // check keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView sportTime = (TextView) rootView;

    return new ActionFragmentTopSportTimeBinding((TextView) rootView, sportTime);
  }
}
