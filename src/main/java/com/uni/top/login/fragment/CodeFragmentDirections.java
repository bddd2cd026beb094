/*
 * Builds the navigation action from the code-entry screen to the password screen, with the phone
 * number it needs and optional extras. The static factory makes the action with the required phone
 * number. Chained setters add values to one shared map. getArguments turns that map into a Bundle
 * and fills in defaults for absent keys, and getActionId names the graph action to run.
 */
package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.xq.phone.login.R;
import java.util.HashMap;

public class CodeFragmentDirections {
  private CodeFragmentDirections() {
  }

  @NonNull
  public static ActionPutCodeFragmentToPutPasswordFragment actionPutCodeFragmentToPutPasswordFragment(@NonNull String phone) {
    // The phone number is required, so it is the only value the factory takes; callers add
    // putCodeType and code through the setters.
    return new ActionPutCodeFragmentToPutPasswordFragment(phone);
  }

  public static class ActionPutCodeFragmentToPutPasswordFragment implements NavDirections {
    /**
     * Holds only the keys set so far; getArguments puts a default in the Bundle for each optional
     * key that is missing here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPutCodeFragmentToPutPasswordFragment(@NonNull String phone) {
      // @NonNull does not stop a Java caller from passing null, so null is rejected here at once
      // rather than later when the Bundle is built.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPutCodeFragmentToPutPasswordFragment setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPutCodeFragmentToPutPasswordFragment setPutCodeType(int putCodeType) {
      this.arguments.put("putCodeType", putCodeType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPutCodeFragmentToPutPasswordFragment setCode(@NonNull String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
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
      // If setPutCodeType was never called, the Bundle gets putCodeType 0; if setCode was never
      // called, code is "".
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
      return R.id.action_putCodeFragment_to_putPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    public int getPutCodeType() {
      // Call setPutCodeType first: if it was never called, get returns null and unboxing it to int
      // throws NullPointerException.
      return (int) arguments.get("putCodeType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCode() {
      return (String) arguments.get("code");
    }
  }
}
