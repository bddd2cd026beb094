/*
 * Binds main_dialog_user_notice, whose root is an XUILinearLayout holding two RoundButtons and a
 * TextView. inflate produces the tree and bind resolves the three children by id, throwing with
 * the first missing id's resource name, before casting the root and returning the holder.
 */
package com.xq.phone.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.xq.phone.main.R;

public final class MainDialogUserNoticeBinding implements ViewBinding {
  /**
   * Typed as XUILinearLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RoundButton commCancel;

  @NonNull
  public final RoundButton commDone;

  @NonNull
  public final TextView userNoticeContext;

  private MainDialogUserNoticeBinding(@NonNull XUILinearLayout rootView,
      @NonNull RoundButton commCancel, @NonNull RoundButton commDone,
      @NonNull TextView userNoticeContext) {
    this.rootView = rootView;
    this.commCancel = commCancel;
    this.commDone = commDone;
    this.userNoticeContext = userNoticeContext;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, when given, only shapes its layout params, and
    // addView below attaches it if attachToParent is true.
    View root = inflater.inflate(R.layout.main_dialog_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogUserNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // commCancel is checked first, then commDone, then userNoticeContext; that order decides
      // which name the exception reports.
      id = R.id.commCancel;
      RoundButton commCancel = ViewBindings.findChildViewById(rootView, id);
      if (commCancel == null) {
        break missingId;
      }

      id = R.id.commDone;
      RoundButton commDone = ViewBindings.findChildViewById(rootView, id);
      if (commDone == null) {
        break missingId;
      }

      id = R.id.userNoticeContext;
      TextView userNoticeContext = ViewBindings.findChildViewById(rootView, id);
      if (userNoticeContext == null) {
        break missingId;
      }

      // The XUILinearLayout cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new MainDialogUserNoticeBinding((XUILinearLayout) rootView, commCancel, commDone,
          userNoticeContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
