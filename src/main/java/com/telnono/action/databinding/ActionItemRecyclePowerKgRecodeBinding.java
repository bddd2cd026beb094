/*
 * Binds the three children of the action_item_recycle_power_kg_recode layout, two text views and a
 * plain View, to a holder whose root is a LinearLayout. inflate creates the layout and passes it
 * to bind. bind finds kg_time, kg_tv and kg_view in that order and throws on the first one that is
 * absent, so a returned holder always has all three set.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionItemRecyclePowerKgRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kgTime;

  @NonNull
  public final TextView kgTv;

  /**
   * Typed only as View, so a widget of any type under kg_view satisfies the lookup. Callers can
   * change its visibility, background or size, but need a cast for anything more specific.
   */
  @NonNull
  public final View kgView;

  private ActionItemRecyclePowerKgRecodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kgTime, @NonNull TextView kgTv, @NonNull View kgView) {
    this.rootView = rootView;
    this.kgTime = kgTime;
    this.kgTv = kgTv;
    this.kgView = kgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecyclePowerKgRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecyclePowerKgRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The root must be a LinearLayout, or the cast in
    // bind fails.
    View root = inflater.inflate(R.layout.action_item_recycle_power_kg_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecyclePowerKgRecodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if kg_time and kg_tv are present but kg_view is absent, id ends as R.id.kg_view and
    // the thrown message names kg_view.
    missingId: {
      id = R.id.kg_time;
      TextView kgTime = ViewBindings.findChildViewById(rootView, id);
      if (kgTime == null) {
        break missingId;
      }

      id = R.id.kg_tv;
      TextView kgTv = ViewBindings.findChildViewById(rootView, id);
      if (kgTv == null) {
        break missingId;
      }

      id = R.id.kg_view;
      View kgView = ViewBindings.findChildViewById(rootView, id);
      if (kgView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ActionItemRecyclePowerKgRecodeBinding((LinearLayout) rootView, kgTime, kgTv,
          kgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
