/*
 * Binds the four views of R.layout.login_user_privacy, a CheckBox, a FrameLayout and two TextViews
 * under a LinearLayout root, to public non-null fields. inflate loads the layout and hands it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up checkBox, checkClick,
 * checkText and checkTip in that order and builds the binding only if all are found. Otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xq.phone.login.R;

public final class LoginUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkClick;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView checkTip;

  /**
   * Private, so bind calls it only after all four lookups return non-null views.
   */
  private LoginUserPrivacyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkClick, @NonNull TextView checkText, @NonNull TextView checkTip) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkClick = checkClick;
    this.checkText = checkText;
    this.checkTip = checkTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies matching layout params.
    // Attaching happens through addView below.
    View root = inflater.inflate(R.layout.login_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the failed ID. With
    // checkText and checkTip both absent, the message names checkText.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkClick;
      FrameLayout checkClick = ViewBindings.findChildViewById(rootView, id);
      if (checkClick == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.checkTip;
      TextView checkTip = ViewBindings.findChildViewById(rootView, id);
      if (checkTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LoginUserPrivacyBinding((LinearLayout) rootView, checkBox, checkClick, checkText,
          checkTip);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
