/*
 * Wraps the inflated home_uni_top_banner_item_default layout, a FrameLayout holding a content
 * frame, a background image, and a free-tag image and label. Both inflate overloads end in bind,
 * which checks each child before building the binding, so every public field is non-null once
 * constructed.
 */
package com.telnono.home.databinding;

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

import com.telnono.home.R;

public final class HomeEldeDexBannerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeBannerItemContent;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final TextView tvFree;

  private HomeEldeDexBannerItemDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeBannerItemContent, @NonNull ImageView ivBannerBg,
      @NonNull ImageView ivFree, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.homeBannerItemContent = homeBannerItemContent;
    this.ivBannerBg = ivBannerBg;
    this.ivFree = ivFree;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexBannerItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexBannerItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens afterwards via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_uni_top_banner_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexBannerItemDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Unlike the banner binding, the root is cast to FrameLayout only at the final return, so a
    // wrong root type surfaces as ClassCastException only after all four children are found.
    missingId: {
      id = R.id.home_banner_item_content;
      // findChildViewById returns a generic type, so a view with this ID but a different class
      // fails with ClassCastException at this assignment instead of yielding null.
      FrameLayout homeBannerItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerItemContent == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      return new HomeEldeDexBannerItemDefaultBinding((FrameLayout) rootView, homeBannerItemContent,
          ivBannerBg, ivFree, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID assigned last before the break names the failing view. For example, if the first
    // three children are found but tv_free is missing, the message names tv_free.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
