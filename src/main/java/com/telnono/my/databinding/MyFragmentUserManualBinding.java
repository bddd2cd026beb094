/*
 * Binds the my_fragment_user_manual layout: a FrameLayout root holding a SubsamplingScaleImageView
 * and an included layout. bind finds the image view, then finds the included view and wraps it in
 * its own ImageEmptyView2Binding. The outer binding therefore holds a nested binding rather than a
 * plain view.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.telnono.my.R;
import com.uni.top.common.databinding.ImageEmptyView2Binding;

public final class MyFragmentUserManualBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivUserManual;

  @NonNull
  public final ImageEmptyView2Binding layoutEmpty;

  private MyFragmentUserManualBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivUserManual,
      @NonNull ImageEmptyView2Binding layoutEmpty) {
    this.rootView = rootView;
    this.ivUserManual = ivUserManual;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and addView below attaches the root only on request, with
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_user_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentUserManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserManual;
      SubsamplingScaleImageView ivUserManual = ViewBindings.findChildViewById(rootView, id);
      if (ivUserManual == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The included layout is first found as a plain View by its include id. Its inner views are
      // resolved afterwards by the nested binding.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives an existing
      // view. Any rules that ImageEmptyView2Binding.bind applies to its own children hold at this
      // step too.
      ImageEmptyView2Binding binding_layoutEmpty = ImageEmptyView2Binding.bind(layoutEmpty);

      // The root cast requires a FrameLayout as the layout's top element.
      return new MyFragmentUserManualBinding((FrameLayout) rootView, ivUserManual,
          binding_layoutEmpty);
    }
    // Only a failed lookup of ivUserManual or layoutEmpty reaches this message, which names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
