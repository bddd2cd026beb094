/*
 * Binds the my_include_my_follow_fans layout, three LinearLayout containers and three TextViews
 * under a LinearLayout root, all held in final fields. inflate builds the tree and passes it to
 * bind. bind requires all six children, checks them in a fixed order, and throws, naming the first
 * one absent.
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

import com.telnono.my.R;

public final class MyIncludeMyFollowFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPoint;

  private MyIncludeMyFollowFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llPoint, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llPoint = llPoint;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeMyFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeMyFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can generate layout params. The manual addView below attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_include_my_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeMyFollowFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every field except the root comes from a lookup; none of them aliases the root.
    missingId: {
      id = R.id.ll_fans;
      // If a view of the wrong class sits under this id, the cast on assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six lookups pass.
      return new MyIncludeMyFollowFansBinding((LinearLayout) rootView, llFans, llFollow, llPoint,
          tvFans, tvFollow, tvPoint);
    }
    // The six lookups run in order. For example, with ll_point and tv_fans both missing, ll_point
    // comes first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
