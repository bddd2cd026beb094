/*
 * Collects eleven required child views of a row layout rooted in an XUIConstraintLayout into one
 * final holder. Among them are a CircleImageView, a CircleProgressView, a FrameLayout and several
 * TextViews. inflate creates the row and calls bind, and bind checks the ids in a fixed sequence,
 * stopping at the first one that cannot be found. Every field is final and set once in the private
 * constructor, so a holder is only ever created with all eleven views present.
 */
package com.telnono.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.progress.CircleProgressView;
import com.telnono.plan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlanItemRecycleDetailActionContentBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final CircleProgressView prProgress;

  /**
   * Declared as a TextView, so code that uses it gets only TextView methods, even if the layout
   * element is a subclass.
   */
  @NonNull
  public final TextView rbGoPlan;

  /**
   * Unlike rbGoPlan, this field is an ImageView. The lookup result is cast to the declared type
   * when it is assigned in bind, so a layout element of another kind throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView rbGoPlan2;

  @NonNull
  public final FrameLayout rfLl;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvRepos;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVolume;

  /**
   * The private constructor is reached only through bind, which ensures each argument has been
   * found. The parameter order must match the call at the end of bind.
   */
  private PlanItemRecycleDetailActionContentBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull CircleImageView ivCover, @NonNull LinearLayout llDetail,
      @NonNull CircleProgressView prProgress, @NonNull TextView rbGoPlan,
      @NonNull ImageView rbGoPlan2, @NonNull FrameLayout rfLl, @NonNull TextView tvDsc,
      @NonNull TextView tvRepos, @NonNull TextView tvTitleDetail, @NonNull TextView tvUnit,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llDetail = llDetail;
    this.prProgress = prProgress;
    this.rbGoPlan = rbGoPlan;
    this.rbGoPlan2 = rbGoPlan2;
    this.rfLl = rfLl;
    this.tvDsc = tvDsc;
    this.tvRepos = tvRepos;
    this.tvTitleDetail = tvTitleDetail;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemRecycleDetailActionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemRecycleDetailActionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_item_recycle_detail_action_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemRecycleDetailActionContentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id first, so that a null lookup leads the shared error path below to
      // report this exact id. For example, a layout with iv_cover but no ll_detail leaves id at
      // R.id.ll_detail, and the message ends with that resource's name.
      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.pr_progress;
      CircleProgressView prProgress = ViewBindings.findChildViewById(rootView, id);
      if (prProgress == null) {
        break missingId;
      }

      id = R.id.rb_go_plan;
      TextView rbGoPlan = ViewBindings.findChildViewById(rootView, id);
      if (rbGoPlan == null) {
        break missingId;
      }

      id = R.id.rb_go_plan2;
      ImageView rbGoPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (rbGoPlan2 == null) {
        break missingId;
      }

      id = R.id.rf_ll;
      FrameLayout rfLl = ViewBindings.findChildViewById(rootView, id);
      if (rfLl == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_repos;
      TextView tvRepos = ViewBindings.findChildViewById(rootView, id);
      if (tvRepos == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires an XUIConstraintLayout
      // root.
      return new PlanItemRecycleDetailActionContentBinding((XUIConstraintLayout) rootView, ivCover,
          llDetail, prProgress, rbGoPlan, rbGoPlan2, rfLl, tvDsc, tvRepos, tvTitleDetail, tvUnit,
          tvVolume);
    }
    // Control reaches this line only through a break, so id always holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
