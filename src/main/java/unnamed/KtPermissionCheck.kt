/*
 * Wraps runtime permission requests behind callback helpers that resolve a host
 * (RxAppCompatActivity, Fragment or View) to a Context, may show an explanation dialog, then
 * request through XXPermissions and report one Boolean. ktCheckPermission and
 * checkBleAllPermission send each request through PermissionRequestQueue, keyed by request name
 * and context identity, so identical requests made while one is pending share a single prompt and
 * all callers get its result. The Bluetooth path runs in order: on API 31+ it requests scan and
 * connect, then on API 29+ it requires location services to be on, then it asks for fine location
 * after a dialog. When a denied permission will no longer be asked by the system, a dialog offers
 * the app permission settings page.
 */
package unnamed

import android.Manifest.permission as Permission
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.GsonUtils
import com.common.aop.util.XQAopLog
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.utils.LogUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.yj.ui.R
import com.yj.util.XQUIUtil

/**
 * Key prefix for general requests; the sorted permission list is appended to it.
 */
private const val NORMAL_PERMISSION_REQUEST = "kt_permission"
/**
 * Fixed key prefix for the Bluetooth chain, so any two Bluetooth checks on the same context that
 * overlap collapse into one.
 */
private const val BLE_PERMISSION_REQUEST = "ble_all_permission"

fun ktCheckPermission(any: Any, values: Array<String>, l: (permissionStatus: Boolean) -> Unit) {
    val context = getContext(any)
    // Sorting makes the key independent of argument order: [RECORD_AUDIO, CAMERA] and [CAMERA,
    // RECORD_AUDIO] both give
    // "kt_permission:android.permission.CAMERA,android.permission.RECORD_AUDIO@<identity>".
    val requestKey = PermissionRequestQueue.buildKey(context, "$NORMAL_PERMISSION_REQUEST:${values.sorted().joinToString(",")}")
    // Only the first caller for this key runs the block; later callers just queue l and receive
    // the same Boolean when finish is called.
    PermissionRequestQueue.runOnce(requestKey, l) { finish ->
        val msg = findPermissionTipMessage(context, values)
        // Null means no permission in the list both has a tip text and is still ungranted, so the
        // request goes ahead without a dialog.
        if (msg == null) {
            checkPermission(context, values, finish)
        } else {
            // Declining the tip must still call finish(false), otherwise the queue entry and every
            // waiting callback would stay pending.
            checkTip(context, msg, onNegative = { finish(false) }) {
                checkPermission(context, values, finish)
            }
        }
    }
}

/**
 * Unlike ktCheckPermission, this has no deduplication or tip dialog and is also the step the
 * queued path ends in.
 */
fun checkPermission(mContext: Context, values: Array<String>, l: (permissionStatus: Boolean) -> Unit) {
    XQAopLog.d("values=${GsonUtils.toJson(values)}")
    val xxPermissions = XXPermissions
        .with(mContext)
        .permissions(values.toXxPermissions())
    // Below API 33, any request that includes read or write external storage is switched into
    // unchecked mode.
    if (needUncheckedLegacyStoragePermission(values)) {
        xxPermissions.unchecked()
    }
    xxPermissions.request(object : OnPermissionCallback {
        override fun onPermissionResult(
            grantedPermissions: MutableList<IPermission>,
            deniedPermissions: MutableList<IPermission>
        ) {
            // A partial grant counts as failure: any single denial makes the status false.
            val permissionStatus = deniedPermissions.isEmpty()
            // The caller is told the result before any denial dialog is shown.
            l.invoke(permissionStatus)
            if (permissionStatus) {
                XQAopLog.d("onGranted, =${GsonUtils.toJson(grantedPermissions.toPermissionNames())}")
                return
            }
            val deniedPermissionNames = deniedPermissions.toPermissionNames()
            permissionToast(
                mContext,
                isDoNotAskAgain(mContext, deniedPermissions),
                deniedPermissionNames.toTypedArray()
            )
            XQAopLog.d("onDenied，=${GsonUtils.toJson(deniedPermissionNames.toTypedArray())}")
        }
    })
}

/**
 * The queue entry is released only when the whole chain has finished and checkBlePermission
 * reports its final result.
 */
fun checkBleAllPermission(any: Any, l: Function1<Boolean, Unit>) {
    val context = getContext(any)
    val requestKey = PermissionRequestQueue.buildKey(context, BLE_PERMISSION_REQUEST)
    PermissionRequestQueue.runOnce(requestKey, l) { finish ->
        checkBlePermission(any, finish)
    }
}

private fun checkBlePermission(any: Any, l: Function1<Boolean, Unit>) {
    // Scan and connect are requested only on API 31+; older versions go straight to the location
    // checks.
    if (Build.VERSION.SDK_INT >= 31) {
        ktCheckPermission(any, getAndroidSPermissions()) { permissionStatus: Boolean ->
            if (permissionStatus) {
                checkFinePermission(any, l)
            } else {
                l.invoke(false)
            }
        }
    } else {
        checkFinePermission(any, l)
    }
}

/**
 * The order matters: location services first, then the fine-location grant, and the explanation
 * dialog only if fine location is still missing.
 */
private fun checkFinePermission(context: Any, l: Function1<Boolean, Unit>) {
    val mContext = getContext(context)
    if (!checkLocalPermission(mContext)) {
        l.invoke(false)
        return
    }
    val accessFineLocationPermission = PermissionLists.getAccessFineLocationPermission()
    val isGrantedPermission = XXPermissions.isGrantedPermission(mContext, accessFineLocationPermission)
    if (isGrantedPermission) {
        l.invoke(true)
    } else {
        tipCheckFinePermission(mContext, l)
    }
}

/**
 * Below API 29 this always returns true. On 29+ it returns false when neither the GPS nor the
 * network provider is enabled, after showing a dialog that can open location settings; the caller
 * has already received false and must check again.
 */
private fun checkLocalPermission(mContext: Context): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        val lsm = mContext.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabling = lsm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lsm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // 未开启手机定位服务
        if (!enabling) {
            MaterialDialog.Builder(mContext)
                .content(R.string.aop_dialog_ble_des2)
                .positiveText(R.string.aop_done)
                .negativeText(R.string.aop_cancel)
                .onPositive { dialog, _ ->
                dialog.dismiss()
                try {
                    // Some devices have no activity for this action, so the exception is caught
                    // and logged and not allowed to crash the dialog callback.
                    mContext.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    LogUtil.e("设备不支持ACTION_LOCATION_SOURCE_SETTINGS")
                }
                return@onPositive
            }.onNegative{ dialog, _ ->
                dialog.dismiss()
            }.show()
            return false
        }
    }
    return true
}

/**
 * Explains why fine location is needed before asking for it; the positive button requests it,
 * while the negative button and cancelling the dialog both report false.
 */
private fun tipCheckFinePermission(
    mContext: Context,
    l: Function1<Boolean, Unit>
) {
    MaterialDialog.Builder(mContext)
        .content(R.string.aop_dialog_ble_des)
        .positiveText(R.string.aop_done)
        .negativeText(R.string.aop_cancel)
        .onPositive { dialog, which ->
            dialog.dismiss()

            XXPermissions
                .with(mContext)
                .permission(PermissionLists.getAccessFineLocationPermission())
                .request(object : OnPermissionCallback {
                    override fun onPermissionResult(
                        grantedPermissions: MutableList<IPermission>,
                        deniedPermissions: MutableList<IPermission>
                    ) {
                        // Same rule as checkPermission: granted only when nothing was denied.
                        val permissionStatus = deniedPermissions.isNullOrEmpty()
                        l.invoke(permissionStatus)
                        if (!permissionStatus) {
                            permissionToast(
                                mContext,
                                isDoNotAskAgain(mContext, deniedPermissions),
                                deniedPermissions.toPermissionNames().toTypedArray()
                            )
                        }
                    }
                })
        }.onNegative { dialog, which ->
            dialog.dismiss()
            l.invoke(false)
        }.show().setOnCancelListener { l.invoke(false) }
}


/**
 * The validation runs first and throws unless the argument is an RxAppCompatActivity, Fragment or
 * View; a Fragment gives requireContext(), which throws when it is not attached.
 */
fun getContext(any: Any): Context {
    checkIllegalStateException(any)
    return if (any is RxAppCompatActivity) {
        any as Context
    } else if (any is Fragment) {
        (any as Fragment).requireContext()
    } else {
        if (any is View) {
            (any as View).context
        } else {
            any as Context
        }
    }
}

/**
 * Does nothing unless the system will no longer ask for the permissions; in that case the positive
 * button opens the permission settings page for the denied names.
 */
internal fun permissionToast(
    mContext: Context,
    doNotAskAgain: Boolean,
    values: Array<String>
) {
    if (doNotAskAgain) {
        MaterialDialog.Builder(mContext)
            .content(R.string.aop_permissions_tip)
            .title(R.string.aop_tip)
            .positiveText(R.string.aop_done)
            .negativeText(R.string.aop_cancel)
            .onPositive { dialog, which ->
                XXPermissions.startPermissionActivity(mContext, values.toXxPermissions())
            }
            .show()
        return
    }
}

/**
 * Allows only RxAppCompatActivity, Fragment or View, since the dialogs here need a screen-level
 * context.
 */
fun checkIllegalStateException(any: Any) {
    val flag = checkPageThisType(any)
            || any is View
    if (flag
    ) {
        return
    }
    throw IllegalStateException(
        "当前注解功能属于用户显示交互，如果在当前页面以外的地方使用注解，请在注解的方法中第一个参数传入Activity级别的Context，或者传入当前执行的点击view，或者传入当前页面 "
    )
}

fun checkPageThisType(thisType: Any) = thisType is RxAppCompatActivity
        || thisType is Fragment
        || thisType is View

/**
 * Shows the dialog only when the current language contains "zh" (for example "zh-CN"); in any
 * other language block runs at once with no dialog. The dialog cannot be dismissed by cancelling,
 * so the user must choose either button.
 */
fun checkTip(context: Context, msg: String, onNegative: (() -> Unit)? = null, block: () -> Unit) {
    //zh-rCN
    if (Locale.current.language.contains("zh", true)) {
        MaterialDialog.Builder(context)
            .content(msg)
            .title(XQUIUtil.getString(R.string.aop_tip))
            .positiveText(XQUIUtil.getString(R.string.agree_per))
            .negativeText(XQUIUtil.getString(R.string.disagree_per))
            .cancelable(false)
            .onPositive { _, _ ->
                block.invoke()
            }.onNegative { dialog, _ ->
                dialog.dismiss()
                onNegative?.invoke()
            }.show()
        return
    } else {
        block.invoke()
    }
}

/**
 * Returns the tip for the first permission in array order that has a tip and is not granted. For
 * example, with [RECORD_AUDIO, CAMERA] and camera not granted, it returns the camera tip; only one
 * message is shown even if several apply.
 */
private fun findPermissionTipMessage(context: Context, permissions: Array<String>): String? {
    permissions.forEach { permission ->
        val tipResId = getPermissionTipResId(permission) ?: return@forEach
        if (!XXPermissions.isGrantedPermission(context, permission.toXxPermission())) {
            return XQUIUtil.getString(tipResId)
        }
    }
    return null
}

/**
 * Only camera, write storage and Bluetooth scan have tip texts; every other permission skips the
 * dialog.
 */
private fun getPermissionTipResId(permission: String): Int? {
    return when (permission) {
        Permission.CAMERA -> R.string.permission_tip2
        Permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_tip3
        Permission.BLUETOOTH_SCAN -> R.string.permission_tip1
        else -> null
    }
}

/**
 * Bluetooth scan and connect, requested together on API 31+.
 */
private fun getAndroidSPermissions(): Array<String> {
    return arrayOf(
        Permission.BLUETOOTH_SCAN,
        Permission.BLUETOOTH_CONNECT
    )
}

private fun Array<String>.toXxPermissions(): MutableList<IPermission> {
    return this.map { it.toXxPermission() }.toMutableList()
}

/**
 * True only below API 33 and only when read or write external storage is in the list.
 */
private fun needUncheckedLegacyStoragePermission(permissions: Array<String>): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        return false
    }
    return permissions.any {
        it == Permission.READ_EXTERNAL_STORAGE || it == Permission.WRITE_EXTERNAL_STORAGE
    }
}

/**
 * Known names map to their PermissionLists definitions; any other string is wrapped as a
 * StandardDangerousPermission.
 */
private fun String.toXxPermission(): IPermission {
    return when (this) {
        Permission.READ_EXTERNAL_STORAGE -> PermissionLists.getReadExternalStoragePermission()
        Permission.WRITE_EXTERNAL_STORAGE -> PermissionLists.getWriteExternalStoragePermission()
        Permission.CAMERA -> PermissionLists.getCameraPermission()
        Permission.RECORD_AUDIO -> PermissionLists.getRecordAudioPermission()
        Permission.ACCESS_COARSE_LOCATION -> PermissionLists.getAccessCoarseLocationPermission()
        Permission.ACCESS_FINE_LOCATION -> PermissionLists.getAccessFineLocationPermission()
        Permission.BLUETOOTH_SCAN -> PermissionLists.getBluetoothScanPermission()
        Permission.BLUETOOTH_CONNECT -> PermissionLists.getBluetoothConnectPermission()
        Permission.BLUETOOTH_ADVERTISE -> PermissionLists.getBluetoothAdvertisePermission()
        Permission.POST_NOTIFICATIONS -> PermissionLists.getPostNotificationsPermission()
        else -> StandardDangerousPermission(this, 23)
    }
}

internal fun List<IPermission>.toPermissionNames(): List<String> =
    this.map { it.permissionName }.toMutableList()

/**
 * Returns false when no Activity can be found behind the context, so no settings dialog is
 * offered.
 */
internal fun isDoNotAskAgain(context: Context, permissions: List<IPermission>): Boolean {
    val activity = context.findActivity() ?: return false
    return XXPermissions.isDoNotAskAgainPermissions(activity, permissions)
}

/**
 * Follows baseContext through wrapper layers and stops at the first Activity; it returns null when
 * the chain ends at a context that is not a wrapper.
 */
private fun Context.findActivity(): Activity? {
    var currentContext: Context? = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}
