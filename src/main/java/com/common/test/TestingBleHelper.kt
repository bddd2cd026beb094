/*
 * Checks the phone's setup for Bluetooth work and lists already bonded Bluetooth devices whose
 * names match known equipment patterns. start reads permission and location state and adds one
 * TestingBean per failed check, so an empty list means every check passed. getSystemBlePairList
 * reads the system bond list once. It maps each named device to zero or more BleScanDeviceBean
 * entries, with a type chosen by a name substring or by BleDevicesTypeManger.filterDevicesType.
 * Both methods keep no state and can be called in any order.
 */
package com.common.test

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.common.ble.util.BleDevicesTypeManger
import com.common.ble2.scan.BleScanDeviceBean
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

class TestingBleHelper {
    companion object {
        /** 蓝牙测试 */
        fun start(activity: FragmentActivity): MutableList<TestingBean> {
            // The checks run independently, so the list holds zero to three errors, in this order:
            // location permission, GPS, connect permission.
            val mutableList = mutableListOf<TestingBean>()
            val context: Context = activity
            // 检测位置信息权限
            if (!XXPermissions.isGrantedPermission(
                    context, PermissionLists.getAccessFineLocationPermission()
                )
            ) mutableList.add(TestingBean("No android.permission.ACCESS_FINE_LOCATION")) // 没有权限
            // 检测GPS是否打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A disabled GPS provider is reported only on Android 10 and later; on older
                // versions this check is skipped entirely.
                val locationManager =
                    activity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // 是否有打开GPS
                val isOpenGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // 没打开Gps
                if (!isOpenGps) mutableList.add(TestingBean("No Open Gps"))
            }
            // 检测蓝牙连接权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !XXPermissions.isGrantedPermission(
                    context, PermissionLists.getBluetoothConnectPermission()
                )
            ) mutableList.add(TestingBean("No android.permission.BLUETOOTH_CONNECT"))
            return mutableList // 返回错误消息
        }

        /**
         * Builds entries from the system's bonded devices only and starts no scan, so nearby
         * devices that are not bonded never appear.
         */
        fun getSystemBlePairList(): MutableList<BleScanDeviceBean> {
            val list = mutableListOf<BleScanDeviceBean>()
            val deviceSet = BluetoothAdapter.getDefaultAdapter().bondedDevices
            deviceSet.forEach { device ->
                val name = device.name ?: return@forEach
                // The type lookup runs before the substring checks, and its result feeds only the
                // 4884 and 99 branches.
                val filterDevicesType = BleDevicesTypeManger.filterDevicesType(device.name)
                // name must be non-null here. A bonded device without a name is skipped.
                val ignoreCaseT = name.contains("Yijian-Treadmill", ignoreCase = true)
                // With the flag above, this excludes the full treadmill spellings from the -T
                // match: a name ending in -T01 matches, while one containing -Treadmill or
                // _Treadmill in any letter case does not.
                val ignoreCaseT2 = name.contains("Yijian_Treadmill", ignoreCase = true)
                if (name.contains("Yijian-T", ignoreCase = true) &&
                    !ignoreCaseT && !ignoreCaseT2
                )
                //名称包含-T  不包含-Treadmill/_Treadmill
                    list.add(
                        BleScanDeviceBean(
                            name,
                            deviceType = 258
                        )
                    ) //跑步机
                // The checks are separate ifs, not else-if, so a name that matches several
                // patterns adds one entry per match, each with its own type.
                if (name.contains("Yijian-H", ignoreCase = true)) list.add(
                    BleScanDeviceBean(
                        name,
                        deviceType = 281
                    )
                ) //划船机
                if (name.contains("FS-", ignoreCase = true)) list.add(
                    BleScanDeviceBean(
                        name,
                        deviceType = 4885
                    )
                ) //动感单车
                // Unlike the branches above, these two take the type straight from
                // filterDevicesType instead of a fixed literal.
                if (filterDevicesType == 4884) list.add(
                    BleScanDeviceBean(
                        name,
                        deviceType = filterDevicesType
                    )
                ) //心率带
                if (filterDevicesType == 99) list.add(
                    BleScanDeviceBean(
                        name,
                        deviceType = filterDevicesType
                    )
                )
            }
            // The list is empty when nothing is bonded or no name matches.
            return list
        }
    }
}
