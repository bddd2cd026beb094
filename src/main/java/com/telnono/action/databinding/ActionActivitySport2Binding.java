/*
 * Binds the action_activity_sport2 layout, whose root is a FrameLayout, to one field for each
 * identified view and each included sub-layout. @Nullable fields come from views that bind looks
 * up without a check. @NonNull fields come from views it requires, and the first absent one breaks
 * out to the exception. Three includes, data2, free and rest, are required and wrapped in their
 * own binding classes; cir is wrapped only when present. sportFl is not searched for at all; it is
 * the root itself.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.action.R;
import com.telnono.action.view.BarbellStyleView;
import com.telnono.action.view.PowerTestRecycleView;
import com.telnono.action.view.ZoneView;
import com.uni.top.common.wiget.HeartView;

public final class ActionActivitySport2Binding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final TextView actionModel;

  @Nullable
  public final TextView actionTitle;

  @NonNull
  public final TextView actionTitle1;

  @Nullable
  public final TextView actionTitle2;

  @NonNull
  public final FrameLayout centerView;

  @NonNull
  public final CheckBox checkBothHand;

  @NonNull
  public final CheckBox checkOneHand;

  /**
   * Null whenever the cir view is absent from the inflated layout, so callers must check it before
   * they reach any nested view through it.
   */
  @Nullable
  public final ActionNewFreeSportBinding cir;

  @Nullable
  public final ImageView clickStart;

  @NonNull
  public final ActionIncludeSportNewData2Binding data2;

  @Nullable
  public final FrameLayout ffTop;

  @Nullable
  public final FrameLayout flTop;

  @NonNull
  public final ActionIncludeFreeTimeBinding free;

  @Nullable
  public final RoundButton groupCount;

  @Nullable
  public final RoundButton groupTv;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final BarbellStyleView leftZone;

  @NonNull
  public final ZoneView leftZone2;

  @Nullable
  public final LinearLayout llCheck;

  @Nullable
  public final LinearLayout llTip;

  @Nullable
  public final LinearLayout llTitle2;

  @NonNull
  public final ImageView modelEquipment;

  @Nullable
  public final LinearLayout modelLl;

  @NonNull
  public final ActionIncludeResetTimeBinding rest;

  @NonNull
  public final BarbellStyleView rightZone;

  @NonNull
  public final ZoneView rightZone2;

  /**
   * The same instance as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final FrameLayout sportFl;

  @Nullable
  public final XUILinearLayout sportLl;

  @Nullable
  public final PowerTestRecycleView sportTestRecycle;

  @NonNull
  public final TextView tvApp;

  @Nullable
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFreeGroup;

  /**
   * Typed as plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View tvLastGroup;

  @Nullable
  public final TextView tvTest;

  private ActionActivitySport2Binding(@NonNull FrameLayout rootView,
      @Nullable TextView actionModel, @Nullable TextView actionTitle, @NonNull TextView actionTitle1,
      @Nullable TextView actionTitle2, @NonNull FrameLayout centerView,
      @NonNull CheckBox checkBothHand, @NonNull CheckBox checkOneHand,
      @Nullable ActionNewFreeSportBinding cir, @Nullable ImageView clickStart,
      @NonNull ActionIncludeSportNewData2Binding data2, @Nullable FrameLayout ffTop,
      @Nullable FrameLayout flTop, @NonNull ActionIncludeFreeTimeBinding free,
      @Nullable RoundButton groupCount, @Nullable RoundButton groupTv, @NonNull HeartView heartView,
      @NonNull BarbellStyleView leftZone, @NonNull ZoneView leftZone2,
      @Nullable LinearLayout llCheck, @Nullable LinearLayout llTip, @Nullable LinearLayout llTitle2,
      @NonNull ImageView modelEquipment, @Nullable LinearLayout modelLl,
      @NonNull ActionIncludeResetTimeBinding rest, @NonNull BarbellStyleView rightZone,
      @NonNull ZoneView rightZone2, @NonNull FrameLayout sportFl,
      @Nullable XUILinearLayout sportLl, @Nullable PowerTestRecycleView sportTestRecycle,
      @NonNull TextView tvApp, @Nullable TextView tvCenter, @NonNull TextView tvDevice,
      @NonNull TextView tvFreeGroup, @NonNull View tvLastGroup, @Nullable TextView tvTest) {
    this.rootView = rootView;
    this.actionModel = actionModel;
    this.actionTitle = actionTitle;
    this.actionTitle1 = actionTitle1;
    this.actionTitle2 = actionTitle2;
    this.centerView = centerView;
    this.checkBothHand = checkBothHand;
    this.checkOneHand = checkOneHand;
    this.cir = cir;
    this.clickStart = clickStart;
    this.data2 = data2;
    this.ffTop = ffTop;
    this.flTop = flTop;
    this.free = free;
    this.groupCount = groupCount;
    this.groupTv = groupTv;
    this.heartView = heartView;
    this.leftZone = leftZone;
    this.leftZone2 = leftZone2;
    this.llCheck = llCheck;
    this.llTip = llTip;
    this.llTitle2 = llTitle2;
    this.modelEquipment = modelEquipment;
    this.modelLl = modelLl;
    this.rest = rest;
    this.rightZone = rightZone;
    this.rightZone2 = rightZone2;
    this.sportFl = sportFl;
    this.sportLl = sportLl;
    this.sportTestRecycle = sportTestRecycle;
    this.tvApp = tvApp;
    this.tvCenter = tvCenter;
    this.tvDevice = tvDevice;
    this.tvFreeGroup = tvFreeGroup;
    this.tvLastGroup = tvLastGroup;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivitySport2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivitySport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.action_activity_sport2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivitySport2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views that exist only in some layout variants are optional and may be null.
      TextView actionModel = ViewBindings.findChildViewById(rootView, R.id.action_model);

      // Optional lookups use the id constant directly and leave id unchanged, so when a break
      // happens, id still names the last required view tried.
      TextView actionTitle = ViewBindings.findChildViewById(rootView, R.id.action_title);

      // First required check. If action_title1 is missing, the exception names it, even if earlier
      // optional views are also absent.
      id = R.id.action_title1;
      TextView actionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle1 == null) {
        break missingId;
      }

      TextView actionTitle2 = ViewBindings.findChildViewById(rootView, R.id.action_title2);

      id = R.id.center_view;
      FrameLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.check_both_hand;
      CheckBox checkBothHand = ViewBindings.findChildViewById(rootView, id);
      if (checkBothHand == null) {
        break missingId;
      }

      id = R.id.check_one_hand;
      CheckBox checkOneHand = ViewBindings.findChildViewById(rootView, id);
      if (checkOneHand == null) {
        break missingId;
      }

      // cir is an include found as a plain View. It is wrapped in its own binding only when it
      // exists, and cirBinding is null otherwise.
      View cir = ViewBindings.findChildViewById(rootView, R.id.cir);
      ActionNewFreeSportBinding cirBinding = cir != null ? ActionNewFreeSportBinding.bind(cir) : null;

      ImageView clickStart = ViewBindings.findChildViewById(rootView, R.id.click_start);

      // data2 is also an include but a required one, so its nested binding is built only after the
      // null check passes.
      id = R.id.data2;
      View data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }
      ActionIncludeSportNewData2Binding data2Binding = ActionIncludeSportNewData2Binding.bind(data2);

      FrameLayout ffTop = ViewBindings.findChildViewById(rootView, R.id.ff_top);

      FrameLayout flTop = ViewBindings.findChildViewById(rootView, R.id.fl_top);

      // free follows the same required-include pattern: find the include root, check it, then bind
      // it.
      id = R.id.free;
      View free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }
      ActionIncludeFreeTimeBinding freeBinding = ActionIncludeFreeTimeBinding.bind(free);

      RoundButton groupCount = ViewBindings.findChildViewById(rootView, R.id.group_count);

      RoundButton groupTv = ViewBindings.findChildViewById(rootView, R.id.group_tv);

      id = R.id.heart_view;
      HeartView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      // Each side needs both a BarbellStyleView and a ZoneView. A layout that had left_zone but no
      // left_zone2, for example, would fail at the next check and report left_zone2.
      id = R.id.left_zone;
      BarbellStyleView leftZone = ViewBindings.findChildViewById(rootView, id);
      if (leftZone == null) {
        break missingId;
      }

      id = R.id.left_zone2;
      ZoneView leftZone2 = ViewBindings.findChildViewById(rootView, id);
      if (leftZone2 == null) {
        break missingId;
      }

      // These three LinearLayouts are optional and go unchecked; absent ones stay null in the
      // matching fields.
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, R.id.ll_check);

      LinearLayout llTip = ViewBindings.findChildViewById(rootView, R.id.ll_tip);

      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, R.id.ll_title2);

      id = R.id.model_equipment;
      ImageView modelEquipment = ViewBindings.findChildViewById(rootView, id);
      if (modelEquipment == null) {
        break missingId;
      }

      LinearLayout modelLl = ViewBindings.findChildViewById(rootView, R.id.model_ll);

      // rest is a required include, handled like data2 and free.
      id = R.id.rest;
      View rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }
      ActionIncludeResetTimeBinding restBinding = ActionIncludeResetTimeBinding.bind(rest);

      id = R.id.right_zone;
      BarbellStyleView rightZone = ViewBindings.findChildViewById(rootView, id);
      if (rightZone == null) {
        break missingId;
      }

      id = R.id.right_zone2;
      ZoneView rightZone2 = ViewBindings.findChildViewById(rootView, id);
      if (rightZone2 == null) {
        break missingId;
      }

      // sportFl is taken from the root by casting rather than by lookup, because the child search
      // starts below the root. A root of any other type fails here with ClassCastException.
      FrameLayout sportFl = (FrameLayout) rootView;

      // sport_ll and sport_test_recycle are optional and need no checks.
      XUILinearLayout sportLl = ViewBindings.findChildViewById(rootView, R.id.sport_ll);

      PowerTestRecycleView sportTestRecycle = ViewBindings.findChildViewById(rootView,
          R.id.sport_test_recycle);

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_free_group;
      TextView tvFreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGroup == null) {
        break missingId;
      }

      // tv_last_group is required but read as a plain View, so any view type that carries this id
      // passes.
      id = R.id.tv_last_group;
      View tvLastGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGroup == null) {
        break missingId;
      }

      TextView tvTest = ViewBindings.findChildViewById(rootView, R.id.tv_test);

      // All required references are non-null by this point. Optional ones may still be null and
      // are passed through unchanged; the root appears twice, as rootView and as sportFl.
      return new ActionActivitySport2Binding((FrameLayout) rootView, actionModel, actionTitle,
          actionTitle1, actionTitle2, centerView, checkBothHand, checkOneHand, cirBinding,
          clickStart, data2Binding, ffTop, flTop, freeBinding, groupCount, groupTv, heartView,
          leftZone, leftZone2, llCheck, llTip, llTitle2, modelEquipment, modelLl, restBinding,
          rightZone, rightZone2, sportFl, sportLl, sportTestRecycle, tvApp, tvCenter, tvDevice,
          tvFreeGroup, tvLastGroup, tvTest);
    }
    // getResourceName gives the package:type/entry form of the missing id, which is then appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
