package com.common.yj.device

import androidx.lifecycle.LifecycleOwner
import com.common.ble.KtBleManualRegisterScanCall
import com.common.ble.util.BleDevicesAutListener
import com.common.ble2.data.OtaUpgradeInfoStrength
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * Device events for screens: takes the single callback slots of the BLE layer (scan results,
 * strength data, the strength 0x05 reply, OTA info, the start countdown) and hands each event to
 * every observer bound to a lifecycle. Events reach observers on the main thread, and only those
 * sent after the observer was added.
 */
open class BaseYjDeviceEventCall {

    private val scanCall = KtBleManualRegisterScanCall().apply {
        onManualScanSuccess { LiveEventBus.get<BleScanDeviceBean>(KEY_SCAN).post(it) }
    }

    /** Scan results while the owner lives; makes this the scan listener of BleScanManger. */
    fun observeBleScan(owner: LifecycleOwner, call: (BleScanDeviceBean) -> Unit) {
        BleScanManger.getInstance().scanListener = scanCall
        LiveEventBus.get<BleScanDeviceBean>(KEY_SCAN).observe(owner) { call(it) }
    }

    /** Every strength status frame (rep counts, weights, state) while the owner lives. */
    fun observeStrengthData(owner: LifecycleOwner, call: (StrengthSportData) -> Unit) {
        BleDevicesAutListener.mStrengthDataCall = { LiveEventBus.get<StrengthSportData>(KEY_STRENGTH).post(it) }
        LiveEventBus.get<StrengthSportData>(KEY_STRENGTH).observe(owner) { call(it) }
    }

    /** The strength device's settings reply (unit, lock, volume, level, maximum). */
    fun observeStrength05Data(owner: LifecycleOwner, call: (StrengthSportData) -> Unit) {
        BleDevicesAutListener.mDevice05DataCall = { LiveEventBus.get<StrengthSportData>(KEY_STRENGTH_05).post(it) }
        LiveEventBus.get<StrengthSportData>(KEY_STRENGTH_05).observe(owner) { call(it) }
    }

    /** Firmware version and OTA progress of the strength device. */
    fun observerStrengthDeviceUpgradeData(): Observable<OtaUpgradeInfoStrength> {
        BleDevicesAutListener.mOnOtaUpgradeProgressListener = { LiveEventBus.get<OtaUpgradeInfoStrength>(KEY_UPGRADE).post(it) }
        return LiveEventBus.get(KEY_UPGRADE)
    }

    /**
     * The 3-2-1 start countdown: call(count, counting) for each tick, counting false on the last
     * one. Null stops it.
     */
    fun setCountDownListener(call: ((countDown: Int, counting: Boolean) -> Unit)?) {
        BleDevicesAutListener.mOnCheckSportPositionListener2 = call?.let {
            object : BleDevicesAutListener.OnDataDeviceCallListener {
                override fun onDownCount(count: Int) = it(count, count > 0)

                // Only the countdown is asked for here; no caller observes sport data this way.
                override fun onDeviceData(yjSportData: YjSportData) {}
            }
        }
    }

    companion object {
        private const val KEY_SCAN = "yj_device_ble_scan"
        private const val KEY_STRENGTH = "device_call_data_strength"
        private const val KEY_STRENGTH_05 = "yj_device_strength_05_data"
        private const val KEY_UPGRADE = "yj_device_strength_upgrade"
    }
}
