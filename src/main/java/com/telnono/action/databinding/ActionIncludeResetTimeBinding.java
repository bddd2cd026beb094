/*
 * Binds the action_include_reset_time layout, whose root is a RoundLinearLayout holding one
 * TextView. bind resolves rest_tv under the root and stores the root twice, once as getRoot() and
 * once as restCl, so both refer to the same object. The inflate overloads only produce the root
 * view and delegate to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionIncludeResetTimeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout restCl;

  @NonNull
  public final TextView restTv;

  private ActionIncludeResetTimeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout restCl, @NonNull TextView restTv) {
    this.rootView = rootView;
    this.restCl = restCl;
    this.restTv = restTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeResetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeResetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_reset_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeResetTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // restCl is taken straight from the root with a cast rather than by id lookup, so it can
      // never be missing. A root of another type throws ClassCastException before any id is
      // checked.
      RoundLinearLayout restCl = (RoundLinearLayout) rootView;

      id = R.id.rest_tv;
      TextView restTv = ViewBindings.findChildViewById(rootView, id);
      if (restTv == null) {
        break missingId;
      }

      return new ActionIncludeResetTimeBinding((RoundLinearLayout) rootView, restCl, restTv);
    }
    // Only the rest_tv lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
