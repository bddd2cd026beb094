/*
 * Binds the action_include_free_time layout, whose RoundLinearLayout root holds the TextView
 * rest_tv. inflate creates the view tree and hands it to bind, which casts the root, looks up
 * rest_tv and returns a binding. If rest_tv is absent, bind throws a NullPointerException naming
 * that resource instead.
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

public final class ActionIncludeFreeTimeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Same object as the root view, because bind passes the cast root for both the rootView and
   * restCl constructor arguments.
   */
  @NonNull
  public final RoundLinearLayout restCl;

  @NonNull
  public final TextView restTv;

  private ActionIncludeFreeTimeBinding(@NonNull RoundLinearLayout rootView,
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
  public static ActionIncludeFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_free_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeFreeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID just looked up, so the message names the missing view.
    missingId: {
      RoundLinearLayout root = (RoundLinearLayout) rootView;

      id = R.id.rest_tv;
      TextView restTv = ViewBindings.findChildViewById(rootView, id);
      if (restTv == null) {
        break missingId;
      }

      return new ActionIncludeFreeTimeBinding((RoundLinearLayout) rootView, root, restTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
