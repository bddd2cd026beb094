/*
 * Binds my_item_recycle_tag_serach, a layout whose root is itself a RoundButton. The binding
 * therefore does no child lookups, and btText and the root refer to the same object.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.my.R;

public final class MyItemRecycleTagSerachBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  @NonNull
  public final RoundButton btText;

  private MyItemRecycleTagSerachBinding(@NonNull RoundButton rootView,
      @NonNull RoundButton btText) {
    this.rootView = rootView;
    this.btText = btText;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleTagSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecycleTagSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_tag_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleTagSerachBinding bind(@NonNull View rootView) {
    // The only validation in bind, since there is no ID lookup that could fail; it throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RoundButton; this one reference then
    // fills both fields.
    RoundButton btText = (RoundButton) rootView;

    return new MyItemRecycleTagSerachBinding((RoundButton) rootView, btText);
  }
}
