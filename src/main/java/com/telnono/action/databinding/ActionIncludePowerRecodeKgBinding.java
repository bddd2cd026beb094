/*
 * Holds typed references to the action_include_power_recode_kg layout, which has a list, two text
 * views and a plain view under an XUILinearLayout root. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each child by id in a fixed order and creates the instance only
 * when all four are found. A caller can also call bind directly on a view inflated elsewhere.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;

public final class ActionIncludePowerRecodeKgBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final RecyclerView kgRecycle;

  @NonNull
  public final TextView kgTv;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view1;

  private ActionIncludePowerRecodeKgBinding(@NonNull XUILinearLayout rootView,
      @NonNull RecyclerView kgRecycle, @NonNull TextView kgTv, @NonNull TextView tvUnit,
      @NonNull View view1) {
    this.rootView = rootView;
    this.kgRecycle = kgRecycle;
    this.kgTv = kgTv;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludePowerRecodeKgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludePowerRecodeKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root, and addView below
    // does the attaching. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.action_include_power_recode_kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludePowerRecodeKgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.kg_recycle;
      RecyclerView kgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (kgRecycle == null) {
        break missingId;
      }

      id = R.id.kg_tv;
      TextView kgTv = ViewBindings.findChildViewById(rootView, id);
      if (kgTv == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActionIncludePowerRecodeKgBinding((XUILinearLayout) rootView, kgRecycle, kgTv,
          tvUnit, view1);
    }
    // This line is reached only by a break, when id still holds the identifier of the first lookup
    // that returned null. For example, a layout without tv_unit fails at that step, the message
    // names tv_unit's resource, and view1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
