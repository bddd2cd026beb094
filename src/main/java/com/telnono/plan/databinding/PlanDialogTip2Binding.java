/*
 * Binds the plan_dialog_tip2 layout, an XUILinearLayout root holding an ImageView, two
 * RoundButtons and a TextView. bind resolves the four IDs in a fixed order and either returns a
 * fully set binding or throws a NullPointerException naming the first absent ID. inflate creates
 * the tree and delegates to bind.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.plan.R;

public final class PlanDialogTip2Binding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rbCancel and rbOk share the RoundButton type and are told apart only by their IDs, rb_cancel
   * and rb_ok.
   */
  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbOk;

  @NonNull
  public final TextView tvContext;

  private PlanDialogTip2Binding(@NonNull XUILinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundButton rbCancel, @NonNull RoundButton rbOk, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbCancel = rbCancel;
    this.rbOk = rbOk;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDialogTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDialogTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params. The root is attached only by the addView
    // below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.plan_dialog_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDialogTip2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // The order is iv_close, rb_cancel, rb_ok, tv_context. If iv_close and rb_cancel are found but
    // rb_ok is not, the block exits with id equal to R.id.rb_ok, and tv_context is never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_ok;
      RoundButton rbOk = ViewBindings.findChildViewById(rootView, id);
      if (rbOk == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The cast needs an XUILinearLayout root, otherwise ClassCastException is thrown after all
      // lookups have passed.
      return new PlanDialogTip2Binding((XUILinearLayout) rootView, ivClose, rbCancel, rbOk,
          tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
