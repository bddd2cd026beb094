/*
 * Wraps the home_adapter_radius_image layout, a LinearLayout root with a single RadiusImageView.
 * inflate creates the layout and passes the root to bind. bind finds that one child by id and
 * throws a NullPointerException naming it if it is absent. Otherwise bind casts the root and
 * returns the holder.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.imageview.RadiusImageView;
import com.telnono.home.R;

public final class HomeAdapterRadiusImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView riv;

  private HomeAdapterRadiusImageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView riv) {
    this.rootView = rootView;
    this.riv = riv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterRadiusImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRadiusImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the view afterward, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_adapter_radius_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRadiusImageBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block, and id always names riv
    // in the message.
    int id = R.id.riv;
    RadiusImageView riv = ViewBindings.findChildViewById(rootView, id);
    if (riv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, even though riv was
    // found.
    return new HomeAdapterRadiusImageBinding((LinearLayout) rootView, riv);
  }
}
