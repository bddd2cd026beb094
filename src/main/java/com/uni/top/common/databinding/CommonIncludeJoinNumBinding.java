/*
 * Binds the common_include_join_num layout, whose root is itself a TextView. The binding therefore
 * exposes that same view twice: as the root and as joinNum. inflate builds the tree and passes it
 * to bind, which needs no ID lookups.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uni.top.common.R;

public final class CommonIncludeJoinNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView joinNum;

  private CommonIncludeJoinNumBinding(@NonNull TextView rootView, @NonNull TextView joinNum) {
    this.rootView = rootView;
    this.joinNum = joinNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeJoinNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeJoinNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_include_join_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeJoinNumBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is rejected here with a
    // NullPointerException rather than failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to search for, so joinNum is the root view itself. rootView and
    // joinNum refer to the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView joinNum = (TextView) rootView;

    return new CommonIncludeJoinNumBinding((TextView) rootView, joinNum);
  }
}
