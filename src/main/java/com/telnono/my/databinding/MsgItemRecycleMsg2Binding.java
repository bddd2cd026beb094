/*
 * Binds the msg_item_recycle_msg2 layout, rooted at a LinearLayout, to a CheckBox, a FrameLayout,
 * two image views of different types and three text views. inflate creates the tree and passes it
 * to bind. bind resolves the seven children in a fixed order, stopping at the first absent ID and
 * throwing with its resource name. Otherwise it hands them to the private constructor. The fields
 * are final, so the binding always points at the tree it was built from.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MsgItemRecycleMsg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * ffCheck and check are looked up independently by ID; bind does not check that one contains the
   * other.
   */
  @NonNull
  public final FrameLayout ffCheck;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * ivImage2 is a RoundedImageView while ivImage is a CircleImageView, so the assignments in bind
   * require exactly these types under those IDs or a ClassCastException follows.
   */
  @NonNull
  public final RoundedImageView ivImage2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private MsgItemRecycleMsg2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull FrameLayout ffCheck, @NonNull CircleImageView ivImage,
      @NonNull RoundedImageView ivImage2, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.check = check;
    this.ffCheck = ffCheck;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemRecycleMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemRecycleMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.msg_item_recycle_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemRecycleMsg2Binding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so a break leaves id on the missing view: if tv_time
    // is absent, check through iv_image2 pass, the block exits with id equal to R.id.tv_time, and
    // the exception names it.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ff_check;
      FrameLayout ffCheck = ViewBindings.findChildViewById(rootView, id);
      if (ffCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      RoundedImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All seven children were found; the cast still fails if the root is not a LinearLayout.
      return new MsgItemRecycleMsg2Binding((LinearLayout) rootView, check, ffCheck, ivImage,
          ivImage2, tvTime, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
