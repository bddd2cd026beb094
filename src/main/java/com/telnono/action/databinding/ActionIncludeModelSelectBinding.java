/*
 * Binds the action_include_model_select layout, whose XUILinearLayout root is also the only
 * exposed view. inflate creates the tree and calls bind, which rejects a null view and casts it;
 * there are no child lookups, so bind cannot fail on a missing ID.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionIncludeModelSelectBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  /**
   * Refers to the same object as the root, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final XUILinearLayout modelLl;

  private ActionIncludeModelSelectBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUILinearLayout modelLl) {
    this.rootView = rootView;
    this.modelLl = modelLl;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeModelSelectBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null view would be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUILinearLayout modelLl = (XUILinearLayout) rootView;

    return new ActionIncludeModelSelectBinding((XUILinearLayout) rootView, modelLl);
  }
}
