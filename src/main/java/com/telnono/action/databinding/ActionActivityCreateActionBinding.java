/*
 * Gives typed access to the views of the action_activity_create_action layout: two round buttons,
 * two text inputs, an upload frame with a rounded cover image, a RecyclerView and several text
 * views, all inside a FrameLayout root. The inflate overloads create that root and call bind. bind
 * resolves the ids in a fixed order and either builds the instance through the private constructor
 * or throws a NullPointerException naming the first missing id. No included layouts are nested
 * here, so each field is a view found below the root rather than a nested binding.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.action.R;

public final class ActionActivityCreateActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final RoundButton btDone;

  @NonNull
  public final EditText edInput1;

  @NonNull
  public final EditText edInput2;

  @NonNull
  public final RoundFrameLayout flUpload;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView targetRecycle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUploadEn;

  @NonNull
  public final TextView tvUploadUn;

  /**
   * Callable only from bind; every parameter is stored unchanged in a final field.
   */
  private ActionActivityCreateActionBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btCancel, @NonNull RoundButton btDone, @NonNull EditText edInput1,
      @NonNull EditText edInput2, @NonNull RoundFrameLayout flUpload,
      @NonNull RoundedImageView ivCover, @NonNull RecyclerView targetRecycle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBody, @NonNull TextView tvEquipment,
      @NonNull TextView tvLength, @NonNull TextView tvUploadEn, @NonNull TextView tvUploadUn) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.edInput1 = edInput1;
    this.edInput2 = edInput2;
    this.flUpload = flUpload;
    this.ivCover = ivCover;
    this.targetRecycle = targetRecycle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBody = tvBody;
    this.tvEquipment = tvEquipment;
    this.tvLength = tvLength;
    this.tvUploadEn = tvUploadEn;
    this.tvUploadUn = tvUploadUn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityCreateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityCreateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so the returned view is the layout
    // root that bind expects; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.action_activity_create_action, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView; rootView must be the layout's FrameLayout root,
   * or the final cast fails.
   */
  @NonNull
  public static ActionActivityCreateActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a search returns null and breaks out of this
    // block, id names the view that was missing. For example, with bt_cancel present but bt_done
    // absent, the break happens with id equal to R.id.bt_done, and no later id is searched.
    missingId: {
      id = R.id.bt_cancel;
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_done;
      RoundButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.ed_input1;
      EditText edInput1 = ViewBindings.findChildViewById(rootView, id);
      if (edInput1 == null) {
        break missingId;
      }

      id = R.id.ed_input2;
      EditText edInput2 = ViewBindings.findChildViewById(rootView, id);
      if (edInput2 == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      RoundFrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.target_recycle;
      // The generic result is assigned as RecyclerView; a view with this id of a different class
      // would raise a ClassCastException here instead of the missing-view exception.
      RecyclerView targetRecycle = ViewBindings.findChildViewById(rootView, id);
      if (targetRecycle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_upload_en;
      TextView tvUploadEn = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadEn == null) {
        break missingId;
      }

      id = R.id.tv_upload_un;
      TextView tvUploadUn = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUn == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so the constructor receives no nulls.
      return new ActionActivityCreateActionBinding((FrameLayout) rootView, btCancel, btDone,
          edInput1, edInput2, flUpload, ivCover, targetRecycle, tv1, tv2, tvBody, tvEquipment,
          tvLength, tvUploadEn, tvUploadUn);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
