/*
 * Binds the crash_item_recycle layout, a FrameLayout row with two TextViews and a Button, into a
 * holder of final fields. The three-argument inflate suits list adapters: passing the RecyclerView
 * as parent with attachToParent false gives the row proper layout params and leaves attaching it
 * to the list.
 */
package com.yj.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.ui.R;

public final class CrashItemRecycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView crashName;

  @NonNull
  public final TextView crashTime;

  @NonNull
  public final Button sendClick;

  private CrashItemRecycleBinding(@NonNull FrameLayout rootView, @NonNull TextView crashName,
      @NonNull TextView crashTime, @NonNull Button sendClick) {
    this.rootView = rootView;
    this.crashName = crashName;
    this.crashTime = crashTime;
    this.sendClick = sendClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashItemRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's layout_ attributes from XML are not turned into params, so list
    // rows should use the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crash_item_recycle, parent, false);
    if (attachToParent) {
      // Must be false for rows handed to a RecyclerView, which attaches the view itself and
      // rejects a view that already has a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashItemRecycleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is crashName, crashTime, sendClick; the first one missing ends the search, so a row
    // lacking both TextViews reports only crashName.
    missingId: {
      id = R.id.crashName;
      TextView crashName = ViewBindings.findChildViewById(rootView, id);
      if (crashName == null) {
        break missingId;
      }

      id = R.id.crashTime;
      TextView crashTime = ViewBindings.findChildViewById(rootView, id);
      if (crashTime == null) {
        break missingId;
      }

      id = R.id.sendClick;
      Button sendClick = ViewBindings.findChildViewById(rootView, id);
      if (sendClick == null) {
        break missingId;
      }

      // Needs the row's top element to be a FrameLayout.
      return new CrashItemRecycleBinding((FrameLayout) rootView, crashName, crashTime, sendClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
