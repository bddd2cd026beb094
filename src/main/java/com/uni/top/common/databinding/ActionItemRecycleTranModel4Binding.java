/*
 * Binds a training-model item with an XUIConstraintLayout root, a CircleImageView avatar, a
 * RoundedImageView cover and seven TextViews. inflate creates the view tree, and bind, the single
 * place that builds instances, resolves the nine children in field order and throws for the first
 * one absent.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.uni.top.common.R;
import com.uni.top.common.wiget.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActionItemRecycleTranModel4Binding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvRepsGroup;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Reached only from bind once all nine lookups succeeded, so every public field is non-null.
   */
  private ActionItemRecycleTranModel4Binding(@NonNull XUIConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundedImageView ivCover, @NonNull TextView tvDsc,
      @NonNull TextView tvKcal, @NonNull TextView tvName, @NonNull TextView tvReps,
      @NonNull TextView tvRepsGroup, @NonNull TextView tvVolume, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDsc = tvDsc;
    this.tvKcal = tvKcal;
    this.tvName = tvName;
    this.tvReps = tvReps;
    this.tvRepsGroup = tvRepsGroup;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, giving the root no container layout params.
   */
  @NonNull
  public static ActionItemRecycleTranModel4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root is what bind receives. With attachToParent true
   * the root is added to parent, so parent must not be null then.
   */
  @NonNull
  public static ActionItemRecycleTranModel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_tran_model4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranModel4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is set before every lookup, so a break leaves the id of the missing view for the message
    // below.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // R.id.iv_cover is also used by the model2 item as a plain ImageView, because R ids are
      // shared across a module's layouts. This layout must declare a RoundedImageView here, or the
      // generic lookup's cast fails.
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_reps_group;
      TextView tvRepsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRepsGroup == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // The root must be an XUIConstraintLayout, or this cast throws ClassCastException.
      return new ActionItemRecycleTranModel4Binding((XUIConstraintLayout) rootView, ivAvatar,
          ivCover, tvDsc, tvKcal, tvName, tvReps, tvRepsGroup, tvVolume, tvVolumeValue);
    }
    // For example, if only tv_volume is missing, the seven earlier checks pass, id holds
    // R.id.tv_volume, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
