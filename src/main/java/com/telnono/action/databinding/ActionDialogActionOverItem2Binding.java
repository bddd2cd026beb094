/*
 * Binds the action_dialog_action_over_item2 layout, whose root is an XUILinearLayout holding five
 * RoundButton views, an ImageView and a RecyclerView. bind looks up the seven children in a fixed
 * order and throws on the first one that is missing, so every field of a returned binding is set.
 * inflate only inflates the layout and calls bind on its root.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionDialogActionOverItem2Binding implements ViewBinding {
  /**
   * Typed as XUILinearLayout, so getRoot returns that type, and bind casts the passed view to it
   * after all the lookups.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final RoundButton btExit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbExit;

  @NonNull
  public final RoundButton rbExit2;

  @NonNull
  public final RoundButton rbShare;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycle;

  private ActionDialogActionOverItem2Binding(@NonNull XUILinearLayout rootView,
      @NonNull RoundButton btCancel, @NonNull RoundButton btExit, @NonNull ImageView ivClose,
      @NonNull RoundButton rbExit, @NonNull RoundButton rbExit2, @NonNull RoundButton rbShare,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btExit = btExit;
    this.ivClose = ivClose;
    this.rbExit = rbExit;
    this.rbExit2 = rbExit2;
    this.rbShare = rbShare;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogActionOverItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogActionOverItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_dialog_action_over_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogActionOverItem2Binding bind(@NonNull View rootView) {
    // Records each id before its lookup so the failure path reports the right one.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_exit;
      RoundButton btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_exit;
      RoundButton rbExit = ViewBindings.findChildViewById(rootView, id);
      if (rbExit == null) {
        break missingId;
      }

      id = R.id.rb_exit2;
      RoundButton rbExit2 = ViewBindings.findChildViewById(rootView, id);
      if (rbExit2 == null) {
        break missingId;
      }

      id = R.id.rb_share;
      RoundButton rbShare = ViewBindings.findChildViewById(rootView, id);
      if (rbShare == null) {
        break missingId;
      }

      // The last lookup, so a missing recycle is reported only when all six earlier views were
      // found.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root is cast to XUILinearLayout only after all seven children are found.
      return new ActionDialogActionOverItem2Binding((XUILinearLayout) rootView, btCancel, btExit,
          ivClose, rbExit, rbExit2, rbShare, recycle);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
