package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class BindUserAccountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BindUserAccountFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BindUserAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BindUserAccountFragmentArgs __result = new BindUserAccountFragmentArgs();
    bundle.setClassLoader(BindUserAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      __result.arguments.put("phone", "");
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", "");
    }
    if (bundle.containsKey("putCodeType")) {
      int putCodeType;
      putCodeType = bundle.getInt("putCodeType");
      __result.arguments.put("putCodeType", putCodeType);
    } else {
      __result.arguments.put("putCodeType", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  public int getPutCodeType() {
    return (int) arguments.get("putCodeType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    } else {
      __result.putString("phone", "");
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", "");
    }
    if (arguments.containsKey("putCodeType")) {
      int putCodeType = (int) arguments.get("putCodeType");
      __result.putInt("putCodeType", putCodeType);
    } else {
      __result.putInt("putCodeType", 0);
    }
    return __result;
  }
}
