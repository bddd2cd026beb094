/*
 * Reads this destination's navigation arguments from a Bundle and writes them back. The private
 * constructor leaves fromBundle as the only way to get an instance, and fromBundle throws unless
 * putCodeType is present, so the map always holds that key.
 */
package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class InputPhoneOrEmileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private InputPhoneOrEmileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InputPhoneOrEmileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InputPhoneOrEmileFragmentArgs __result = new InputPhoneOrEmileFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // module's classes.
    bundle.setClassLoader(InputPhoneOrEmileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("putCodeType")) {
      int putCodeType;
      putCodeType = bundle.getInt("putCodeType");
      __result.arguments.put("putCodeType", putCodeType);
    } else {
      throw new IllegalArgumentException("Required argument \"putCodeType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPutCodeType() {
    // Unboxes the value fromBundle stored; that key is always present here.
    return (int) arguments.get("putCodeType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("putCodeType")) {
      int putCodeType = (int) arguments.get("putCodeType");
      __result.putInt("putCodeType", putCodeType);
    }
    return __result;
  }
}
