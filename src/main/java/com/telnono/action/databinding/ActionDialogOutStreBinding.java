/*
 * Holds typed references to the views of the action_dialog_out_stre layout: a FrameLayout root
 * holding four RoundButtons, a RecyclerView, a VerticalRoundedSeekBar and five TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. Callers can also call bind
 * directly on a view they inflated themselves. bind resolves every child by id and either returns
 * a binding with all fields set or throws, so a returned instance never carries a null field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;
import com.telnono.sport.view.VerticalRoundedSeekBar;

public final class ActionDialogOutStreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btEqual;

  @NonNull
  public final RoundButton btIn;

  @NonNull
  public final RoundButton btOut;

  @NonNull
  public final RoundButton btStand;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final VerticalRoundedSeekBar seek;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActionDialogOutStreBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btEqual,
      @NonNull RoundButton btIn, @NonNull RoundButton btOut, @NonNull RoundButton btStand,
      @NonNull RecyclerView recycleView, @NonNull VerticalRoundedSeekBar seek,
      @NonNull TextView tvFormula, @NonNull TextView tvIn, @NonNull TextView tvModel,
      @NonNull TextView tvText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btEqual = btEqual;
    this.btIn = btIn;
    this.btOut = btOut;
    this.btStand = btStand;
    this.recycleView = recycleView;
    this.seek = seek;
    this.tvFormula = tvFormula;
    this.tvIn = tvIn;
    this.tvModel = tvModel;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogOutStreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogOutStreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added below instead, so bind sees the
    // same root either way. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.action_dialog_out_stre, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogOutStreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so breaking out leaves id naming the first
    // missing view in lookup order. For example, if bt_equal is found but bt_in is not, the
    // exception names bt_in and later ids are never checked.
    missingId: {
      id = R.id.bt_equal;
      // findChildViewById searches the root's descendants rather than the root itself, and yields
      // null when no view carries the id.
      RoundButton btEqual = ViewBindings.findChildViewById(rootView, id);
      if (btEqual == null) {
        break missingId;
      }

      id = R.id.bt_in;
      RoundButton btIn = ViewBindings.findChildViewById(rootView, id);
      if (btIn == null) {
        break missingId;
      }

      id = R.id.bt_out;
      RoundButton btOut = ViewBindings.findChildViewById(rootView, id);
      if (btOut == null) {
        break missingId;
      }

      id = R.id.bt_stand;
      RoundButton btStand = ViewBindings.findChildViewById(rootView, id);
      if (btStand == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.seek;
      VerticalRoundedSeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActionDialogOutStreBinding((FrameLayout) rootView, btEqual, btIn, btOut, btStand,
          recycleView, seek, tvFormula, tvIn, tvModel, tvText, tvTip);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/entry
    // string, such as one ending in id/tv_tip, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
