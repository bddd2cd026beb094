/*
 * Binds the selection screen layout: a FrameLayout root with ten required children, including two
 * RoundButtons, two RecyclerViews, a SwipeRecyclerView and two FrameLayout containers. inflate
 * builds the tree unattached, optionally adds it to the parent and hands it to bind. bind resolves
 * the children in a fixed order and constructs the binding only after all ten are found, so
 * callers never see a partly filled instance.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActionPortFragmentSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton addModelButton;

  @NonNull
  public final LinearLayout ffBt;

  @NonNull
  public final ImageView ivAddAction;

  @NonNull
  public final FrameLayout modelFl;

  @NonNull
  public final RecyclerView modelRecycle;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RoundButton selectComplete;

  @NonNull
  public final SwipeRecyclerView tabRecycle2;

  @NonNull
  public final FrameLayout tranModelFl;

  /**
   * Stores the references as given; all validation happens in bind, the only caller of this
   * private constructor.
   */
  private ActionPortFragmentSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton addModelButton, @NonNull LinearLayout ffBt,
      @NonNull ImageView ivAddAction, @NonNull FrameLayout modelFl,
      @NonNull RecyclerView modelRecycle, @NonNull TextView moreButton,
      @NonNull RecyclerView rvTop, @NonNull RoundButton selectComplete,
      @NonNull SwipeRecyclerView tabRecycle2, @NonNull FrameLayout tranModelFl) {
    this.rootView = rootView;
    this.addModelButton = addModelButton;
    this.ffBt = ffBt;
    this.ivAddAction = ivAddAction;
    this.modelFl = modelFl;
    this.modelRecycle = modelRecycle;
    this.moreButton = moreButton;
    this.rvTop = rvTop;
    this.selectComplete = selectComplete;
    this.tabRecycle2 = tabRecycle2;
    this.tranModelFl = tranModelFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPortFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPortFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater size the root from its layout params; attaching
    // through addView afterwards keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.action_port_fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPortFragmentSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and id keeps the last one tried: if
      // add_model_button and ff_bt exist but iv_add_action does not, the break leaves id at
      // R.id.iv_add_action and the message names it; later ids are never checked.
      id = R.id.add_model_button;
      RoundButton addModelButton = ViewBindings.findChildViewById(rootView, id);
      if (addModelButton == null) {
        break missingId;
      }

      id = R.id.ff_bt;
      LinearLayout ffBt = ViewBindings.findChildViewById(rootView, id);
      if (ffBt == null) {
        break missingId;
      }

      id = R.id.iv_add_action;
      ImageView ivAddAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAction == null) {
        break missingId;
      }

      id = R.id.model_fl;
      FrameLayout modelFl = ViewBindings.findChildViewById(rootView, id);
      if (modelFl == null) {
        break missingId;
      }

      // R.id values are shared across the app, so model_recycle here is the same constant used by
      // the model-select popup binding, but it is resolved only within this tree.
      id = R.id.model_recycle;
      RecyclerView modelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycle == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.select_complete;
      RoundButton selectComplete = ViewBindings.findChildViewById(rootView, id);
      if (selectComplete == null) {
        break missingId;
      }

      id = R.id.tab_recycle2;
      // The declared type drives an unchecked cast at assignment; if the view under tab_recycle2
      // is not a SwipeRecyclerView, a ClassCastException is thrown instead of the missing-view
      // error.
      SwipeRecyclerView tabRecycle2 = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycle2 == null) {
        break missingId;
      }

      id = R.id.tran_model_fl;
      FrameLayout tranModelFl = ViewBindings.findChildViewById(rootView, id);
      if (tranModelFl == null) {
        break missingId;
      }

      return new ActionPortFragmentSelectBinding((FrameLayout) rootView, addModelButton, ffBt,
          ivAddAction, modelFl, modelRecycle, moreButton, rvTop, selectComplete, tabRecycle2,
          tranModelFl);
    }
    // Reached only through a break, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
