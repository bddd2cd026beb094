/*
 * Wraps the inflated home_uni_top_banner layout with typed references to its FrameLayout root, an
 * indicator row and a ViewPager2 pager. Both inflate overloads lead into bind, which resolves
 * every child before the private constructor runs, so a built binding holds no null view. The
 * course model 2 binding also calls bind directly on an included banner view.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.home.R;

public final class HomeEldeDexBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child for
   * it.
   */
  @NonNull
  public final FrameLayout homeBannerFl;

  @NonNull
  public final LinearLayout homeBannerIndicator;

  @NonNull
  public final ViewPager2 homeBannerPager;

  private HomeEldeDexBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeBannerFl,
      @NonNull LinearLayout homeBannerIndicator, @NonNull ViewPager2 homeBannerPager) {
    this.rootView = rootView;
    this.homeBannerFl = homeBannerFl;
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeBannerPager = homeBannerPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies the root's layout params.
    // Attaching is done by addView below, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.home_uni_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    FrameLayout homeBannerFl = (FrameLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException, never with the missing-ID message.
    int id;
    missingId: {
      id = R.id.home_banner_indicator;
      LinearLayout homeBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.home_banner_pager;
      ViewPager2 homeBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerPager == null) {
        break missingId;
      }

      return new HomeEldeDexBannerBinding((FrameLayout) rootView, homeBannerFl, homeBannerIndicator,
          homeBannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
