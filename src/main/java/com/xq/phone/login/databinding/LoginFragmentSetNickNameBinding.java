/*
 * Binds the login_fragment_set_nick_name layout: a LinearLayout root holding a RoundButton, an
 * EditText and a LoginButton. bind looks up bt_previous, et_nickname and loginButtonView in that
 * order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has all three views set.
 */
package com.xq.phone.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.uni.top.login.button.LoginButton;
import com.xq.phone.login.R;

public final class LoginFragmentSetNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btPrevious;

  /**
   * Bound from et_nickname and declared as a plain EditText, so any EditText subclass with that id
   * binds.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LoginButton loginButtonView;

  private LoginFragmentSetNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btPrevious, @NonNull EditText etNickname,
      @NonNull LoginButton loginButtonView) {
    this.rootView = rootView;
    this.btPrevious = btPrevious;
    this.etNickname = etNickname;
    this.loginButtonView = loginButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentSetNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.login_fragment_set_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentSetNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Writing id first means a break leaves it holding bt_previous, so getResourceName below
      // names the view that was absent.
      id = R.id.bt_previous;
      RoundButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      LoginButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LoginFragmentSetNickNameBinding((LinearLayout) rootView, btPrevious, etNickname,
          loginButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
