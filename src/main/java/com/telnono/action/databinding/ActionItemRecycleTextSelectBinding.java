/*
 * Binds the action_item_recycle_text_select layout, a lone TextView root. inflate creates the view
 * and calls bind, which checks for null, casts it, and exposes the same object as both tvText and
 * getRoot.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.action.R;

public final class ActionItemRecycleTextSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ActionItemRecycleTextSelectBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only applies the parent's layout params; the view is
    // attached on the next line only on request.
    View root = inflater.inflate(R.layout.action_item_recycle_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTextSelectBinding bind(@NonNull View rootView) {
    // Nothing is searched by id, so a null root or a root that is not a TextView are the only
    // failure cases.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv_text is the root cast to TextView, so tvText and getRoot return the same instance.
    TextView tv_text = (TextView) rootView;

    return new ActionItemRecycleTextSelectBinding((TextView) rootView, tv_text);
  }
}
