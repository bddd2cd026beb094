/*
 * Connects the action_test layout to typed view fields. inflate builds the view tree from
 * R.layout.action_test, adds it to a parent if asked, and passes the root to bind. bind looks up
 * each required child by id and creates the object only when all seventeen are found. If any child
 * is absent, bind throws a NullPointerException naming the first missing id in lookup order, so no
 * instance can hold a null view.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.uni.top.common.wiget.SDAvatarListLayout;

/**
 * All view fields are final and public, so callers read the views directly and never repeat an id
 * lookup; they are set once in the constructor.
 */
public final class ActionTestBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to LinearLayout for
   * callers that need layout-specific methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bodyRecycle;

  @NonNull
  public final TextView bodyTv1;

  @NonNull
  public final TextView bodyTv2;

  @NonNull
  public final ImageView detailCol;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final SDAvatarListLayout dscAvatarList;

  @NonNull
  public final TextView dscTv1;

  @NonNull
  public final TextView dscTv2;

  @NonNull
  public final TextView dscTv3;

  @NonNull
  public final RecyclerView equipmentRecycle;

  @NonNull
  public final TextView kcalTv;

  @NonNull
  public final TextView kgTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final RecyclerView stageRecycle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RecyclerView userRecycle;

  @NonNull
  public final TextView userTv1;

  /**
   * Private so that bind is the only way to build an instance, which makes every argument a view
   * that was actually found.
   */
  private ActionTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bodyRecycle,
      @NonNull TextView bodyTv1, @NonNull TextView bodyTv2, @NonNull ImageView detailCol,
      @NonNull TextView detailTitle, @NonNull SDAvatarListLayout dscAvatarList,
      @NonNull TextView dscTv1, @NonNull TextView dscTv2, @NonNull TextView dscTv3,
      @NonNull RecyclerView equipmentRecycle, @NonNull TextView kcalTv, @NonNull TextView kgTv,
      @NonNull TextView minTv, @NonNull RecyclerView stageRecycle, @NonNull TextView tvUnit,
      @NonNull RecyclerView userRecycle, @NonNull TextView userTv1) {
    this.rootView = rootView;
    this.bodyRecycle = bodyRecycle;
    this.bodyTv1 = bodyTv1;
    this.bodyTv2 = bodyTv2;
    this.detailCol = detailCol;
    this.detailTitle = detailTitle;
    this.dscAvatarList = dscAvatarList;
    this.dscTv1 = dscTv1;
    this.dscTv2 = dscTv2;
    this.dscTv3 = dscTv3;
    this.equipmentRecycle = equipmentRecycle;
    this.kcalTv = kcalTv;
    this.kgTv = kgTv;
    this.minTv = minTv;
    this.stageRecycle = stageRecycle;
    this.tvUnit = tvUnit;
    this.userRecycle = userRecycle;
    this.userTv1 = userTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater with attachToRoot false, so the parent can supply LayoutParams
   * for the root without attaching it, then adds the root itself only if asked. attachToParent
   * true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but not rootView itself. The result type is inferred from the variable, so a view that has the
   * right id but a different class throws ClassCastException at the assignment instead of
   * returning null.
   */
  @NonNull
  public static ActionTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order, and the first miss ends the block. For example, if both
    // body_tv1 and dsc_tv2 are absent, the break at body_tv1 fires first and only body_tv1 is
    // named in the exception.
    missingId: {
      id = R.id.body_recycle;
      RecyclerView bodyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycle == null) {
        break missingId;
      }

      id = R.id.body_tv1;
      TextView bodyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv1 == null) {
        break missingId;
      }

      id = R.id.body_tv2;
      TextView bodyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv2 == null) {
        break missingId;
      }

      id = R.id.detail_col;
      ImageView detailCol = ViewBindings.findChildViewById(rootView, id);
      if (detailCol == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.dsc_avatar_list;
      SDAvatarListLayout dscAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (dscAvatarList == null) {
        break missingId;
      }

      id = R.id.dsc_tv1;
      TextView dscTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dscTv1 == null) {
        break missingId;
      }

      id = R.id.dsc_tv2;
      TextView dscTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dscTv2 == null) {
        break missingId;
      }

      id = R.id.dsc_tv3;
      TextView dscTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dscTv3 == null) {
        break missingId;
      }

      id = R.id.equipment_recycle;
      RecyclerView equipmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycle == null) {
        break missingId;
      }

      id = R.id.kcal_tv;
      TextView kcalTv = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv == null) {
        break missingId;
      }

      id = R.id.kg_tv;
      TextView kgTv = ViewBindings.findChildViewById(rootView, id);
      if (kgTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.stage_recycle;
      RecyclerView stageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (stageRecycle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.user_recycle;
      RecyclerView userRecycle = ViewBindings.findChildViewById(rootView, id);
      if (userRecycle == null) {
        break missingId;
      }

      id = R.id.user_tv1;
      TextView userTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userTv1 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActionTestBinding((LinearLayout) rootView, bodyRecycle, bodyTv1, bodyTv2, detailCol,
          detailTitle, dscAvatarList, dscTv1, dscTv2, dscTv3, equipmentRecycle, kcalTv, kgTv, minTv,
          stageRecycle, tvUnit, userRecycle, userTv1);
    }
    // Converts the int id held at the break into its full resource name, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
