// Stands in for XXPermissions' StandardDangerousPermission (XXPermissions 26): a runtime permission that exists from a given API level.
package com.hjq.permissions.permission.dangerous;

import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Collections;
import java.util.List;

public class StandardDangerousPermission implements IPermission {
    private final String permissionName;
    private final int fromAndroidVersion;

    public StandardDangerousPermission(String permissionName, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    public int getFromAndroidVersion() {
        return fromAndroidVersion;
    }

    /** Below its first API level a permission does not exist and counts as granted. */
    @Override
    public List<String> getRequestPermissionNames() {
        return Build.VERSION.SDK_INT >= fromAndroidVersion
                ? Collections.singletonList(permissionName) : Collections.emptyList();
    }

    @Override
    public String toString() {
        return permissionName;
    }
}
