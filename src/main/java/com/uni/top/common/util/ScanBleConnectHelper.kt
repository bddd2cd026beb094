package com.uni.top.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanManger
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger

/**
 * Connects the strength device a scanned QR code names. Create it while its page is the top
 * activity: scan results reach it for that page's lifetime.
 */
class ScanBleConnectHelper {
    /** The device's address or, with matchName, its advertised name. */
    private var bleKey: String? = null
    private var matchName = false

    init {
        ActivityManger.getInstance().activity?.let { activity ->
            YjDeviceManger.getInstance().observeBleScan(activity) { bean ->
                val key = bleKey ?: return@observeBleScan
                val found = if (matchName) bean.name else bean.scanBleDevice?.address
                if (key.equals(found, ignoreCase = true)) {
                    // Cleared first, so further results of this scan do not connect again.
                    bleKey = null
                    BleScanManger.getInstance().stopScan()
                    BleBigLiveDataManager.getInstance().connect(bean)
                }
            }
        }
    }

    /**
     * Scans until the device with bleKey shows up, then connects it; bleKey is its Bluetooth
     * address, or its advertised name when matchName is true. The context must be a
     * FragmentActivity.
     */
    fun setConnect(context: Context, bleKey: String, matchName: Boolean) {
        this.bleKey = bleKey
        this.matchName = matchName
        BleScanManger.getInstance().startManualScan(context as FragmentActivity)
    }
}
