/*
 * Wraps the views of the my_vip_include_bottom_go_pay layout in one object with typed fields.
 * Callers either call inflate, which builds the layout and hands it to bind, or call bind directly
 * on a view tree that is already inflated. bind looks up each required child by id and fails on
 * the first one that is absent. Only after all lookups succeed does it call the private
 * constructor, so an instance holds every view, and its root also serves as the goPay field.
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

import com.telnono.my.R;

public final class MyVipIncludeBottomGoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a child, because bind assigns the root view itself
   * here.
   */
  @NonNull
  public final LinearLayout goPay;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView tvText;

  private MyVipIncludeBottomGoPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goPay, @NonNull TextView priceNew, @NonNull TextView priceOld,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.goPay = goPay;
    this.priceNew = priceNew;
    this.priceOld = priceOld;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVipIncludeBottomGoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVipIncludeBottomGoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching happens below only when asked for, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.my_vip_include_bottom_go_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a layout whose top view has another
   * class fails with ClassCastException before any missing-id check.
   */
  @NonNull
  public static MyVipIncludeBottomGoPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    LinearLayout goPay = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.price_new;
      TextView priceNew = ViewBindings.findChildViewById(rootView, id);
      if (priceNew == null) {
        break missingId;
      }

      id = R.id.price_old;
      TextView priceOld = ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MyVipIncludeBottomGoPayBinding((LinearLayout) rootView, goPay, priceNew, priceOld,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
