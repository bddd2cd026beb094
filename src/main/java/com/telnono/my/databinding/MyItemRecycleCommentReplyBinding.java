/*
 * Binds the my_item_recycle_comment_reply layout, a ConstraintLayout root with seven required
 * child views covering avatar, comment text, actions, name and time. The inflate overloads create
 * the tree and hand its root to bind, which resolves every child by ID and either returns a fully
 * populated instance or throws, naming the first ID it could not find. Unlike the comment1
 * binding, it has no nested list view and no container around one.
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

import com.telnono.dyn.view.AvatarPhotoImageView;
import com.telnono.dyn.view.CommentTextView;
import com.telnono.my.R;

public final class MyItemRecycleCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPhotoImageView ivAvatar;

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
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, after each view has been found.
   */
  private MyItemRecycleCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPhotoImageView ivAvatar, @NonNull TextView tvComment,
      @NonNull CommentTextView tvComment2, @NonNull TextView tvDelete, @NonNull ImageView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the item root that bind expects.
   * A requested attachment then goes through addView, which needs parent to be non-null.
   */
  @NonNull
  public static MyItemRecycleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id just before its lookup, so a null result breaks out with id naming
    // that view. For example, if tv_delete is missing, the iv_avatar, tv_comment and tv_comment2
    // lookups succeed, and the exception reports the resource name of R.id.tv_delete; the later
    // views are not checked.
    missingId: {
      id = R.id.iv_avatar;
      AvatarPhotoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MyItemRecycleCommentReplyBinding((ConstraintLayout) rootView, ivAvatar, tvComment,
          tvComment2, tvDelete, tvMore, tvName, tvTime);
    }
    // Only reached through a break; the resource name makes the failing view readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
