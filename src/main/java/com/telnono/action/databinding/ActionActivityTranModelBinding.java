/*
 * Binds the action_activity_tran_model layout: a FrameLayout root holding an ImageView
 * add_sport_model, a RecyclerView model_recycle and a SmartRefreshLayout model_refresh. The
 * inflate overloads inflate the layout without attaching, add it to the parent when asked, then
 * call bind. bind resolves the three children in a fixed order and either returns a binding with
 * all of them non-null or throws.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;

public final class ActionActivityTranModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addSportModel;

  @NonNull
  public final RecyclerView modelRecycle;

  @NonNull
  public final SmartRefreshLayout modelRefresh;

  private ActionActivityTranModelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addSportModel, @NonNull RecyclerView modelRecycle,
      @NonNull SmartRefreshLayout modelRefresh) {
    this.rootView = rootView;
    this.addSportModel = addSportModel;
    this.modelRecycle = modelRecycle;
    this.modelRefresh = modelRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityTranModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityTranModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_activity_tran_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityTranModelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out before the next id is assigned, so the exception names the
    // first missing view in the order add_sport_model, model_recycle, model_refresh; for example,
    // if only model_refresh is absent, id is R.id.model_refresh when the throw runs.
    missingId: {
      id = R.id.add_sport_model;
      ImageView addSportModel = ViewBindings.findChildViewById(rootView, id);
      if (addSportModel == null) {
        break missingId;
      }

      id = R.id.model_recycle;
      RecyclerView modelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycle == null) {
        break missingId;
      }

      id = R.id.model_refresh;
      SmartRefreshLayout modelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (modelRefresh == null) {
        break missingId;
      }

      return new ActionActivityTranModelBinding((FrameLayout) rootView, addSportModel,
          modelRecycle, modelRefresh);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
