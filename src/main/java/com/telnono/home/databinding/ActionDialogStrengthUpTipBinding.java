/*
 * Wraps the action_dialog_strength_up_tip layout, a FrameLayout root holding a RoundButton, an
 * AlphaRoundButton and a RecyclerView. inflate creates the layout and passes the root to bind.
 * bind resolves the three ids in order and either builds the holder or throws, naming the first id
 * it could not find. Only lookup happens here; adapters and click handlers are left to the code
 * that uses the fields.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.home.R;
import com.uni.top.common.wiget.AlphaRoundButton;

public final class ActionDialogStrengthUpTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final AlphaRoundButton btDone;

  /**
   * The list itself comes back without an adapter or layout manager; whoever uses the binding must
   * set them before it shows items.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActionDialogStrengthUpTipBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btCancel, @NonNull AlphaRoundButton btDone,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDone = btDone;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogStrengthUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogStrengthUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true, the view is added
    // to parent afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.action_dialog_strength_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogStrengthUpTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Checked as bt_cancel, bt_done, recycle_view. If bt_done is absent, id remains R.id.bt_done,
    // recycle_view is never searched, and the message names bt_done.
    missingId: {
      id = R.id.bt_cancel;
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_done;
      AlphaRoundButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found. A root of another
      // type throws ClassCastException here.
      return new ActionDialogStrengthUpTipBinding((FrameLayout) rootView, btCancel, btDone,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
