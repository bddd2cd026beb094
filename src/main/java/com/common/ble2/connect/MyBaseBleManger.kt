/*
 * Extends the Nordic BleManager with a connection observer, registered at construction, that logs
 * each connection event and classifies disconnects. On a disconnect it checks whether this manager
 * is a BleBigDevice or a BleHeartDevice and records in BleCacheDevicesUtil whether the user caused
 * it. Abnormal drops also fire the matching listener in BleDevicesAutListener when the Bluetooth
 * connect permission is granted. Managers of other types only log.
 */
package com.common.ble2.connect

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.common.ble.BleContextInit
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect.big.BleBigDevice
import com.common.ble2.connect.heart.BleHeartDevice
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver

open class MyBaseBleManger(context: Context) : BleManager(context) {

    /**
     * Registering in init means the observer is in place before any connect call on the new
     * manager.
     */
    init {
        setConnectObserver()
    }

    /**
     * Left empty, so no setup requests are queued once a device connects; subclasses may override
     * it.
     */
    override fun initialize() {}

    private fun setConnectObserver() {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) {
                BLELog.d("ble_client", "onDeviceConnecting")
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                BLELog.d("ble_client", "MyBaseBleManger_onDeviceConnected")
            }

            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                BLELog.d("ble_client", "MyBaseBleManger_onDeviceFailedToConnect")
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                BLELog.d("ble_client", "MyBaseBleManger_onDeviceReady")
            }

            override fun onDeviceDisconnecting(device: BluetoothDevice) {
                BLELog.d("ble_client", "MyBaseBleManger_onDeviceDisconnecting")
            }

            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                // Reason 0 counts as a user-initiated disconnect and 1, 2, 3 and 10 as abnormal. Any
                // other reason changes no flag and fires no listener; it is only logged.
                val autoDisconnected = reason == 1
                        || reason == 2
                        || reason == ConnectionObserver.REASON_LINK_LOSS
                        || reason == 10
                val activeDisconnected = reason == 0

                BLELog.d("ble_client", "autoDisconnected=" + autoDisconnected + ",activeDisconnected=" + activeDisconnected
                        + ",reason=" + reason)
                // Here this alone would be the anonymous observer, so the outer manager is named
                // in order to test its subclass.
                val manger = this@MyBaseBleManger
                if (manger is BleBigDevice) {
                    if (activeDisconnected) {//主动断开
                        // The flag is set true on a user disconnect and false on an abnormal one;
                        // other reasons leave its last value.
                        BleCacheDevicesUtil.mIsHandleDisconnect = true
                    } else if (autoDisconnected) {//异常断开
                        BleCacheDevicesUtil.mIsHandleDisconnect = false
                        // Reading device.name needs the Bluetooth connect permission on newer
                        // Android versions, so the log and the listener are skipped without it. A
                        // listener that is not set is simply not called.
                        if (XXPermissions.isGrantedPermission(BleContextInit.getContext(), PermissionLists.getBluetoothConnectPermission())) {
                            BLELog.e("ble_client", "异常断开:${device.name}")
                            BleDevicesAutListener.mOnErrorDisconnectedListener?.invoke(device.name)
                        }
                    }
                } else if (manger is BleHeartDevice) {
                    if (activeDisconnected) {//主动断开
                        BleCacheDevicesUtil.mIsHeartHandleDisconnect = true
                    } else if (autoDisconnected) {//异常断开
                        // Mirrors the big-device branch with the heart flag and listener, but
                        // writes no error log.
                        BleCacheDevicesUtil.mIsHeartHandleDisconnect = false

                        if (XXPermissions.isGrantedPermission(BleContextInit.getContext(), PermissionLists.getBluetoothConnectPermission())) {
                            BleDevicesAutListener.mOnErrorDisconnectedHeartListener?.invoke(device.name)
                        }
                    }
                }
                BLELog.d("ble_client", "MyBaseBleManger_设备断开类型：$reason")
            }
        })
    }
}
