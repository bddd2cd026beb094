/*
 * Holds typed references to the views of one inflated my_item_recycle_comment1 item: a
 * ConstraintLayout root and ten required children, including a nested CommentChildRecycleView and
 * the RoundLinearLayout around it. Both inflate overloads build the view tree and pass its root to
 * bind. A caller that already has the view can call bind directly. bind resolves each child by ID
 * in a fixed order and either builds the instance from all of them or throws, so an instance it
 * returns has no null view. Every reference is final and set once by the private constructor.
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

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.dyn.view.AvatarPhotoImageView;
import com.telnono.dyn.view.CommentChildRecycleView;
import com.telnono.dyn.view.CommentTextView;
import com.telnono.my.R;

public final class MyItemRecycleComment1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout childLl;

  @NonNull
  public final AvatarPhotoImageView ivAvatar;

  @NonNull
  public final CommentChildRecycleView rvRecycle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CommentTextView tvComment2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which has null-checked every argument first; the
   * root stays private and is reached through getRoot.
   */
  private MyItemRecycleComment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout childLl, @NonNull AvatarPhotoImageView ivAvatar,
      @NonNull CommentChildRecycleView rvRecycle, @NonNull TextView tvComment,
      @NonNull CommentTextView tvComment2, @NonNull TextView tvDelete, @NonNull ImageView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.childLl = childLl;
    this.ivAvatar = ivAvatar;
    this.rvRecycle = rvRecycle;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container type to build layout params from, so the root's
   * layout_ attributes are not applied and the returned view is detached.
   */
  @NonNull
  public static MyItemRecycleComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so that it returns the item's own root,
   * which is what bind needs, rather than the parent. Attaching, if asked for, is done afterwards
   * with addView. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static MyItemRecycleComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_comment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleComment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each lookup, so when a lookup returns null and control breaks out,
    // id still names the view that was not found, and the first absent view in this order is the
    // one reported. For example, if only tv_comment2 is absent, the four lookups before it
    // succeed, id equals R.id.tv_comment2 at the break, and the exception message ends with that
    // ID's resource name.
    missingId: {
      id = R.id.child_ll;
      RoundLinearLayout childLl = ViewBindings.findChildViewById(rootView, id);
      if (childLl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarPhotoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      CommentChildRecycleView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      CommentTextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MyItemRecycleComment1Binding((ConstraintLayout) rootView, childLl, ivAvatar,
          rvRecycle, tvComment, tvComment2, tvDelete, tvMore, tvName, tvReply, tvTime);
    }
    // Reached only through a break; the numeric ID is turned back into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
