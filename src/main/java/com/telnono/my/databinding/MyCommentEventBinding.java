/*
 * Holds typed references to the my_comment_event layout: a LinearLayout root with a RoundButton,
 * three TextViews and a plain View below it. bind finds each view by id in the order the fields
 * are declared and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException carrying the name of the first missing id. The inflate overloads only
 * inflate the layout and delegate to bind.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.my.R;

public final class MyCommentEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  /**
   * Typed as a bare View, so a view of any class with the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MyCommentEventBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvReport,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.my_comment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommentEventBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires a LinearLayout root.
      return new MyCommentEventBinding((LinearLayout) rootView, btCancel, tvCopy, tvDelete,
          tvReport, viewLine);
    }
    // For example, if tv_delete is missing, id was last set to R.id.tv_delete, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
