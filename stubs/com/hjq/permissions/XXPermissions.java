// Stands in for XXPermissions (com.github.getActivity:XXPermissions 26): runtime permission checks and requests through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    private boolean unchecked;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(List<IPermission> list) {
        if (list != null) {
            permissions.addAll(list);
        }
        return this;
    }

    /** Skips the debug check that every asked permission is declared in the manifest. */
    public XXPermissions unchecked() {
        unchecked = true;
        return this;
    }

    /**
     * Asks the system for the permissions not yet granted (needs a FragmentActivity context) and reports
     * which ended up granted and which denied.
     */
    public void request(OnPermissionCallback callback) {
        Set<String> ask = new LinkedHashSet<>();
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                ask.addAll(permission.getRequestPermissionNames());
            }
        }
        if (!unchecked) {
            checkDeclared(context, ask);
        }
        FragmentActivity activity = findActivity(context) instanceof FragmentActivity
                ? (FragmentActivity) findActivity(context) : null;
        // Only a FragmentActivity gets the system dialog in this stub; from a plain Activity or
        // another context the callback gets the current grant state at once, as when nothing is
        // left to ask, whereas XXPermissions can also request from a plain Activity.
        if (ask.isEmpty() || activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            deliver(context, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.setup(new ArrayList<>(permissions), ask.toArray(new String[0]), callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    private static void deliver(Context context, List<IPermission> permissions, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGrantedPermission(context) ? granted : denied).add(permission);
        }
        if (callback != null) {
            callback.onPermissionResult(granted, denied);
        }
    }

    /** In a debuggable app, asking for a permission the manifest lacks is a programming error. */
    private static void checkDeclared(Context context, Set<String> names) {
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0 || names.isEmpty()) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            List<String> declared = info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
            for (String name : names) {
                if (!declared.contains(name)) {
                    throw new IllegalStateException("Please register permission " + name + " in AndroidManifest.xml");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // own package: always found
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    /** True when one of them is denied and the system will no longer ask for it. */
    public static boolean isDoNotAskAgainPermissions(Activity activity, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (permission.isGrantedPermission(activity)) {
                continue;
            }
            for (String name : permission.getRequestPermissionNames()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the system page where the user can grant them by hand (notification settings for notifications). */
    public static void startPermissionActivity(Context context, List<IPermission> permissions) {
        boolean onlyNotifications = !permissions.isEmpty();
        for (IPermission permission : permissions) {
            onlyNotifications &= android.Manifest.permission.POST_NOTIFICATIONS.equals(permission.getPermissionName());
        }
        Intent intent;
        if (onlyNotifications && Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Headless fragment that asks once and hands on the result. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "XXPermissions.RequestFragment";
        private List<IPermission> permissions;
        private String[] names;
        private OnPermissionCallback callback;
        private boolean requested;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        void setup(List<IPermission> permissions, String[] names, OnPermissionCallback callback) {
            this.permissions = permissions;
            this.names = names;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated by the system without its request: nothing to ask
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null && !requested) {
                requested = true;
                launcher.launch(names);
            }
        }

        private void finish() {
            Context context = getContext();
            if (permissions == null || context == null) {
                return;
            }
            List<IPermission> asked = permissions;
            permissions = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(context, asked, callback);
        }
    }
}
