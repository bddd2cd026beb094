/*
 * Binds the home_uni_top_top_title layout, a FrameLayout root with a "more" TextView and a title
 * TextView. bind accepts either a root from inflate or an included view found by an enclosing
 * binding, as HomeEldeDexTestAndTranBinding does four times, and returns a binding over that same
 * view. It throws a NullPointerException naming the first missing child.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.home.R;

public final class HomeEldeDexTopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, filled from the cast in bind.
   */
  @NonNull
  public final FrameLayout includeFl;

  @NonNull
  public final TextView includeMore;

  @NonNull
  public final TextView includeTitle;

  private HomeEldeDexTopTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout includeFl,
      @NonNull TextView includeMore, @NonNull TextView includeTitle) {
    this.rootView = rootView;
    this.includeFl = includeFl;
    this.includeMore = includeMore;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_uni_top_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexTopTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the include_fl frame
      FrameLayout parent = (FrameLayout) rootView;

      // include_more is checked before include_title, so when both are absent the message names
      // include_more.
      id = R.id.include_more;
      TextView includeMore = ViewBindings.findChildViewById(rootView, id);
      if (includeMore == null) {
        break missingId;
      }

      id = R.id.include_title;
      TextView includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as includeFl, so both fields refer to
      // one view.
      return new HomeEldeDexTopTitleBinding((FrameLayout) rootView, parent, includeMore,
          includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
