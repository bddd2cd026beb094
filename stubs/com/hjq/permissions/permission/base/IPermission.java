// Stands in for XXPermissions' IPermission (XXPermissions 26): one permission, how it is checked and what is asked for it on this device.
package com.hjq.permissions.permission.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public interface IPermission {
    String getPermissionName();

    /** The platform permissions to ask for on this device; empty when the system has nothing to ask. */
    List<String> getRequestPermissionNames();

    /** Granted when every platform permission behind it is. */
    default boolean isGrantedPermission(Context context) {
        for (String name : getRequestPermissionNames()) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
