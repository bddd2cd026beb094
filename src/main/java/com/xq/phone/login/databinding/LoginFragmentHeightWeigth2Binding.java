/*
 * Binds the login_fragment_height_weigth2 layout: a LinearLayout root with a RoundButton, four
 * unit texts, a LoginButton, two SwitchButtons and two WheelViews from the qqtheme picker library.
 * inflate builds the tree and always finishes in bind, which looks up all ten views by id in field
 * order. Any lookup that returns null stops the search and bind throws, naming that view, so an
 * instance exists only when every field is set.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.qqtheme.framework.widget.WheelView;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.button.switchbutton.SwitchButton;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentHeightWeigth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btPrevious;

  @NonNull
  public final TextView heightCm;

  @NonNull
  public final TextView heightFt;

  @NonNull
  public final LoginButton loginButtonView;

  @NonNull
  public final SwitchButton switchHeight;

  @NonNull
  public final SwitchButton switchWeight;

  @NonNull
  public final TextView weightKg;

  @NonNull
  public final TextView weightLb;

  @NonNull
  public final WheelView wheelSelect1;

  @NonNull
  public final WheelView wheelSelect2;

  /**
   * Private, so bind is the only path that creates an instance, taking all ten views in field
   * order.
   */
  private LoginFragmentHeightWeigth2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btPrevious, @NonNull TextView heightCm, @NonNull TextView heightFt,
      @NonNull LoginButton loginButtonView, @NonNull SwitchButton switchHeight,
      @NonNull SwitchButton switchWeight, @NonNull TextView weightKg, @NonNull TextView weightLb,
      @NonNull WheelView wheelSelect1, @NonNull WheelView wheelSelect2) {
    this.rootView = rootView;
    this.btPrevious = btPrevious;
    this.heightCm = heightCm;
    this.heightFt = heightFt;
    this.loginButtonView = loginButtonView;
    this.switchHeight = switchHeight;
    this.switchWeight = switchWeight;
    this.weightKg = weightKg;
    this.weightLb = weightLb;
    this.wheelSelect1 = wheelSelect1;
    this.wheelSelect2 = wheelSelect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentHeightWeigth2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentHeightWeigth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_height_weigth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentHeightWeigth2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each of the ten lookups, so after a break it names the first absent
    // view and later ones are never checked.
    missingId: {
      id = R.id.bt_previous;
      RoundButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.heightCm;
      TextView heightCm = ViewBindings.findChildViewById(rootView, id);
      if (heightCm == null) {
        break missingId;
      }

      id = R.id.heightFt;
      TextView heightFt = ViewBindings.findChildViewById(rootView, id);
      if (heightFt == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      LoginButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.switchHeight;
      // The two SwitchButtons are checked in the order switchHeight then switchWeight.
      SwitchButton switchHeight = ViewBindings.findChildViewById(rootView, id);
      if (switchHeight == null) {
        break missingId;
      }

      id = R.id.switchWeight;
      SwitchButton switchWeight = ViewBindings.findChildViewById(rootView, id);
      if (switchWeight == null) {
        break missingId;
      }

      id = R.id.weightKg;
      TextView weightKg = ViewBindings.findChildViewById(rootView, id);
      if (weightKg == null) {
        break missingId;
      }

      id = R.id.weightLb;
      TextView weightLb = ViewBindings.findChildViewById(rootView, id);
      if (weightLb == null) {
        break missingId;
      }

      id = R.id.wheelSelect1;
      // The WheelView type comes from the imported cn.qqtheme.framework package, not from
      // android.widget.
      WheelView wheelSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSelect1 == null) {
        break missingId;
      }

      id = R.id.wheelSelect2;
      WheelView wheelSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelSelect2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; arguments follow the constructor's field
      // order.
      return new LoginFragmentHeightWeigth2Binding((LinearLayout) rootView, btPrevious, heightCm,
          heightFt, loginButtonView, switchHeight, switchWeight, weightKg, weightLb, wheelSelect1,
          wheelSelect2);
    }
    // The exception message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
