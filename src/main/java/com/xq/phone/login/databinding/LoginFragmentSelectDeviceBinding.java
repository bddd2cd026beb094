/*
 * Binds the login_fragment_select_device layout: a LinearLayout root with two RoundButtons and a
 * RecyclerView. The inflate overloads build the tree and pass its root to bind. bind finds
 * bt_previous, loginButtonView and select_recycle in that order, stopping at the first absent id
 * and reporting it by resource name. Only when all three exist does it call the private
 * constructor.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.xq.phone.login.R;

public final class LoginFragmentSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from bt_previous; the nick-name binding looks up the same id name, also as a
   * RoundButton.
   */
  @NonNull
  public final RoundButton btPrevious;

  /**
   * Typed RoundButton here, while the nick-name binding types loginButtonView as LoginButton, so
   * code shared between the two screens cannot assume one button class.
   */
  @NonNull
  public final RoundButton loginButtonView;

  @NonNull
  public final RecyclerView selectRecycle;

  private LoginFragmentSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btPrevious, @NonNull RoundButton loginButtonView,
      @NonNull RecyclerView selectRecycle) {
    this.rootView = rootView;
    this.btPrevious = btPrevious;
    this.loginButtonView = loginButtonView;
    this.selectRecycle = selectRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.login_fragment_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentSelectDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_previous;
      // A view with this id that is not a RoundButton fails with ClassCastException at this
      // assignment instead of being reported as missing.
      RoundButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      RoundButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.select_recycle;
      RecyclerView selectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (selectRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoginFragmentSelectDeviceBinding((LinearLayout) rootView, btPrevious,
          loginButtonView, selectRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
