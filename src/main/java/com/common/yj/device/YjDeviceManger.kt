/*
 * Answers connection questions for the app by combining a Wi-Fi TCP client and a BLE connection
 * manager, and can disconnect both or clear their callbacks. Wi-Fi wins whenever the TCP client is
 * connected: the reported name becomes a string resource and the sport type becomes 2, whatever
 * BLE device is also attached. Queries that need a concrete device read it only from the BLE
 * manager. As a BaseYjDeviceEventCall, the singleton also holds the countdown listener that
 * treadmill controllers register on it.
 */
package com.common.yj.device

import com.common.ble.util.BLELog
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger
import com.yj.ui.R
import com.yj.util.XQUIUtil
import com.yj.wifi.listener.TcpCall
import com.yj.wifi.tcp.TcpClient
import kotlin.LazyThreadSafetyMode

class YjDeviceManger private constructor() : BaseYjDeviceEventCall() {

    companion object {
        /**
         * SYNCHRONIZED lazy mode creates the single instance only once, even when several threads
         * call getInstance at the same time; the private constructor blocks any other creation.
         */
        private val lazyInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YjDeviceManger()
        }

        fun getInstance() = lazyInstance
    }

    /**
     * True when either link is up; both can be up at once.
     */
    fun isConnected(): Boolean {
        return isWifiConnected() || isBleConnected()
    }

    fun isWifiConnected(): Boolean {
        return TcpClient.getInstance().isConnected
    }

    fun isBleConnected(): Boolean {
        return BleBigLiveDataManager.getInstance().isConnected
    }

    /**
     * 连接设备的名称
     */
    fun getConnectedName(): String {
        val connectedDevice = BleBigLiveDataManager.getInstance().connectedDevice
        // Falls back to an empty string when the BLE manager holds no device.
        var name = connectedDevice?.name ?: ""
        //连接到了wifi，也算连到设备
        if (TcpClient.getInstance().isConnected) {
            // This overrides any BLE name, so with both links up the resource string is returned.
            name = XQUIUtil.getString(R.string.colour_screen_running)
        }
        return name
    }

    /***
     * 连接设备的运动类型
     */
    fun getConnectedDeviceSportType(): Int {
        // Stays 0 when nothing is connected or no check matches.
        var type = 0
        // Wi-Fi always reports 2, the same code as the isAllMill branch.
        if (TcpClient.getInstance().isConnected) {
            type = 2
        } else {
            val connectedDevice = BleBigLiveDataManager.getInstance().connectedDevice
            if (connectedDevice != null) {
                // Checks run in this order and the first match wins. A device for which both
                // isAllMill and isAllBike held would yield 2.
                if (connectedDevice.isAllMill()) {
                    type = 2
                } else if (connectedDevice.isAllBike()) {
                    type = 1
                } else if (connectedDevice.isAllElliptical()) {
                    type = 3
                } else if (connectedDevice.isAllRowDevice()) {
                    type = 4;
                } else if (connectedDevice.isJumpDevice()) {
                    type = 10
                } else if (connectedDevice.isMYJDevice()) {
                    type = 7
                } else if (connectedDevice.isJFLDevice()) {
                    type = 23;
                } else if (connectedDevice.isMinStrength()) {
                    type = 30
                }else if (connectedDevice.isMinStrengthSinge()) {
                    type = 32
                } else if (connectedDevice.isMaxStrength()) {
                    type = 31
                } else if (connectedDevice.isMaxStrength2()) {
                    type = 33
                }
            }
        }
        return type
    }

    /**
     * 连接的设备
     */
    fun getConnectedDevice(): BleScanDeviceBean? {
        // Gives null whenever BLE is down, even if the manager still holds a device object. A
        // Wi-Fi-only connection never yields a device here.
        return if (isBleConnected()) {
            BleBigLiveDataManager.getInstance().connectedDevice
        } else null
    }

    /**
     * The JvmName changes this getter's JVM name, because its default name would clash with the
     * getConnectedDevice() method above.
     */
    val connectedDevice: BleScanDeviceBean?
        @JvmName("connectedDeviceValue") get() = getConnectedDevice()

    /**
     * 主动断开设备
     */
    fun disconnect() {
        if (isBleConnected()) {
            // The name is read while Wi-Fi may still be connected. With both links up, the name
            // passed is therefore the resource string, not the BLE device name.
            BleBigLiveDataManager.getInstance().disconnect(getConnectedName())
        }
        if (isWifiConnected()) {
            TcpClient.getInstance().disconnectAll()
        }
        BLELog.d("BaseYjDeviceEventCall", "主动断开设备")
    }

    /***
     * destroy all listeners
     */
    fun destroyAllListener() {
        // These lines only drop the callback references; open connections stay open.
        BleScanManger.getInstance().scanListener = null
        BleDevicesAutListener.mOnBikeConnectStatusListener = null
        BleDevicesAutListener.mOnCheckSportPositionListener2 = null
        BleDevicesAutListener.mOnDampingLightLevelListener = null
        TcpCall.mSocketCallback = null
        TcpClient.getInstance().setOnConnectionListener(null)
    }


    /***
     * Returns the sport type for the given device type code
     */
    fun setDeviceSportType( deviceType: Int): Int {
        // Only maps codes to types and stores nothing. For example, 4897 gives 30, 4889 gives 31,
        // and any code other than the four listed gives 0.
        var currentSportType = 0
        when (deviceType) {
            4889 -> {
                currentSportType = 31
            }
            4900 -> {
                currentSportType = 33
            }
            4897 -> {
                currentSportType = 30
            }
            4898 -> {
                currentSportType = 32
            }
        }
        return currentSportType
    }
}
