// Stands in for XXPermissions' PermissionLists (XXPermissions 26): the permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getAccessFineLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_FINE_LOCATION, 23);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new StandardDangerousPermission(Manifest.permission.ACCESS_COARSE_LOCATION, 23);
    }

    public static IPermission getBluetoothScanPermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_SCAN, 31);
    }

    public static IPermission getBluetoothConnectPermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_CONNECT, 31);
    }

    public static IPermission getBluetoothAdvertisePermission() {
        return new StandardDangerousPermission(Manifest.permission.BLUETOOTH_ADVERTISE, 31);
    }

    public static IPermission getCameraPermission() {
        return new StandardDangerousPermission(Manifest.permission.CAMERA, 23);
    }

    public static IPermission getRecordAudioPermission() {
        return new StandardDangerousPermission(Manifest.permission.RECORD_AUDIO, 23);
    }

    /** Before Android 13 notifications are a switch in the app's settings, not a runtime permission. */
    public static IPermission getPostNotificationsPermission() {
        // Below Android 13 this stub asks nothing and only reports whether notifications are
        // enabled, whereas XXPermissions sends the user to the notification settings to switch
        // them on.
        return new StandardDangerousPermission(Manifest.permission.POST_NOTIFICATIONS, 33) {
            @Override
            public boolean isGrantedPermission(Context context) {
                return Build.VERSION.SDK_INT >= 33 ? super.isGrantedPermission(context)
                        : NotificationManagerCompat.from(context).areNotificationsEnabled();
            }
        };
    }

    /** From Android 13 reading shared media is asked as READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. */
    public static IPermission getReadExternalStoragePermission() {
        return new StandardDangerousPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 23) {
            @Override
            public List<String> getRequestPermissionNames() {
                return Build.VERSION.SDK_INT >= 33
                        ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                        : super.getRequestPermissionNames();
            }
        };
    }

    /** From Android 11 (scoped storage) the system no longer grants it; the app writes without it. */
    public static IPermission getWriteExternalStoragePermission() {
        return new StandardDangerousPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 23) {
            @Override
            public List<String> getRequestPermissionNames() {
                return Build.VERSION.SDK_INT >= 30 ? Collections.emptyList() : super.getRequestPermissionNames();
            }
        };
    }
}
