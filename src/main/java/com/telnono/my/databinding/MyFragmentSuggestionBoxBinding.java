/*
 * Binds the my_fragment_suggestion_box layout: a LinearLayout root with two FrameLayout children.
 * bind finds both by id and builds the holder only if both exist.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyFragmentSuggestionBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout suggestion1;

  @NonNull
  public final FrameLayout suggestion2;

  private MyFragmentSuggestionBoxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout suggestion1, @NonNull FrameLayout suggestion2) {
    this.rootView = rootView;
    this.suggestion1 = suggestion1;
    this.suggestion2 = suggestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSuggestionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSuggestionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_suggestion_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSuggestionBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // suggestion1 is checked before suggestion2. If both are missing, only suggestion1 is
      // reported.
      id = R.id.suggestion1;
      FrameLayout suggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion1 == null) {
        break missingId;
      }

      id = R.id.suggestion2;
      FrameLayout suggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new MyFragmentSuggestionBoxBinding((LinearLayout) rootView, suggestion1, suggestion2);
    }
    // The message is built from the name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
