package com.common.ble2.utils

import com.common.ble.util.BLELog
import com.common.ble2.behavior.BaseBleMillSendBehavior
import com.common.ble2.behavior.BaseStrengthBehavior
import com.common.ble2.behavior.BleBig2StrengthSend
import com.common.ble2.behavior.BleBigStrengthSend
import com.common.ble2.behavior.BleFtMsBikeSend
import com.common.ble2.behavior.BleFtMsMillSend
import com.common.ble2.behavior.BleMin2StrengthSend
import com.common.ble2.behavior.BleXqMillSend
import com.common.ble2.behavior.BleYjJflSend
import com.common.ble2.behavior.BleYjJumpSend
import com.common.ble2.behavior.BleYjMillSend
import com.common.ble2.behavior.BleYjMyjSend
import com.common.ble2.behavior.BleYjPowerSend
import com.common.ble2.scan.BleScanDeviceBean

/**
 * Commands of the workout screens for the connected BLE device. The connected device's manager
 * calls initControlCommand when it is ready; that picks the send behaviour of the device type and
 * every command below goes through it. With no device (or one without that command) a call does
 * nothing.
 */
class BleControllerHelper {
    companion object {
        private const val TAG = "BleControllerHelper"

        @Volatile
        private var mBehavior: BaseBleMillSendBehavior? = null

        /**
         * @param writeCall writes one frame to the device
         * @param delayWriteCall writes one frame after waiting the given milliseconds
         */
        fun initControlCommand(
            ble: BleScanDeviceBean,
            writeCall: (ByteArray) -> Unit,
            delayWriteCall: (ByteArray, Long) -> Unit
        ) {
            // Same order of device checks as the device auth choice in BleBigLiveDataDevice.
            mBehavior = when {
                ble.isMillFtMs() -> BleFtMsMillSend(writeCall, delayWriteCall)
                ble.isBikeFtMs() || ble.isCrossFtMs() -> BleFtMsBikeSend(writeCall)
                ble.isYjDeviceMill() -> BleYjMillSend(writeCall)
                // The FS machines take the same 0x02 … 0x03 frames (0x44 start/pause/stop) as the
                // MYJ bike; their auth sends that start frame itself.
                ble.isAllFSDevice() -> BleYjMyjSend(writeCall)
                ble.isJumpDevice() -> BleYjJumpSend(writeCall)
                ble.isXqDevice() -> BleXqMillSend(writeCall)
                ble.isPowerDevice() -> BleYjPowerSend(writeCall)
                ble.isRowFtMs() -> BleFtMsBikeSend(writeCall)
                ble.isMYJDevice() -> BleYjMyjSend(writeCall)
                // Both small strength devices speak the FE 05 … EF gear frames.
                ble.isMinStrength() || ble.isMinStrengthSinge() -> BleMin2StrengthSend(writeCall)
                ble.isMaxStrength() -> BleBigStrengthSend(writeCall)
                ble.isMaxStrength2() -> BleBig2StrengthSend(writeCall)
                ble.isJFLDevice() -> BleYjJflSend(delayWriteCall)
                else -> null
            }
            BLELog.d(TAG, "initControlCommand: ${ble.name} -> $mBehavior")
        }

        private val strength: BaseStrengthBehavior?
            get() = mBehavior as? BaseStrengthBehavior

        fun start() {
            mBehavior?.start()
        }

        /** Strength devices start in the given model; others start as usual. */
        fun start(model: Int) {
            strength?.start(model) ?: mBehavior?.start()
        }

        fun pause() {
            mBehavior?.pause()
        }

        fun stop() {
            mBehavior?.stop()
        }

        fun setSpeed(speed: Float) {
            mBehavior?.setSpeed(speed)
        }

        fun setIncline(incline: Int) {
            mBehavior?.setIncline(incline)
        }

        fun setKg(kg: Float) {
            strength?.setKg(kg)
        }

        fun setKgLeft(kg: Float) {
            strength?.setKgLeft(kg)
        }

        fun setKgRight(kg: Float) {
            strength?.setKgRight(kg)
        }

        /** Separate outward and inward weights; only the big strength devices take both. */
        fun setKgOutAndKgIn(kgOut: Float, kgIn: Float) {
            when (val behavior = mBehavior) {
                is BleBigStrengthSend -> behavior.setKgAndInKg(kgOut, kgIn)
                is BleBig2StrengthSend -> behavior.setKgAndInKg(kgOut, kgIn)
                else -> {}
            }
        }

        fun setLookAndPwd(isOpenLook: Boolean, isVolume: Boolean, isKgUnit: Boolean, pwd: Int, leve: Int) {
            strength?.setLookAndPwd(isOpenLook, isVolume, isKgUnit, pwd, leve)
        }

        fun unLook() {
            strength?.unLook()
        }

        fun sendCarAndDistanceData(distance: Float, calorie: Float) {
            mBehavior?.sendCarAndDistanceData(distance, calorie)
        }

        /** Starts the 3-2-1 countdown the start screens show (BaseBleMillSendBehavior.createInDownCount). */
        fun showCountDown() {
            mBehavior?.createInDownCount()
        }
    }
}
