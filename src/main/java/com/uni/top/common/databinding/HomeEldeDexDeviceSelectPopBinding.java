/*
 * Binds the home_uni_top_device_select_pop layout: a LinearLayout root holding one RecyclerView,
 * exposed as popSelectDevice. inflate hands the inflated root to bind, which finds the list by ID
 * and throws NullPointerException naming the ID when it is absent, so a binding never exists
 * without the list.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class HomeEldeDexDeviceSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popSelectDevice;

  private HomeEldeDexDeviceSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popSelectDevice) {
    this.rootView = rootView;
    this.popSelectDevice = popSelectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexDeviceSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexDeviceSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_uni_top_device_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexDeviceSelectPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view the block has one success exit, the return inside it; control
    // falls out to the throw only when the pop_select_device lookup returned null.
    missingId: {
      id = R.id.pop_select_device;
      RecyclerView popSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (popSelectDevice == null) {
        break missingId;
      }

      return new HomeEldeDexDeviceSelectPopBinding((LinearLayout) rootView, popSelectDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
