/*
 * Wraps the my_activity_user_edit layout, whose root is a NestedScrollView. inflate creates the
 * tree and always finishes in bind. bind looks up fifteen required views under the root in a fixed
 * order and passes them to the private constructor, which stores them in public final fields. Nine
 * of the fields are SuperTextView. The rest are two TextViews, an AppCompatImageView, an
 * ImageView, a CircleImageView and a FrameLayout. A missing id stops bind with a
 * NullPointerException naming that id, so a returned instance never has an empty field.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyActivityUserEditBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as NestedScrollView; the cast in bind requires the layout to
   * start with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as AppCompatImageView while viewHeartTip is a plain ImageView. The view with this id
   * must be an AppCompatImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHeartTip;

  @NonNull
  public final TextView leftUserHeart;

  @NonNull
  public final SuperTextView userAccount;

  @NonNull
  public final SuperTextView userAddress;

  /**
   * Typed as the circular image view class. The view with id user_avatar must be that class, for
   * the same cast reason.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final SuperTextView userBirthday;

  @NonNull
  public final FrameLayout userClickHeart;

  @NonNull
  public final SuperTextView userEmail;

  @NonNull
  public final SuperTextView userFamily;

  @NonNull
  public final TextView userHeart;

  @NonNull
  public final SuperTextView userHeight;

  @NonNull
  public final SuperTextView userNike;

  @NonNull
  public final SuperTextView userSex;

  @NonNull
  public final SuperTextView userWeight;

  @NonNull
  public final ImageView viewHeartTip;

  /**
   * Called only from bind once all fifteen lookups succeed; it just copies references, so the
   * fields point at the live views in the tree.
   */
  private MyActivityUserEditBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivHeartTip, @NonNull TextView leftUserHeart,
      @NonNull SuperTextView userAccount, @NonNull SuperTextView userAddress,
      @NonNull CircleImageView userAvatar, @NonNull SuperTextView userBirthday,
      @NonNull FrameLayout userClickHeart, @NonNull SuperTextView userEmail,
      @NonNull SuperTextView userFamily, @NonNull TextView userHeart,
      @NonNull SuperTextView userHeight, @NonNull SuperTextView userNike,
      @NonNull SuperTextView userSex, @NonNull SuperTextView userWeight,
      @NonNull ImageView viewHeartTip) {
    this.rootView = rootView;
    this.ivHeartTip = ivHeartTip;
    this.leftUserHeart = leftUserHeart;
    this.userAccount = userAccount;
    this.userAddress = userAddress;
    this.userAvatar = userAvatar;
    this.userBirthday = userBirthday;
    this.userClickHeart = userClickHeart;
    this.userEmail = userEmail;
    this.userFamily = userFamily;
    this.userHeart = userHeart;
    this.userHeight = userHeight;
    this.userNike = userNike;
    this.userSex = userSex;
    this.userWeight = userWeight;
    this.viewHeartTip = viewHeartTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: no parent to attach to or to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, reaches bind. Any attaching is
    // then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the block can exit with id already naming the absent view.
    // Example: if iv_heart_tip, left_user_heart and user_account are present but user_address is
    // not, id is R.id.user_address, and the eleven lookups after it are skipped.
    missingId: {
      id = R.id.iv_heart_tip;
      AppCompatImageView ivHeartTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartTip == null) {
        break missingId;
      }

      id = R.id.left_user_heart;
      TextView leftUserHeart = ViewBindings.findChildViewById(rootView, id);
      if (leftUserHeart == null) {
        break missingId;
      }

      id = R.id.user_account;
      SuperTextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_address;
      SuperTextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The generic lookup is cast to CircleImageView on assignment; a view of another class with
      // this id throws here rather than returning null.
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      SuperTextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_click_heart;
      FrameLayout userClickHeart = ViewBindings.findChildViewById(rootView, id);
      if (userClickHeart == null) {
        break missingId;
      }

      id = R.id.user_email;
      SuperTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_family;
      SuperTextView userFamily = ViewBindings.findChildViewById(rootView, id);
      if (userFamily == null) {
        break missingId;
      }

      id = R.id.user_heart;
      TextView userHeart = ViewBindings.findChildViewById(rootView, id);
      if (userHeart == null) {
        break missingId;
      }

      id = R.id.user_height;
      SuperTextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_nike;
      SuperTextView userNike = ViewBindings.findChildViewById(rootView, id);
      if (userNike == null) {
        break missingId;
      }

      id = R.id.user_sex;
      SuperTextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_weight;
      SuperTextView userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      id = R.id.view_heart_tip;
      ImageView viewHeartTip = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartTip == null) {
        break missingId;
      }

      // The cast to NestedScrollView ties bind to this layout's root; passing a child or another
      // layout's root fails here.
      return new MyActivityUserEditBinding((NestedScrollView) rootView, ivHeartTip, leftUserHeart,
          userAccount, userAddress, userAvatar, userBirthday, userClickHeart, userEmail, userFamily,
          userHeart, userHeight, userNike, userSex, userWeight, viewHeartTip);
    }
    // Reports only the first missing id in lookup order, resolved to its resource name, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
