/*
 * Wraps the activity_test_log layout in a typed holder: inflate builds the views and passes the
 * root to bind, which finds the RecyclerView by id and stores both in final fields. A missing view
 * fails at bind time with the resource name of its id, rather than later as a null field.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.ui.R;

public final class ActivityTestLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView testLogRecycle;

  private ActivityTestLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView testLogRecycle) {
    this.rootView = rootView;
    this.testLogRecycle = testLogRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view itself while parent, if given,
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_log, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.test_log_recycle;
      RecyclerView testLogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (testLogRecycle == null) {
        break missingId;
      }

      return new ActivityTestLogBinding((LinearLayout) rootView, testLogRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
