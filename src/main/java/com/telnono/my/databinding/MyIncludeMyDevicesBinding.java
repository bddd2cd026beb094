/*
 * Binds the my_include_my_devices layout, an XUILinearLayout root holding a device image and a
 * name text view, exposed through final fields. inflate builds the tree and passes it to bind.
 * bind finds both children by id and throws, naming the first missing one, instead of returning a
 * partial binding.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.my.R;

public final class MyIncludeMyDevicesBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final XUILinearLayout myDeviceFl;

  @NonNull
  public final TextView tvDeviceName;

  private MyIncludeMyDevicesBinding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView ivDevice, @NonNull XUILinearLayout myDeviceFl,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.myDeviceFl = myDeviceFl;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent's layout params. It is added below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_include_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeMyDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // myDeviceFl is the root itself, the same object getRoot returns. The cast throws
      // ClassCastException for a root of another type, before tv_device_name is looked up.
      XUILinearLayout myDeviceFl = (XUILinearLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new MyIncludeMyDevicesBinding((XUILinearLayout) rootView, ivDevice, myDeviceFl,
          tvDeviceName);
    }
    // id still holds the failed lookup; for example, it is tv_device_name when only the image was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
