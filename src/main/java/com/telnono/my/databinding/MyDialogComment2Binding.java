/*
 * Holds typed references to the views of the my_dialog_comment2 layout, whose root is an
 * XUIFrameLayout. The layout mixes platform widgets with custom views such as CommentTextView,
 * CustomLinLayout and CircleImageView. Either inflate overload leads into bind, which checks
 * fourteen child ids in a fixed order and wraps the input include in
 * MyIncludeEditInputCommentBinding. The binding is constructed only after every lookup succeeds.
 * ffTop is not a child but the root itself, so it is the same object getRoot returns. The first id
 * not found is reported through a NullPointerException.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.dyn.view.CommentTextView;
import com.telnono.dyn.view.CustomLinLayout;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyDialogComment2Binding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  /**
   * Refers to the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final XUIFrameLayout ffTop;

  /**
   * A separate XUIFrameLayout found beneath the root, distinct from ffTop.
   */
  @NonNull
  public final XUIFrameLayout flComment;

  /**
   * Holds the binding of the included input layout rather than a View, and that layout's views are
   * reached through this object.
   */
  @NonNull
  public final MyIncludeEditInputCommentBinding input;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomLinLayout llTop;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final CommentTextView tvComment2;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as ImageView, so bind throws ClassCastException if the view with id tv_more is of
   * another class.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MyDialogComment2Binding(@NonNull XUIFrameLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull XUIFrameLayout ffTop,
      @NonNull XUIFrameLayout flComment, @NonNull MyIncludeEditInputCommentBinding input,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull CustomLinLayout llTop,
      @NonNull RecyclerView recycle2, @NonNull TextView tvComment,
      @NonNull CommentTextView tvComment2, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDelete, @NonNull ImageView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.ffTop = ffTop;
    this.flComment = flComment;
    this.input = input;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.recycle2 = recycle2;
    this.tvComment = tvComment;
    this.tvComment2 = tvComment2;
    this.tvCommentNum = tvCommentNum;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below does the attaching and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogComment2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.detail_app_bar;
      // findChildViewById returns the view typed as the variable it is assigned to. A view with
      // this id but of another class therefore fails with ClassCastException, not null.
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      // The root is taken as ffTop directly, and a root that is not an XUIFrameLayout throws
      // ClassCastException.
      XUIFrameLayout ffTop = (XUIFrameLayout) rootView;

      id = R.id.fl_comment;
      XUIFrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.input;
      // Kept as a plain View until the next line hands it to the include's binding.
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      MyIncludeEditInputCommentBinding binding_input = MyIncludeEditInputCommentBinding.bind(input);

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      CustomLinLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycle2;
      RecyclerView recycle2 = ViewBindings.findChildViewById(rootView, id);
      if (recycle2 == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      // All fourteen lookups have passed. rootView is cast again for the private root field, so
      // ffTop and rootView end up as the same object.
      return new MyDialogComment2Binding((XUIFrameLayout) rootView, detailAppBar, ffTop,
          flComment, binding_input, ivAvatar, ivBack, llTop, recycle2, tvComment, tvComment2,
          tvCommentNum, tvDelete, tvMore, tvName, tvTime);
    }
    // id names the failing lookup. If recycle2 is absent, id holds R.id.recycle2 at the break, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
