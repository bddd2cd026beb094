/*
 * View binding for the web_activity_nat layout. inflate builds the view tree, and bind checks that
 * the required progress bar is present. It then wraps the root so callers get llTop and
 * webProgress as typed fields.
 */
package com.uni.top.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.web.R;

public final class WebActivityNatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar webProgress;

  private WebActivityNatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityNatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityNatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent supplies the layout params. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.web_activity_nat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityNatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llTop is the root view itself, cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        // Leaves the block so the code below reports the missing id by its resource name.
        break missingId;
      }

      return new WebActivityNatBinding((LinearLayout) rootView, llTop, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
