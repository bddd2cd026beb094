/*
 * Wraps main_dialog_adv: inflate loads it and passes the root to bind, which requires all three
 * children and returns a holder of final references, or throws naming the first id it could not
 * find.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.main.R;

/**
 * Binds main_dialog_adv: a FrameLayout root holding a close image, a main image and a progress
 * bar.
 */
public final class MainDialogAdvBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned as-is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView advClose;

  @NonNull
  public final AppCompatImageView advImage;

  @NonNull
  public final ProgressBar advProgress;

  private MainDialogAdvBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView advClose, @NonNull AppCompatImageView advImage,
      @NonNull ProgressBar advProgress) {
    this.rootView = rootView;
    this.advClose = advClose;
    this.advImage = advImage;
    this.advProgress = advProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes from XML, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAdvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order close, image, progress; if both close and image were missing,
      // only advClose would be named in the exception.
      id = R.id.advClose;
      AppCompatImageView advClose = ViewBindings.findChildViewById(rootView, id);
      if (advClose == null) {
        break missingId;
      }

      id = R.id.advImage;
      AppCompatImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
        break missingId;
      }

      id = R.id.advProgress;
      ProgressBar advProgress = ViewBindings.findChildViewById(rootView, id);
      if (advProgress == null) {
        break missingId;
      }

      // This runs only after all lookups succeed. A root that is not a FrameLayout fails here
      // with a ClassCastException.
      return new MainDialogAdvBinding((FrameLayout) rootView, advClose, advImage, advProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; a
    // break reaches here with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
