/*
 * Gives typed access to the six child views of the my_vip_item_recycle_price layout under a
 * FrameLayout root. Instances come only from bind, which inflate calls after building the layout.
 * bind checks the ids from vip_ll through vip_value in order and throws on the first one that is
 * missing. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the same views.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyVipItemRecyclePriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipPriceDsc;

  @NonNull
  public final TextView vipSupTv;

  @NonNull
  public final TextView vipTextDsc;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView vipValue;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MyVipItemRecyclePriceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vipLl,
      @NonNull TextView vipPriceDsc, @NonNull TextView vipSupTv, @NonNull TextView vipTextDsc,
      @NonNull TextView vipTitle, @NonNull TextView vipValue) {
    this.rootView = rootView;
    this.vipLl = vipLl;
    this.vipPriceDsc = vipPriceDsc;
    this.vipSupTv = vipSupTv;
    this.vipTextDsc = vipTextDsc;
    this.vipTitle = vipTitle;
    this.vipValue = vipValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVipItemRecyclePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipItemRecyclePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand below, so one code path serves both
    // cases. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_vip_item_recycle_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVipItemRecyclePriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself. Each result is assigned to
      // the field's declared type, which relies on the layout using that view class for the id.
      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_price_dsc;
      TextView vipPriceDsc = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceDsc == null) {
        break missingId;
      }

      id = R.id.vip_sup_tv;
      TextView vipSupTv = ViewBindings.findChildViewById(rootView, id);
      if (vipSupTv == null) {
        break missingId;
      }

      id = R.id.vip_text_dsc;
      TextView vipTextDsc = ViewBindings.findChildViewById(rootView, id);
      if (vipTextDsc == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_value;
      TextView vipValue = ViewBindings.findChildViewById(rootView, id);
      if (vipValue == null) {
        break missingId;
      }

      return new MyVipItemRecyclePriceBinding((FrameLayout) rootView, vipLl, vipPriceDsc, vipSupTv,
          vipTextDsc, vipTitle, vipValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // package:type/entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
