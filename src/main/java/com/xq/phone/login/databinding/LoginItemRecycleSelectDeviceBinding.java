/*
 * Binds an ImageView and a TextView from R.layout.login_item_recycle_select_device, whose root is
 * an XUIFrameLayout, to public non-null fields. inflate and bind share one path: the layout is
 * loaded, then bind looks up item_iv and item_tv. It either builds the binding or throws
 * NullPointerException naming the missing ID.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.xq.phone.login.R;

public final class LoginItemRecycleSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  private LoginItemRecycleSelectDeviceBinding(@NonNull XUIFrameLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
  }

  /**
   * Returns the same root held since construction, typed as XUIFrameLayout rather than View.
   */
  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemRecycleSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemRecycleSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only shapes the root's layout params.
    // addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_item_recycle_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemRecycleSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_iv is checked before item_tv, so if both are absent the error names item_iv.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not an XUIFrameLayout.
      return new LoginItemRecycleSelectDeviceBinding((XUIFrameLayout) rootView, itemIv, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
