/*
 * Binds the my_include_my_power_data layout, two XUIConstraintLayout containers, a RecyclerView
 * and a TextView under a LinearLayout root, exposed through final fields. inflate builds the tree
 * and passes it to bind. bind looks up each of the four children by id and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.telnono.my.R;

public final class MyIncludeMyPowerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIConstraintLayout bodyLl;

  @NonNull
  public final RecyclerView bodyRecycle;

  @NonNull
  public final XUIConstraintLayout powerLl;

  @NonNull
  public final TextView powerTv;

  private MyIncludeMyPowerDataBinding(@NonNull LinearLayout rootView,
      @NonNull XUIConstraintLayout bodyLl, @NonNull RecyclerView bodyRecycle,
      @NonNull XUIConstraintLayout powerLl, @NonNull TextView powerTv) {
    this.rootView = rootView;
    this.bodyLl = bodyLl;
    this.bodyRecycle = bodyRecycle;
    this.powerLl = powerLl;
    this.powerTv = powerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeMyPowerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeMyPowerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params. The addView below
    // attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.my_include_my_power_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeMyPowerDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body_ll;
      XUIConstraintLayout bodyLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyLl == null) {
        break missingId;
      }

      id = R.id.body_recycle;
      // The RecyclerView is only found here; its adapter and layout manager are left to the
      // caller.
      RecyclerView bodyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycle == null) {
        break missingId;
      }

      id = R.id.power_ll;
      XUIConstraintLayout powerLl = ViewBindings.findChildViewById(rootView, id);
      if (powerLl == null) {
        break missingId;
      }

      id = R.id.power_tv;
      TextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, and a root of another type throws
      // ClassCastException here.
      return new MyIncludeMyPowerDataBinding((LinearLayout) rootView, bodyLl, bodyRecycle, powerLl,
          powerTv);
    }
    // getResourceName maps the stored id to its package:type/name string; for example, it names
    // power_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
