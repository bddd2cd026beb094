/*
 * Binds the edit_view_pop_tip_info layout, whose root LinearLayout is exposed twice, as getRoot()
 * and as popView, alongside one TextView child. inflate builds the tree and calls bind, which
 * needs only tv_tip_info to be present.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class EditViewPopTipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popView;

  @NonNull
  public final TextView tvTipInfo;

  private EditViewPopTipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popView, @NonNull TextView tvTipInfo) {
    this.rootView = rootView;
    this.popView = popView;
    this.tvTipInfo = tvTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewPopTipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditViewPopTipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_view_pop_tip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditViewPopTipInfoBinding bind(@NonNull View rootView) {
    // popView is the root itself, cast instead of looked up, so popView and getRoot() return the
    // same object. A root that is not a LinearLayout throws ClassCastException here, before any
    // lookup.
    LinearLayout popView = (LinearLayout) rootView;

    int id;
    missingId: {
      // With only one required child, any NullPointerException from bind names tv_tip_info.
      id = R.id.tv_tip_info;
      TextView tvTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInfo == null) {
        break missingId;
      }

      return new EditViewPopTipInfoBinding((LinearLayout) rootView, popView, tvTipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
