/*
 * Builds the navigation request from this screen to the code-entry screen. A caller takes an
 * action from the factory and chains setPutCodeType and setPhone; the navigation controller then
 * reads getActionId and getArguments. Values stay in a private map until getArguments copies them
 * into a new Bundle, filling in any that were never set.
 */
package com.uni.top.login.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.xq.phone.login.R;
import java.util.HashMap;

public class InputPhoneOrEmileFragmentDirections {
  private InputPhoneOrEmileFragmentDirections() {
  }

  @NonNull
  public static ActionPutPhoneFragmentToPutCodeFragment actionPutPhoneFragmentToPutCodeFragment() {
    return new ActionPutPhoneFragmentToPutCodeFragment();
  }

  public static class ActionPutPhoneFragmentToPutCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPutPhoneFragmentToPutCodeFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPutPhoneFragmentToPutCodeFragment setPutCodeType(int putCodeType) {
      this.arguments.put("putCodeType", putCodeType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPutPhoneFragmentToPutCodeFragment setPhone(@NonNull String phone) {
      // The check also applies to Java callers that ignore the annotation; it throws before the
      // map is touched, so the action keeps any phone set earlier.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("putCodeType")) {
        int putCodeType = (int) arguments.get("putCodeType");
        __result.putInt("putCodeType", putCodeType);
      } else {
        // An unset type is sent as 0 and an unset phone, below, as an empty string, so the
        // receiving screen always finds both keys.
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

    @Override
    public int getActionId() {
      return R.id.action_putPhoneFragment_to_putCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPutCodeType() {
      // This reads the map, not the defaults of getArguments, so setPutCodeType must have been
      // called first or the unboxing throws.
      return (int) arguments.get("putCodeType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
