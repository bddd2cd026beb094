/*
 * Parses the password-setting screen's navigation arguments from a Bundle and turns them back into
 * one. Only phone is required; putCodeType, code, userNameAccount and bindUserNameState fall back
 * to 0, empty, empty and 0 when absent. Because fromBundle is the only way to build an instance
 * and it fills every key, each getter finds a value, and toBundle writes all five keys back.
 */
package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SetPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SetPasswordFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetPasswordFragmentArgs __result = new SetPasswordFragmentArgs();
    // Set before reading so the Bundle unparcels with this module's class loader.
    bundle.setClassLoader(SetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      // A key that is present but holds null is rejected too, so getPhone can return its value
      // without a check.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      // Phone is the one argument with no fallback: a Bundle without it fails here, before any
      // optional value is read.
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("putCodeType")) {
      int putCodeType;
      putCodeType = bundle.getInt("putCodeType");
      __result.arguments.put("putCodeType", putCodeType);
    } else {
      // Absent optional values are stored as their defaults rather than left out. The getters
      // below depend on this for unboxing and for non-null returns.
      __result.arguments.put("putCodeType", 0);
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // As with phone, an explicit null is an error, while a missing key gets an empty string.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "");
    }
    if (bundle.containsKey("userNameAccount")) {
      String userNameAccount;
      userNameAccount = bundle.getString("userNameAccount");
      if (userNameAccount == null) {
        throw new IllegalArgumentException("Argument \"userNameAccount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userNameAccount", userNameAccount);
    } else {
      __result.arguments.put("userNameAccount", "");
    }
    if (bundle.containsKey("bindUserNameState")) {
      int bindUserNameState;
      bindUserNameState = bundle.getInt("bindUserNameState");
      __result.arguments.put("bindUserNameState", bindUserNameState);
    } else {
      __result.arguments.put("bindUserNameState", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  public int getPutCodeType() {
    // Returns 0 when the Bundle lacked putCodeType, since fromBundle stored that default.
    return (int) arguments.get("putCodeType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserNameAccount() {
    return (String) arguments.get("userNameAccount");
  }

  @SuppressWarnings("unchecked")
  public int getBindUserNameState() {
    return (int) arguments.get("bindUserNameState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This always holds for an instance from fromBundle, so phone is always written.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    if (arguments.containsKey("putCodeType")) {
      int putCodeType = (int) arguments.get("putCodeType");
      __result.putInt("putCodeType", putCodeType);
    } else {
      __result.putInt("putCodeType", 0);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", "");
    }
    if (arguments.containsKey("userNameAccount")) {
      String userNameAccount = (String) arguments.get("userNameAccount");
      __result.putString("userNameAccount", userNameAccount);
    } else {
      __result.putString("userNameAccount", "");
    }
    if (arguments.containsKey("bindUserNameState")) {
      int bindUserNameState = (int) arguments.get("bindUserNameState");
      __result.putInt("bindUserNameState", bindUserNameState);
    } else {
      __result.putInt("bindUserNameState", 0);
    }
    return __result;
  }
}
