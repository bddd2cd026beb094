/*
 * Binds the home_uni_top_item_recycle_action layout, an XUILinearLayout root with an equipment
 * ImageView and TextView. inflate builds the tree and passes its root to bind. bind resolves both
 * children by id and returns a binding whose getRoot gives that root back, or throws a
 * NullPointerException naming the missing id.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.home.R;

public final class HomeEldeDexItemRecycleActionBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final ImageView equipmentIv;

  @NonNull
  public final TextView equipmentTv;

  private HomeEldeDexItemRecycleActionBinding(@NonNull XUILinearLayout rootView,
      @NonNull ImageView equipmentIv, @NonNull TextView equipmentTv) {
    this.rootView = rootView;
    this.equipmentIv = equipmentIv;
    this.equipmentTv = equipmentTv;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEldeDexItemRecycleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEldeDexItemRecycleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller handing the result to a RecyclerView must pass false, because the RecyclerView
    // attaches item views itself.
    View root = inflater.inflate(R.layout.home_uni_top_item_recycle_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEldeDexItemRecycleActionBinding bind(@NonNull View rootView) {
    int id;
    // equipment_iv is checked before equipment_tv, so when both are absent only equipment_iv is
    // named in the exception.
    missingId: {
      id = R.id.equipment_iv;
      ImageView equipmentIv = ViewBindings.findChildViewById(rootView, id);
      if (equipmentIv == null) {
        break missingId;
      }

      id = R.id.equipment_tv;
      TextView equipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTv == null) {
        break missingId;
      }

      // The root must be an XUILinearLayout for this cast to succeed.
      return new HomeEldeDexItemRecycleActionBinding((XUILinearLayout) rootView, equipmentIv,
          equipmentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
