/*
 * Holds the views of the edit form for a target row: a title, an avatar image and two EditTextWget
 * inputs for reps and volume. It can be inflated on its own, or bound to an already inflated
 * include root, which is how PlanItemRecycleTargetBinding uses it. Either way, bind resolves the
 * four ids in a fixed order and fails on the first one that is absent.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.plan.EditTextWget;
import com.telnono.plan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlanItemRecycleTargetEditBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final EditTextWget editReps;

  @NonNull
  public final EditTextWget editVolume;

  @NonNull
  public final CircleImageView ivAvatarEdit;

  @NonNull
  public final TextView tvTitleEdit;

  private PlanItemRecycleTargetEditBinding(@NonNull XUILinearLayout rootView,
      @NonNull EditTextWget editReps, @NonNull EditTextWget editVolume,
      @NonNull CircleImageView ivAvatarEdit, @NonNull TextView tvTitleEdit) {
    this.rootView = rootView;
    this.editReps = editReps;
    this.editVolume = editVolume;
    this.ivAvatarEdit = ivAvatarEdit;
    this.tvTitleEdit = tvTitleEdit;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleTargetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleTargetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching keeps layout params from that parent; the attach, if
    // requested, happens separately through addView.
    View root = inflater.inflate(R.layout.plan_item_recycle_target_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleTargetEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_reps;
      // The lookup is generic, so the result is assigned to EditTextWget without a written cast; a
      // view with this id of a different class fails here with ClassCastException rather than
      // coming back null.
      EditTextWget editReps = ViewBindings.findChildViewById(rootView, id);
      if (editReps == null) {
        break missingId;
      }

      id = R.id.edit_volume;
      EditTextWget editVolume = ViewBindings.findChildViewById(rootView, id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.iv_avatar_edit;
      CircleImageView ivAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEdit == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      // The root must be an XUILinearLayout for this cast to succeed.
      return new PlanItemRecycleTargetEditBinding((XUILinearLayout) rootView, editReps, editVolume,
          ivAvatarEdit, tvTitleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
