/*
 * Binds the center_dialog_update_app layout: a LinearLayout root with seven required children
 * found by ID. These are a RoundButton, a close ImageView, three TextViews, an inner LinearLayout
 * and a ProgressBar, each exposed as a public final field. The inflate overloads create the view
 * tree and pass it to bind. bind either returns the full binding or throws a NullPointerException
 * naming the first missing ID. Because the fields are final and resolved once, callers can use
 * them directly without repeating the lookups.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.uni.top.common.R;

public final class CenterDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton updateClickButton;

  @NonNull
  public final ImageView updateClickClose;

  @NonNull
  public final TextView updateContentTips;

  @NonNull
  public final LinearLayout updateLl;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final TextView updateProgressText;

  @NonNull
  public final TextView updateVersionName;

  private CenterDialogUpdateAppBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton updateClickButton, @NonNull ImageView updateClickClose,
      @NonNull TextView updateContentTips, @NonNull LinearLayout updateLl,
      @NonNull ProgressBar updateProgressBar, @NonNull TextView updateProgressText,
      @NonNull TextView updateVersionName) {
    this.rootView = rootView;
    this.updateClickButton = updateClickButton;
    this.updateClickClose = updateClickClose;
    this.updateContentTips = updateContentTips;
    this.updateLl = updateLl;
    this.updateProgressBar = updateProgressBar;
    this.updateProgressText = updateProgressText;
    this.updateVersionName = updateVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches the root itself. The
    // explicit addView below attaches it when asked, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.center_dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven IDs are checked one by one, each written to id just before its search. A null
    // result breaks straight out, so only views before the missing one are searched. For example,
    // if update_progress_bar is absent, the first four are found, update_progress_text and
    // update_version_name are never searched, and the error names update_progress_bar.
    missingId: {
      id = R.id.update_click_button;
      RoundButton updateClickButton = ViewBindings.findChildViewById(rootView, id);
      if (updateClickButton == null) {
        break missingId;
      }

      id = R.id.update_click_close;
      ImageView updateClickClose = ViewBindings.findChildViewById(rootView, id);
      if (updateClickClose == null) {
        break missingId;
      }

      id = R.id.update_content_tips;
      TextView updateContentTips = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTips == null) {
        break missingId;
      }

      id = R.id.update_ll;
      LinearLayout updateLl = ViewBindings.findChildViewById(rootView, id);
      if (updateLl == null) {
        break missingId;
      }

      id = R.id.update_progress_bar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      id = R.id.update_progress_text;
      TextView updateProgressText = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressText == null) {
        break missingId;
      }

      id = R.id.update_version_name;
      TextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      // The constructor receives the children in the same order as the fields. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new CenterDialogUpdateAppBinding((LinearLayout) rootView, updateClickButton,
          updateClickClose, updateContentTips, updateLl, updateProgressBar, updateProgressText,
          updateVersionName);
    }
    // Reached only by a break, with id holding the missing view's ID. The ID is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
