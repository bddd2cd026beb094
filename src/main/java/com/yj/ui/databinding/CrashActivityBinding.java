/*
 * Binds the crash_activity layout, a FrameLayout holding a RecyclerView and two buttons named
 * close and deleteAll, into a holder with final fields. inflate produces the views and calls bind;
 * bind requires all three children and reports the first absent one by resource name.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.ui.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final RecyclerView crashRecycle;

  @NonNull
  public final Button deleteAll;

  private CrashActivityBinding(@NonNull FrameLayout rootView, @NonNull Button close,
      @NonNull RecyclerView crashRecycle, @NonNull Button deleteAll) {
    this.rootView = rootView;
    this.close = close;
    this.crashRecycle = crashRecycle;
    this.deleteAll = deleteAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned View the inflated root so bind can cast it;
    // with true the parent would come back instead.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checked in order close, crashRecycle, deleteAll; if close is present but crashRecycle is
    // not, id equals R.id.crashRecycle at the break and that name appears in the message.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.crashRecycle;
      RecyclerView crashRecycle = ViewBindings.findChildViewById(rootView, id);
      if (crashRecycle == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new CrashActivityBinding((FrameLayout) rootView, close, crashRecycle, deleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
