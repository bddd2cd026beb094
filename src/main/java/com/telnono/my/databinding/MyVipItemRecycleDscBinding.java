/*
 * Binds the my_vip_item_recycle_dsc layout, whose ConstraintLayout root holds an image view and
 * two text views, to typed fields. inflate builds the layout and hands it to bind, and bind can
 * also be called on an existing view tree. Each child is looked up by id in a fixed order. An
 * instance is built only once all three are found, so its fields are never null after creation.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyVipItemRecycleDscBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dscIv;

  @NonNull
  public final TextView dscMsg;

  @NonNull
  public final TextView dscTitle;

  private MyVipItemRecycleDscBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dscIv,
      @NonNull TextView dscMsg, @NonNull TextView dscTitle) {
    this.rootView = rootView;
    this.dscIv = dscIv;
    this.dscMsg = dscMsg;
    this.dscTitle = dscTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVipItemRecycleDscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipItemRecycleDscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_vip_item_recycle_dsc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVipItemRecycleDscBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both dsc_iv and dsc_title are absent, the
      // error names dsc_iv.
      id = R.id.dsc_iv;
      ImageView dscIv = ViewBindings.findChildViewById(rootView, id);
      if (dscIv == null) {
        break missingId;
      }

      id = R.id.dsc_msg;
      TextView dscMsg = ViewBindings.findChildViewById(rootView, id);
      if (dscMsg == null) {
        break missingId;
      }

      id = R.id.dsc_title;
      TextView dscTitle = ViewBindings.findChildViewById(rootView, id);
      if (dscTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MyVipItemRecycleDscBinding((ConstraintLayout) rootView, dscIv, dscMsg, dscTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
