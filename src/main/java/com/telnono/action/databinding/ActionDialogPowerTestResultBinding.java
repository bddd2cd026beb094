/*
 * Maps the action_dialog_power_test_result layout, rooted in a RoundLinearLayout, onto typed
 * fields for two RoundButtons, two TextViews and a nested binding for an included layout. inflate
 * produces the view and delegates to bind, which checks each id in turn and throws
 * NullPointerException naming the first absent one. The included view under R.id.rec is found as a
 * plain View and handed to ActionIncludePowerRecPerBinding.bind, so the nested binding's own
 * checks run inside this call.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

public final class ActionDialogPowerTestResultBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btUp;

  @NonNull
  public final RoundButton btWrite;

  /**
   * A nested binding rather than a view; its getRoot is the view found under R.id.rec.
   */
  @NonNull
  public final ActionIncludePowerRecPerBinding rec;

  @NonNull
  public final TextView testKg;

  @NonNull
  public final TextView testRecTv;

  private ActionDialogPowerTestResultBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btUp, @NonNull RoundButton btWrite,
      @NonNull ActionIncludePowerRecPerBinding rec, @NonNull TextView testKg,
      @NonNull TextView testRecTv) {
    this.rootView = rootView;
    this.btUp = btUp;
    this.btWrite = btWrite;
    this.rec = rec;
    this.testKg = testKg;
    this.testRecTv = testRecTv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogPowerTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogPowerTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens in the next step, and only
    // on request.
    View root = inflater.inflate(R.layout.action_dialog_power_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogPowerTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_up;
      RoundButton btUp = ViewBindings.findChildViewById(rootView, id);
      if (btUp == null) {
        break missingId;
      }

      id = R.id.bt_write;
      RoundButton btWrite = ViewBindings.findChildViewById(rootView, id);
      if (btWrite == null) {
        break missingId;
      }

      id = R.id.rec;
      // Typed as a plain View because only the include's root is needed; its children are resolved
      // by the nested bind.
      View rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }
      // This can throw for a view missing inside the included layout, before test_kg and
      // test_rec_tv are ever looked up.
      ActionIncludePowerRecPerBinding binding_rec = ActionIncludePowerRecPerBinding.bind(rec);

      id = R.id.test_kg;
      TextView testKg = ViewBindings.findChildViewById(rootView, id);
      if (testKg == null) {
        break missingId;
      }

      id = R.id.test_rec_tv;
      TextView testRecTv = ViewBindings.findChildViewById(rootView, id);
      if (testRecTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a RoundLinearLayout.
      return new ActionDialogPowerTestResultBinding((RoundLinearLayout) rootView, btUp, btWrite,
          binding_rec, testKg, testRecTv);
    }
    // id still holds the value stored just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
