/*
 * Binds the dialog_model_tip2 layout, whose root is a single TextView with no children to look up;
 * inflate passes that root to bind, which only checks it for null and casts it.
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

public final class DialogModelTip2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogModelTip2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_model_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelTip2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null passed from Java is reported
    // here by name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogModelTip2Binding((TextView) rootView);
  }
}
