/*
 * Gives typed access to the views of the login_fragment_input_green layout. That layout has a
 * FrameLayout root holding six WheelView fields (year, month, day, hour, min, second), three
 * FrameLayouts, six ImageViews, a RoundButton and a LinearLayout. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every child by id and hands them to the
 * private constructor, so an instance exists only once all seventeen child views were found. A
 * missing view, a view of the wrong class or a root that is not a FrameLayout ends binding with an
 * exception instead of a partial object.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.picker.contrarywind.view.WheelView;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.xq.phone.login.R;

/**
 * All fields are final and set once in the constructor, so they keep pointing at the views found
 * by bind for the life of the instance; inflating the layout again needs a new binding.
 */
public final class LoginFragmentInputGreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final FrameLayout greenFfClickMen;

  @NonNull
  public final FrameLayout greenFfClickOther;

  @NonNull
  public final FrameLayout greenFfClickWoMen;

  @NonNull
  public final ImageView greenMenFlag;

  @NonNull
  public final ImageView greenMenImage;

  @NonNull
  public final ImageView greenOtherFlag;

  @NonNull
  public final ImageView greenOtherImage;

  @NonNull
  public final ImageView greenWMenImage;

  @NonNull
  public final ImageView greenWomenFlag;

  @NonNull
  public final WheelView hour;

  /**
   * Typed RoundButton here, while the nick-name binding types a view with the same id name as
   * LoginButton, so the button class depends on the layout.
   */
  @NonNull
  public final RoundButton loginButtonView;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind; it stores the references and makes no checks of its
   * own.
   */
  private LoginFragmentInputGreenBinding(@NonNull FrameLayout rootView, @NonNull WheelView day,
      @NonNull FrameLayout greenFfClickMen, @NonNull FrameLayout greenFfClickOther,
      @NonNull FrameLayout greenFfClickWoMen, @NonNull ImageView greenMenFlag,
      @NonNull ImageView greenMenImage, @NonNull ImageView greenOtherFlag,
      @NonNull ImageView greenOtherImage, @NonNull ImageView greenWMenImage,
      @NonNull ImageView greenWomenFlag, @NonNull WheelView hour, @NonNull RoundButton loginButtonView,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.greenFfClickMen = greenFfClickMen;
    this.greenFfClickOther = greenFfClickOther;
    this.greenFfClickWoMen = greenFfClickWoMen;
    this.greenMenFlag = greenMenFlag;
    this.greenMenImage = greenMenImage;
    this.greenOtherFlag = greenOtherFlag;
    this.greenOtherImage = greenOtherImage;
    this.greenWMenImage = greenWMenImage;
    this.greenWomenFlag = greenWomenFlag;
    this.hour = hour;
    this.loginButtonView = loginButtonView;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentInputGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentInputGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which is what bind needs; parent is still passed so layout params are generated for the
    // root.
    View root = inflater.inflate(R.layout.login_fragment_input_green, parent, false);
    // Attaching by hand keeps the returned view the layout root; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a break leaves id naming that view; the
   * checks run in alphabetical order of field name, so if both hour and year are absent the
   * message names hour and year is never searched.
   */
  @NonNull
  public static LoginFragmentInputGreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      // findChildViewById is generic, so the cast to WheelView happens at this assignment; a view
      // with this id but another class raises ClassCastException here rather than returning null.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.greenFfClickMen;
      FrameLayout greenFfClickMen = ViewBindings.findChildViewById(rootView, id);
      if (greenFfClickMen == null) {
        break missingId;
      }

      id = R.id.greenFfClickOther;
      FrameLayout greenFfClickOther = ViewBindings.findChildViewById(rootView, id);
      if (greenFfClickOther == null) {
        break missingId;
      }

      id = R.id.greenFfClickWoMen;
      FrameLayout greenFfClickWoMen = ViewBindings.findChildViewById(rootView, id);
      if (greenFfClickWoMen == null) {
        break missingId;
      }

      id = R.id.greenMenFlag;
      ImageView greenMenFlag = ViewBindings.findChildViewById(rootView, id);
      if (greenMenFlag == null) {
        break missingId;
      }

      id = R.id.greenMenImage;
      ImageView greenMenImage = ViewBindings.findChildViewById(rootView, id);
      if (greenMenImage == null) {
        break missingId;
      }

      id = R.id.greenOtherFlag;
      ImageView greenOtherFlag = ViewBindings.findChildViewById(rootView, id);
      if (greenOtherFlag == null) {
        break missingId;
      }

      id = R.id.greenOtherImage;
      ImageView greenOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (greenOtherImage == null) {
        break missingId;
      }

      id = R.id.greenWMenImage;
      ImageView greenWMenImage = ViewBindings.findChildViewById(rootView, id);
      if (greenWMenImage == null) {
        break missingId;
      }

      id = R.id.greenWomenFlag;
      ImageView greenWomenFlag = ViewBindings.findChildViewById(rootView, id);
      if (greenWomenFlag == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      RoundButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even when all seventeen children were found.
      return new LoginFragmentInputGreenBinding((FrameLayout) rootView, day, greenFfClickMen,
          greenFfClickOther, greenFfClickWoMen, greenMenFlag, greenMenImage, greenOtherFlag,
          greenOtherImage, greenWMenImage, greenWomenFlag, hour, loginButtonView, min, month, second,
          timepicker, year);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
