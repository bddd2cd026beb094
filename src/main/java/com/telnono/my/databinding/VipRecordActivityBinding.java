/*
 * Binds the vip_record_activity layout, whose SmartRefreshLayout root holds a RecyclerView.
 * inflate builds the layout and passes it to bind. bind finds the RecyclerView by id and throws if
 * it is missing. Otherwise it stores the root twice, as rootView and as smartRefreshLayout.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.my.R;

public final class VipRecordActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleRecord;

  /**
   * This refers to the same object as the root that getRoot returns, not to a child view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private VipRecordActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleRecord, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycleRecord = recycleRecord;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only then must
    // parent be non-null.
    View root = inflater.inflate(R.layout.vip_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRecordActivityBinding bind(@NonNull View rootView) {
    // Only recycle_record is looked up. If it is missing, control breaks out of the block with its
    // id for the error message.
    int id;
    missingId: {
      id = R.id.recycle_record;
      RecyclerView recycleRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecord == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it needs no lookup. The cast fails with
      // ClassCastException if the layout's top view has another class.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new VipRecordActivityBinding((SmartRefreshLayout) rootView, recycleRecord,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
