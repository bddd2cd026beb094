/*
 * Binds my_item_recycle_power, whose RoundLinearLayout root holds two required TextViews, bodyTv
 * and kgTv. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then call bind. bind finds both views by ID and builds the instance. If either view
 * is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.my.R;

public final class MyItemRecyclePowerBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView kgTv;

  private MyItemRecyclePowerBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView bodyTv,
      @NonNull TextView kgTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.kgTv = kgTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecyclePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecyclePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecyclePowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // body_tv is checked before kg_tv, so if both are missing the exception names body_tv, and id
    // holds R.id.body_tv at the break. If only kg_tv is missing, id has already moved on to
    // R.id.kg_tv.
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.kg_tv;
      TextView kgTv = ViewBindings.findChildViewById(rootView, id);
      if (kgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RoundLinearLayout.
      return new MyItemRecyclePowerBinding((RoundLinearLayout) rootView, bodyTv, kgTv);
    }
    // Only reached through a break; converts the stored ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
