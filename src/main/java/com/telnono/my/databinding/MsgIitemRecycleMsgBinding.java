/*
 * Binds the msg_iitem_recycle_msg layout, rooted at a RoundConstraintLayout, to one image view and
 * three text views. The inflate overloads build the tree and delegate to bind. bind finds each
 * child by ID in turn and constructs the binding only once all four are present; otherwise it
 * throws, naming the first missing ID.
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

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MsgIitemRecycleMsgBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private MsgIitemRecycleMsgBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull TextView tvMsg, @NonNull TextView tvRep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
    this.tvRep = tvRep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIitemRecycleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIitemRecycleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the row root, while false defers attaching;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.msg_iitem_recycle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIitemRecycleMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a break out of this block, id still holds the ID of the lookup that failed, which the
      // error message then names.
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_rep;
      TextView tvRep = ViewBindings.findChildViewById(rootView, id);
      if (tvRep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a
      // RoundConstraintLayout.
      return new MsgIitemRecycleMsgBinding((RoundConstraintLayout) rootView, ivImage, tvMsg, tvRep,
          tvTitle);
    }
    // getResourceName turns the int ID into a readable name in the form package:id/tv_rep for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
