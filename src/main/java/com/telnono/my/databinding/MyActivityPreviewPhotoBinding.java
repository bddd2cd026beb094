/*
 * Binds the my_activity_preview_photo layout, a FrameLayout root holding a SuperButton, a
 * ProgressBar, a PreviewViewPager and a plain View with id view. inflate creates the root, and
 * bind collects the four children in the order bt_time, loading, preview_pager, view. It builds
 * the binding only when every child is found, and a missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.preview.PreviewViewPager;
import com.common.xq.widget.textview.supertextview.SuperButton;
import com.telnono.my.R;

public final class MyActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton btTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PreviewViewPager previewPager;

  /**
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View view;

  private MyActivityPreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton btTime, @NonNull ProgressBar loading,
      @NonNull PreviewViewPager previewPager, @NonNull View view) {
    this.rootView = rootView;
    this.btTime = btTime;
    this.loading = loading;
    this.previewPager = previewPager;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, is returned. The root is added afterwards
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // If loading is absent, id holds R.id.loading when the block breaks, and preview_pager and
    // view are never searched.
    missingId: {
      id = R.id.bt_time;
      SuperButton btTime = ViewBindings.findChildViewById(rootView, id);
      if (btTime == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four children are found.
      return new MyActivityPreviewPhotoBinding((FrameLayout) rootView, btTime, loading,
          previewPager, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
