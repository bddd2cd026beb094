/*
 * Binds the VIP time layout, which is inflated straight into a caller's parent, to its icon and
 * two text views. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns that parent. bind resolves the three children in order and throws with the first
 * missing view's resource name.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class VipTimeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ditVip2;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipTv;

  private VipTimeViewBinding(@NonNull View rootView, @NonNull ImageView ditVip2,
      @NonNull TextView vipTime, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.ditVip2 = ditVip2;
    this.vipTime = vipTime;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the @NonNull annotation is not enforced; without a parent there
    // would be nothing to inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout to parent, so bind searches parent for the
    // children.
    inflater.inflate(R.layout.vip_time_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VipTimeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dit_vip2;
      ImageView ditVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ditVip2 == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // No cast is made: rootView is kept as the View it was given.
      return new VipTimeViewBinding(rootView, ditVip2, vipTime, vipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
