/*
 * Holds the nine child views of main_dialog_sports under a FrameLayout root. inflate creates the
 * view tree and passes it to bind, which finds each child by id in a fixed order and, only when
 * all are present, casts the root and builds the holder. The first missing id ends the search and
 * is reported by resource name in a NullPointerException. Nothing is looked up again later, so the
 * fields keep the views found at bind time.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xq.phone.main.R;

public final class MainDialogSportsBinding implements ViewBinding {
  /**
   * The root cast to FrameLayout; it is not among the nine id lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btShare;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RoundedImageView ivView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RoundLinearLayout rbLin;

  @NonNull
  public final TextView tvSaveAlbum;

  private MainDialogSportsBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btShare,
      @NonNull CheckBox checkBox, @NonNull ImageView ivClose, @NonNull ImageView ivClose2,
      @NonNull ImageView ivSwitch, @NonNull RoundedImageView ivView,
      @NonNull ProgressBar progressLoading, @NonNull RoundLinearLayout rbLin,
      @NonNull TextView tvSaveAlbum) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivSwitch = ivSwitch;
    this.ivView = ivView;
    this.progressLoading = progressLoading;
    this.rbLin = rbLin;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that the inflater returns the layout
    // root itself, not the parent; the manual addView below keeps the attach behaviour.
    View root = inflater.inflate(R.layout.main_dialog_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nine lookups follow, each setting id first; for example, if check_box and iv_close were
      // both absent, the search stops at check_box and only that name appears in the message.
      id = R.id.bt_share;
      RoundButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_view;
      RoundedImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rb_lin;
      RoundLinearLayout rbLin = ViewBindings.findChildViewById(rootView, id);
      if (rbLin == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the FrameLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new MainDialogSportsBinding((FrameLayout) rootView, btShare, checkBox, ivClose,
          ivClose2, ivSwitch, ivView, progressLoading, rbLin, tvSaveAlbum);
    }
    // The label and this local share the name missingId but live in separate namespaces, so they
    // do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
