/*
 * Binds the plan_dialog_tip1 layout, whose root is an XUILinearLayout holding an ImageView, three
 * RoundButtons and a TextView. bind checks the five IDs in a fixed order. It either returns a
 * binding with all of them set or throws a NullPointerException naming the first one it could not
 * find. inflate only creates the tree and delegates to bind, so both entry points share the same
 * checks.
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

public final class PlanDialogTip1Binding implements ViewBinding {
  /**
   * Typed as XUILinearLayout, so getRoot hands callers that class without a further cast.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbGive;

  @NonNull
  public final RoundButton rbMake;

  @NonNull
  public final RoundButton rbShare;

  @NonNull
  public final TextView tvContext;

  private PlanDialogTip1Binding(@NonNull XUILinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundButton rbGive, @NonNull RoundButton rbMake, @NonNull RoundButton rbShare,
      @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbGive = rbGive;
    this.rbMake = rbMake;
    this.rbShare = rbShare;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDialogTip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDialogTip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The explicit addView attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_dialog_tip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDialogTip1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in the order iv_close, rb_give, rb_make, rb_share, tv_context. Because id is set
    // before each one, a missing rb_make leaves id equal to R.id.rb_make when the block is left.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_give;
      RoundButton rbGive = ViewBindings.findChildViewById(rootView, id);
      if (rbGive == null) {
        break missingId;
      }

      id = R.id.rb_make;
      RoundButton rbMake = ViewBindings.findChildViewById(rootView, id);
      if (rbMake == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RoundButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The cast demands an XUILinearLayout root. Any other root class throws ClassCastException
      // here even when all five children were found.
      return new PlanDialogTip1Binding((XUILinearLayout) rootView, ivClose, rbGive, rbMake, rbShare,
          tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
