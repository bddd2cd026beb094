/*
 * Binds the my_fragment_feed_details_center layout, which has a LinearLayout root and thirteen
 * child views: an avatar list, three rounded containers, a nested LinearLayout and eight text
 * views. Either inflate overload produces the tree and passes it to bind. bind resolves the
 * children one by one in field order and builds the holder only if every one is present. The
 * holder is immutable and shares no state with other instances, so binding the same tree twice
 * yields two holders over the same views.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.my.R;
import com.uni.top.common.wiget.SDAvatarListLayout;

public final class MyFragmentFeedDetailsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SDAvatarListLayout avatarList;

  @NonNull
  public final RoundLinearLayout cl1;

  @NonNull
  public final RoundLinearLayout clReps;

  @NonNull
  public final RoundLinearLayout clVolume;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvActionGroup;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKgUnit;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  private MyFragmentFeedDetailsCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SDAvatarListLayout avatarList, @NonNull RoundLinearLayout cl1,
      @NonNull RoundLinearLayout clReps, @NonNull RoundLinearLayout clVolume,
      @NonNull LinearLayout llData, @NonNull TextView tvActionGroup,
      @NonNull TextView tvCreateTime, @NonNull TextView tvJoinNum, @NonNull TextView tvKcal,
      @NonNull TextView tvKgUnit, @NonNull TextView tvReps, @NonNull TextView tvTitle,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.cl1 = cl1;
    this.clReps = clReps;
    this.clVolume = clVolume;
    this.llData = llData;
    this.tvActionGroup = tvActionGroup;
    this.tvCreateTime = tvCreateTime;
    this.tvJoinNum = tvJoinNum;
    this.tvKcal = tvKcal;
    this.tvKgUnit = tvKgUnit;
    this.tvReps = tvReps;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentFeedDetailsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentFeedDetailsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root joins it through addView below when
    // attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.my_fragment_feed_details_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentFeedDetailsCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, from avatar_list through cl_1, cl_reps, cl_volume, ll_data and
    // the text views, ending at tv_volume. Each assigns id before searching, so the break leaves
    // id at the failed step. For example, if cl_reps and tv_reps are both absent, the exception
    // names only cl_reps, because it is checked third and tv_reps eleventh.
    missingId: {
      id = R.id.avatar_list;
      SDAvatarListLayout avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      // The id resource is cl_1, while the field is cl1. Renaming the id in the layout changes
      // which name appears here and in the error message.
      id = R.id.cl_1;
      RoundLinearLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_reps;
      RoundLinearLayout clReps = ViewBindings.findChildViewById(rootView, id);
      if (clReps == null) {
        break missingId;
      }

      id = R.id.cl_volume;
      RoundLinearLayout clVolume = ViewBindings.findChildViewById(rootView, id);
      if (clVolume == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_action_group;
      TextView tvActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvActionGroup == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kg_unit;
      TextView tvKgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKgUnit == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The remaining check is the root cast, which
      // throws ClassCastException if the top element is not a LinearLayout.
      return new MyFragmentFeedDetailsCenterBinding((LinearLayout) rootView, avatarList, cl1,
          clReps, clVolume, llData, tvActionGroup, tvCreateTime, tvJoinNum, tvKcal, tvKgUnit,
          tvReps, tvTitle, tvVolume);
    }
    // getResourceName gives the full resource name of the missing id, so the message points at the
    // exact view that needs to exist in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
