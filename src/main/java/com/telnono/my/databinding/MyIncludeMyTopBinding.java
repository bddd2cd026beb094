/*
 * Binds the my_include_my_top layout: a LinearLayout root with an avatar, a SuperButton, a
 * RoundButton and five text views, each exposed as a typed field. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and then constructs the
 * instance. bind can also be used on its own for a view that was inflated elsewhere.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.textview.supertextview.SuperButton;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyIncludeMyTopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final SuperButton payVip;

  @NonNull
  public final RoundButton rbButton;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userHeight;

  @NonNull
  public final TextView userNike;

  @NonNull
  public final TextView userWeight;

  private MyIncludeMyTopBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView myAvatar,
      @NonNull SuperButton payVip, @NonNull RoundButton rbButton, @NonNull TextView tvVip,
      @NonNull TextView userAge, @NonNull TextView userHeight, @NonNull TextView userNike,
      @NonNull TextView userWeight) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.payVip = payVip;
    this.rbButton = rbButton;
    this.tvVip = tvVip;
    this.userAge = userAge;
    this.userHeight = userHeight;
    this.userNike = userNike;
    this.userWeight = userWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeMyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeMyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below, so root is the inflated view
    // and never the parent. parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.my_include_my_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeMyTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // my_avatar is found but pay_vip is not, the message names pay_vip. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.my_avatar;
      // The result type comes from the variable, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      CircleImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.pay_vip;
      SuperButton payVip = ViewBindings.findChildViewById(rootView, id);
      if (payVip == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RoundButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_height;
      TextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_nike;
      TextView userNike = ViewBindings.findChildViewById(rootView, id);
      if (userNike == null) {
        break missingId;
      }

      id = R.id.user_weight;
      TextView userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      return new MyIncludeMyTopBinding((LinearLayout) rootView, myAvatar, payVip, rbButton, tvVip,
          userAge, userHeight, userNike, userWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
