/*
 * Binds the views of the action_include_sport_new_data2 layout to typed fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root they already hold. bind looks up each child by ID and stops at
 * the first required one that is missing, throwing with its resource name. Otherwise bind passes
 * every view to the private constructor, which only stores them. Fields marked @Nullable are null
 * when the inflated layout lacks that ID, so callers must check them before use, while bind
 * guarantees the @NonNull ones.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundLinearLayout;
import com.telnono.action.R;

@SuppressWarnings("unchecked")
public final class ActionIncludeSportNewData2Binding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout, and getRoot returns it; a root of any
   * other type fails with ClassCastException inside bind before this object exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btNextEnd;

  @NonNull
  public final RoundButton btNextGroup;

  @NonNull
  public final TextView centerNumTv;

  @NonNull
  public final TextView centerNumTv2;

  /**
   * Nullable fields such as this one are looked up without a check, so they hold null whenever the
   * inflated layout has no view with that ID; test them before calling methods on them.
   */
  @Nullable
  public final RoundButton clickLeft;

  @Nullable
  public final FrameLayout clickLl;

  @Nullable
  public final RoundButton clickRight;

  @NonNull
  public final ImageView clickStart;

  @Nullable
  public final LinearLayout dataClick;

  /**
   * Refers to the same view object as rootView, not to a child, because bind assigns the root
   * itself to this field.
   */
  @NonNull
  public final FrameLayout dataLl2;

  @NonNull
  public final TextView leftKcalTv;

  @Nullable
  public final TextView leftKcalTv2;

  @NonNull
  public final TextView leftKgSwitch;

  @NonNull
  public final TextView leftKgTv;

  @Nullable
  public final RoundLinearLayout leftLanLl;

  @Nullable
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftSpeedTv;

  @Nullable
  public final TextView leftSpeedTv4;

  @Nullable
  public final RoundLinearLayout llKcal;

  @Nullable
  public final RoundLinearLayout llKcal2;

  @Nullable
  public final RoundLinearLayout llLanSpeed2;

  @Nullable
  public final RoundLinearLayout llLanSpeed3;

  @Nullable
  public final RoundLinearLayout llLanSpeed4;

  @Nullable
  public final LinearLayout llSpeed2;

  @NonNull
  public final TextView rightCayTv;

  @Nullable
  public final TextView rightKgSwitch;

  @NonNull
  public final TextView rightKgTv;

  @Nullable
  public final RoundLinearLayout rightLanLl;

  @Nullable
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightSpeedTv;

  @Nullable
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSpeedCmUnitLeft;

  @Nullable
  public final TextView tvSpeedCmUnitLeft4;

  @NonNull
  public final TextView tvSpeedCmUnitRight;

  /**
   * Only stores references and checks nothing; bind is the only caller of this private constructor
   * and has already rejected missing required views.
   */
  private ActionIncludeSportNewData2Binding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btNextEnd, @NonNull RoundButton btNextGroup,
      @NonNull TextView centerNumTv, @NonNull TextView centerNumTv2, @Nullable RoundButton clickLeft,
      @Nullable FrameLayout clickLl, @Nullable RoundButton clickRight, @NonNull ImageView clickStart,
      @Nullable LinearLayout dataClick, @NonNull FrameLayout dataLl2, @NonNull TextView leftKcalTv,
      @Nullable TextView leftKcalTv2, @NonNull TextView leftKgSwitch, @NonNull TextView leftKgTv,
      @Nullable RoundLinearLayout leftLanLl, @Nullable LinearLayout leftLl,
      @NonNull TextView leftSpeedTv, @Nullable TextView leftSpeedTv4,
      @Nullable RoundLinearLayout llKcal, @Nullable RoundLinearLayout llKcal2,
      @Nullable RoundLinearLayout llLanSpeed2, @Nullable RoundLinearLayout llLanSpeed3,
      @Nullable RoundLinearLayout llLanSpeed4, @Nullable LinearLayout llSpeed2,
      @NonNull TextView rightCayTv, @Nullable TextView rightKgSwitch, @NonNull TextView rightKgTv,
      @Nullable RoundLinearLayout rightLanLl, @Nullable LinearLayout rightLl,
      @NonNull TextView rightSpeedTv, @Nullable TextView tvCenter,
      @NonNull TextView tvSpeedCmUnitLeft, @Nullable TextView tvSpeedCmUnitLeft4,
      @NonNull TextView tvSpeedCmUnitRight) {
    this.rootView = rootView;
    this.btNextEnd = btNextEnd;
    this.btNextGroup = btNextGroup;
    this.centerNumTv = centerNumTv;
    this.centerNumTv2 = centerNumTv2;
    this.clickLeft = clickLeft;
    this.clickLl = clickLl;
    this.clickRight = clickRight;
    this.clickStart = clickStart;
    this.dataClick = dataClick;
    this.dataLl2 = dataLl2;
    this.leftKcalTv = leftKcalTv;
    this.leftKcalTv2 = leftKcalTv2;
    this.leftKgSwitch = leftKgSwitch;
    this.leftKgTv = leftKgTv;
    this.leftLanLl = leftLanLl;
    this.leftLl = leftLl;
    this.leftSpeedTv = leftSpeedTv;
    this.leftSpeedTv4 = leftSpeedTv4;
    this.llKcal = llKcal;
    this.llKcal2 = llKcal2;
    this.llLanSpeed2 = llLanSpeed2;
    this.llLanSpeed3 = llLanSpeed3;
    this.llLanSpeed4 = llLanSpeed4;
    this.llSpeed2 = llSpeed2;
    this.rightCayTv = rightCayTv;
    this.rightKgSwitch = rightKgSwitch;
    this.rightKgTv = rightKgTv;
    this.rightLanLl = rightLanLl;
    this.rightLl = rightLl;
    this.rightSpeedTv = rightSpeedTv;
    this.tvCenter = tvCenter;
    this.tvSpeedCmUnitLeft = tvSpeedCmUnitLeft;
    this.tvSpeedCmUnitLeft4 = tvSpeedCmUnitLeft4;
    this.tvSpeedCmUnitRight = tvSpeedCmUnitRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSportNewData2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSportNewData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout params be built from that
    // parent, while attaching is left to the step below; bind then runs on the detached or
    // just-attached root.
    View root = inflater.inflate(R.layout.action_include_sport_new_data2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSportNewData2Binding bind(@NonNull View rootView) {
    // Only required views are null-checked; optional ones may be absent in some layout variants.
    int id;
    // Every required lookup sets id before searching, so a break out of this labeled block leaves
    // id holding the ID that was missing. For example, if bt_next_end is found but bt_next_group
    // is not, id is R.id.bt_next_group when control skips the return and reaches the throw below.
    missingId: {
      id = R.id.bt_next_end;
      RoundButton btNextEnd = ViewBindings.findChildViewById(rootView, id);
      if (btNextEnd == null) {
        break missingId;
      }

      id = R.id.bt_next_group;
      RoundButton btNextGroup = ViewBindings.findChildViewById(rootView, id);
      if (btNextGroup == null) {
        break missingId;
      }

      id = R.id.center_num_tv;
      TextView centerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (centerNumTv == null) {
        break missingId;
      }

      id = R.id.center_num_tv2;
      TextView centerNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (centerNumTv2 == null) {
        break missingId;
      }

      // Optional lookups pass the ID inline and leave id untouched, because they never break and
      // so never need to be reported.
      RoundButton clickLeft = ViewBindings.findChildViewById(rootView, R.id.click_left);
      FrameLayout clickLl = ViewBindings.findChildViewById(rootView, R.id.click_ll);
      RoundButton clickRight = ViewBindings.findChildViewById(rootView, R.id.click_right);
      id = R.id.click_start;
      ImageView clickStart = ViewBindings.findChildViewById(rootView, id);
      if (clickStart == null) {
        break missingId;
      }

      LinearLayout dataClick = ViewBindings.findChildViewById(rootView, R.id.data_click);
      // findChildViewById searches only the root's descendants, not the root itself, so the root
      // is bound here by a direct cast; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout dataLl2 = (FrameLayout) rootView;

      id = R.id.left_kcal_tv;
      TextView leftKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (leftKcalTv == null) {
        break missingId;
      }

      TextView leftKcalTv2 = ViewBindings.findChildViewById(rootView, R.id.left_kcal_tv2);
      id = R.id.left_kg_switch;
      TextView leftKgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftKgSwitch == null) {
        break missingId;
      }

      id = R.id.left_kg_tv;
      TextView leftKgTv = ViewBindings.findChildViewById(rootView, id);
      if (leftKgTv == null) {
        break missingId;
      }

      RoundLinearLayout leftLanLl = ViewBindings.findChildViewById(rootView, R.id.left_lan_ll);
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, R.id.left_ll);
      id = R.id.left_speed_tv;
      TextView leftSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (leftSpeedTv == null) {
        break missingId;
      }

      TextView leftSpeedTv4 = ViewBindings.findChildViewById(rootView, R.id.left_speed_tv4);
      RoundLinearLayout llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
      RoundLinearLayout llKcal2 = ViewBindings.findChildViewById(rootView, R.id.ll_kcal2);
      RoundLinearLayout llLanSpeed2 = ViewBindings.findChildViewById(rootView, R.id.ll_lan_speed2);
      RoundLinearLayout llLanSpeed3 = ViewBindings.findChildViewById(rootView, R.id.ll_lan_speed3);
      RoundLinearLayout llLanSpeed4 = ViewBindings.findChildViewById(rootView, R.id.ll_lan_speed4);
      LinearLayout llSpeed2 = ViewBindings.findChildViewById(rootView, R.id.ll_speed2);
      id = R.id.right_cay_tv;
      TextView rightCayTv = ViewBindings.findChildViewById(rootView, id);
      if (rightCayTv == null) {
        break missingId;
      }

      TextView rightKgSwitch = ViewBindings.findChildViewById(rootView, R.id.right_kg_switch);
      id = R.id.right_kg_tv;
      TextView rightKgTv = ViewBindings.findChildViewById(rootView, id);
      if (rightKgTv == null) {
        break missingId;
      }

      RoundLinearLayout rightLanLl = ViewBindings.findChildViewById(rootView, R.id.right_lan_ll);
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, R.id.right_ll);
      id = R.id.right_speed_tv;
      TextView rightSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (rightSpeedTv == null) {
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);
      id = R.id.tv_speed_cm_unit_left;
      TextView tvSpeedCmUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCmUnitLeft == null) {
        break missingId;
      }

      TextView tvSpeedCmUnitLeft4 = ViewBindings.findChildViewById(rootView, R.id.tv_speed_cm_unit_left4);
      id = R.id.tv_speed_cm_unit_right;
      TextView tvSpeedCmUnitRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCmUnitRight == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the rootView
      // field, giving the same object that dataLl2 holds.
      return new ActionIncludeSportNewData2Binding((FrameLayout) rootView, btNextEnd, btNextGroup,
          centerNumTv, centerNumTv2, clickLeft, clickLl, clickRight, clickStart, dataClick, dataLl2,
          leftKcalTv, leftKcalTv2, leftKgSwitch, leftKgTv, leftLanLl, leftLl, leftSpeedTv,
          leftSpeedTv4, llKcal, llKcal2, llLanSpeed2, llLanSpeed3, llLanSpeed4, llSpeed2,
          rightCayTv, rightKgSwitch, rightKgTv, rightLanLl, rightLl, rightSpeedTv, tvCenter,
          tvSpeedCmUnitLeft, tvSpeedCmUnitLeft4, tvSpeedCmUnitRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows a
    // readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required ID fails here with a NullPointerException naming that view, at
    // bind time rather than at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
