/*
 * View binding for the web_activity_x5 layout. bind finds the progress bar and the web view
 * container under the root and returns typed references to them. If either is missing, it throws
 * an exception that names the first missing id.
 */
package com.uni.top.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.web.R;

public final class WebActivityX5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final FrameLayout webViewFf;

  private WebActivityX5Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar webProgress,
      @NonNull FrameLayout webViewFf) {
    this.rootView = rootView;
    this.webProgress = webProgress;
    this.webViewFf = webViewFf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent supplies the layout params. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.web_activity_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityX5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a failed lookup leaves its own id for the error message.
      // The progress bar is checked first, so if both views are absent only web_progress is
      // reported.
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view_ff;
      FrameLayout webViewFf = ViewBindings.findChildViewById(rootView, id);
      if (webViewFf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new WebActivityX5Binding((LinearLayout) rootView, webProgress, webViewFf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
