/*
 * Binds the vip_item_record_list layout, a LinearLayout root with ten text and image views and two
 * plain View lines, to public final fields. inflate builds the layout and passes it to bind, and
 * bind can also wrap an existing tree. bind looks up the twelve children in a fixed order, from
 * coupon_title to view_top_line, and stops at the first one not found. A binding is therefore
 * created only when all twelve are present, and its fields never change after construction.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class VipItemRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView leftPayAmount;

  @NonNull
  public final TextView leftPayType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payType;

  @NonNull
  public final ImageView payTypeIcon;

  /**
   * This field is declared as plain View, so bind accepts any view class under this id without a
   * cast failure.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * The parameters follow the alphabetical order of the fields, and bind must pass them in the
   * same order. Most of them share the TextView type, so swapping two would still compile.
   */
  private VipItemRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTitle, @NonNull TextView leftPayAmount,
      @NonNull TextView leftPayType, @NonNull TextView name, @NonNull TextView orderStatus,
      @NonNull TextView originalPrice, @NonNull TextView payAmount, @NonNull TextView payDate,
      @NonNull TextView payType, @NonNull ImageView payTypeIcon, @NonNull View viewBottomLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.couponTitle = couponTitle;
    this.leftPayAmount = leftPayAmount;
    this.leftPayType = leftPayType;
    this.name = name;
    this.orderStatus = orderStatus;
    this.originalPrice = originalPrice;
    this.payAmount = payAmount;
    this.payDate = payDate;
    this.payType = payType;
    this.payTypeIcon = payTypeIcon;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root's XML layout params are dropped and the view is not
    // attached. Callers that need those params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vip_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemRecordListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported. For example, with
      // name and pay_date both absent, the message names name, and fixing that one then exposes
      // pay_date.
      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.left_pay_amount;
      TextView leftPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (leftPayAmount == null) {
        break missingId;
      }

      id = R.id.left_pay_type;
      TextView leftPayType = ViewBindings.findChildViewById(rootView, id);
      if (leftPayType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_icon;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VipItemRecordListBinding((LinearLayout) rootView, couponTitle, leftPayAmount,
          leftPayType, name, orderStatus, originalPrice, payAmount, payDate, payType, payTypeIcon,
          viewBottomLine, viewTopLine);
    }
    // At this point id holds the last value assigned before the break, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
