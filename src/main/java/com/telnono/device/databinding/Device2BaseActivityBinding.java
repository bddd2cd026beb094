/*
 * Binds the three required children of the device2_base_activity layout, under a FrameLayout root,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind either returns
 * an instance with all references set, or throws, naming the first id it failed to find.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.device.R;

public final class Device2BaseActivityBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar toolbarDevice;

  @NonNull
  public final TextView tvDeviceTitle;

  /**
   * Private, so instances are built only by bind, after its null checks.
   */
  private Device2BaseActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull Toolbar toolbarDevice, @NonNull TextView tvDeviceTitle) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.toolbarDevice = toolbarDevice;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.device2_base_activity, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2BaseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; with fragment present and toolbar_device absent, the exception
      // names toolbar_device and tv_device_title is never checked.
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.toolbar_device;
      Toolbar toolbarDevice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      // Reached only once all three views exist.
      return new Device2BaseActivityBinding((FrameLayout) rootView, fragment, toolbarDevice,
          tvDeviceTitle);
    }
    // Converts the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
