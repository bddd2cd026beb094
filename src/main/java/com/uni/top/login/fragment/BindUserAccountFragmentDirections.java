package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.xq.phone.login.R;
import java.util.HashMap;

public class BindUserAccountFragmentDirections {
  private BindUserAccountFragmentDirections() {
  }

  @NonNull
  public static BindUserNameToSetPwd bindUserNameToSetPwd(@NonNull String phone) {
    return new BindUserNameToSetPwd(phone);
  }

  public static class BindUserNameToSetPwd implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BindUserNameToSetPwd(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BindUserNameToSetPwd setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BindUserNameToSetPwd setPutCodeType(int putCodeType) {
      this.arguments.put("putCodeType", putCodeType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BindUserNameToSetPwd setBindUserNameState(int bindUserNameState) {
      this.arguments.put("bindUserNameState", bindUserNameState);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BindUserNameToSetPwd setUserNameAccount(@NonNull String userNameAccount) {
      if (userNameAccount == null) {
        throw new IllegalArgumentException("Argument \"userNameAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userNameAccount", userNameAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.bindUserNameToSetPwd;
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
    public int getBindUserNameState() {
      return (int) arguments.get("bindUserNameState");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserNameAccount() {
      return (String) arguments.get("userNameAccount");
    }
  }
}
