/*
 * Builds the navigation request from the password login screen to the phone-entry screen. Here
 * putCodeType is a constructor argument rather than a setter, so every action carries it and
 * getArguments always writes it.
 */
package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.xq.phone.login.R;
import java.util.HashMap;

public class PwdLoginFragmentDirections {
  private PwdLoginFragmentDirections() {
  }

  @NonNull
  public static ActionPasswordLoginFragmentToPutPhoneFragment actionPasswordLoginFragmentToPutPhoneFragment(int putCodeType) {
    return new ActionPasswordLoginFragmentToPutPhoneFragment(putCodeType);
  }

  public static class ActionPasswordLoginFragmentToPutPhoneFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPasswordLoginFragmentToPutPhoneFragment(int putCodeType) {
      this.arguments.put("putCodeType", putCodeType);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("putCodeType")) {
        int putCodeType = (int) arguments.get("putCodeType");
        __result.putInt("putCodeType", putCodeType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_passwordLoginFragment_to_putPhoneFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPutCodeType() {
      // The constructor always sets this key, so the unboxing always finds a value.
      return (int) arguments.get("putCodeType");
    }
  }
}
