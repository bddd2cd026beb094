/*
 * Binds the action2_fragment_free_select2 layout: a LinearLayout root holding an ImageView, a
 * RoundConstraintLayout, three RoundTextViews, a CustomSwitchButton and a TextView. inflate builds
 * the layout and delegates to bind, which requires all seven children to be present before it
 * constructs the object, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.roundview.RoundConstraintLayout;
import com.common.xq.widget.roundview.RoundTextView;
import com.telnono.action.R;
import com.uni.top.common.wiget.CustomSwitchButton;

public final class Action2FragmentFreeSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSear;

  @NonNull
  public final RoundConstraintLayout llLeft;

  @NonNull
  public final RoundTextView rtDataX;

  @NonNull
  public final RoundTextView rtDefaultX;

  @NonNull
  public final RoundTextView rtInstrumentX;

  @NonNull
  public final CustomSwitchButton switchCamera;

  @NonNull
  public final TextView tvModel;

  private Action2FragmentFreeSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSear, @NonNull RoundConstraintLayout llLeft,
      @NonNull RoundTextView rtDataX, @NonNull RoundTextView rtDefaultX,
      @NonNull RoundTextView rtInstrumentX, @NonNull CustomSwitchButton switchCamera,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivSear = ivSear;
    this.llLeft = llLeft;
    this.rtDataX = rtDataX;
    this.rtDefaultX = rtDefaultX;
    this.rtInstrumentX = rtInstrumentX;
    this.switchCamera = switchCamera;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Action2FragmentFreeSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have no container to be resolved against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Action2FragmentFreeSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root,
    // while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.action2_fragment_free_select2, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Action2FragmentFreeSelect2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_sear;
      ImageView ivSear = ViewBindings.findChildViewById(rootView, id);
      if (ivSear == null) {
        break missingId;
      }

      id = R.id.ll_left;
      RoundConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // The three RoundTextView lookups are checked in the order rt_data_x, rt_default_x,
      // rt_instrument_x; if two are missing, only the first of them is reported.
      id = R.id.rt_data_x;
      RoundTextView rtDataX = ViewBindings.findChildViewById(rootView, id);
      if (rtDataX == null) {
        break missingId;
      }

      id = R.id.rt_default_x;
      RoundTextView rtDefaultX = ViewBindings.findChildViewById(rootView, id);
      if (rtDefaultX == null) {
        break missingId;
      }

      id = R.id.rt_instrument_x;
      RoundTextView rtInstrumentX = ViewBindings.findChildViewById(rootView, id);
      if (rtInstrumentX == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      CustomSwitchButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so bind accepts only a view of that type even
      // if all children are found.
      return new Action2FragmentFreeSelect2Binding((LinearLayout) rootView, ivSear, llLeft, rtDataX,
          rtDefaultX, rtInstrumentX, switchCamera, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
