package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class CodeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CodeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CodeFragmentArgs __result = new CodeFragmentArgs();
    bundle.setClassLoader(CodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("putCodeType")) {
      int putCodeType;
      putCodeType = bundle.getInt("putCodeType");
      __result.arguments.put("putCodeType", putCodeType);
    } else {
      __result.arguments.put("putCodeType", 0);
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPutCodeType() {
    return (int) arguments.get("putCodeType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("putCodeType")) {
      int putCodeType = (int) arguments.get("putCodeType");
      __result.putInt("putCodeType", putCodeType);
    } else {
      __result.putInt("putCodeType", 0);
    }
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    } else {
      __result.putString("phone", "");
    }
    return __result;
  }
}
