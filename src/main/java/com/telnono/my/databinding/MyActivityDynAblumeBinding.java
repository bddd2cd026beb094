/*
 * Binds the views of the my_activity_dyn_ablume layout, a LinearLayout root holding an upload
 * frame, a photo image, an upload button, three SuperTextViews and an add-photo label, to typed
 * final fields. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all seven are found. The
 * first missing one ends the search with a NullPointerException naming its resource, and getRoot
 * returns that same root.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUIFrameLayout;
import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.telnono.my.R;

public final class MyActivityDynAblumeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIFrameLayout flUpload;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundButton rbUpload;

  @NonNull
  public final SuperTextView stAsync;

  @NonNull
  public final SuperTextView stDate;

  @NonNull
  public final SuperTextView stPre;

  @NonNull
  public final TextView tvAddPhoto;

  private MyActivityDynAblumeBinding(@NonNull LinearLayout rootView,
      @NonNull XUIFrameLayout flUpload, @NonNull ImageView ivPhoto, @NonNull RoundButton rbUpload,
      @NonNull SuperTextView stAsync, @NonNull SuperTextView stDate, @NonNull SuperTextView stPre,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.flUpload = flUpload;
    this.ivPhoto = ivPhoto;
    this.rbUpload = rbUpload;
    this.stAsync = stAsync;
    this.stDate = stDate;
    this.stPre = stPre;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityDynAblumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityDynAblumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params are generated for the root while
    // the call still returns the root itself, not the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_activity_dyn_ablume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDynAblumeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the code below reports
    // the first absent view in lookup order. For example, if iv_photo is absent, fl_upload is
    // found, id becomes R.id.iv_photo, and later views are never searched.
    missingId: {
      id = R.id.fl_upload;
      XUIFrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rb_upload;
      RoundButton rbUpload = ViewBindings.findChildViewById(rootView, id);
      if (rbUpload == null) {
        break missingId;
      }

      id = R.id.st_async;
      SuperTextView stAsync = ViewBindings.findChildViewById(rootView, id);
      if (stAsync == null) {
        break missingId;
      }

      id = R.id.st_date;
      SuperTextView stDate = ViewBindings.findChildViewById(rootView, id);
      if (stDate == null) {
        break missingId;
      }

      id = R.id.st_pre;
      SuperTextView stPre = ViewBindings.findChildViewById(rootView, id);
      if (stPre == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new MyActivityDynAblumeBinding((LinearLayout) rootView, flUpload, ivPhoto, rbUpload,
          stAsync, stDate, stPre, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
