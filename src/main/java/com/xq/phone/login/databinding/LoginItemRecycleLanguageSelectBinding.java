/*
 * Binds a plain View and a TextView from R.layout.login_item_recycle_language_select, under a
 * LinearLayout root, to public non-null fields. inflate loads the layout and hands it to bind.
 * bind checks language_line and then language_tv, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.login.R;

public final class LoginItemRecycleLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View languageLine;

  @NonNull
  public final TextView languageTv;

  /**
   * Private, so bind supplies all three arguments only after both child lookups have succeeded.
   */
  private LoginItemRecycleLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View languageLine, @NonNull TextView languageTv) {
    this.rootView = rootView;
    this.languageLine = languageLine;
    this.languageTv = languageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemRecycleLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemRecycleLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, and the parent only supplies
    // layout params. Passing true for attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.login_item_recycle_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemRecycleLanguageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID whose lookup failed, and the code after the block reports
    // it.
    missingId: {
      id = R.id.language_line;
      View languageLine = ViewBindings.findChildViewById(rootView, id);
      if (languageLine == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new LoginItemRecycleLanguageSelectBinding((LinearLayout) rootView, languageLine,
          languageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
