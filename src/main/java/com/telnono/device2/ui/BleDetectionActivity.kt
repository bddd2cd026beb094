/*
 * Scans for nearby BLE advertisers while the screen is resumed and lists named devices ordered by
 * signal strength. Scan callbacks pass results to enqueueDevice, which records each new address
 * once, queues it in pendingDevices and posts at most one render per 500 ms to the main thread.
 * renderPendingDevices drains that queue into the adapter. The collections and renderScheduled are
 * guarded by the pendingDevices lock, and scanning stops in onPause and onDestroyApp, which also
 * discard queued results.
 */
package com.telnono.device2.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.common.aop.CheckBleAllPermission
import com.common.ble2.scan.BleScanManger
import com.telnono.device.R
import com.telnono.device.databinding.Device2ActivityBleDetectionBinding
import com.telnono.device2.adapter.NearbyBleDevice
import com.telnono.device2.adapter.NearbyBleDeviceAdapter
import com.uni.top.common.api.CommonViewModelScope
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class BleDetectionActivity :
    BaseDeviceActivity<CommonViewModelScope, Device2ActivityBleDetectionBinding>(
        Device2ActivityBleDetectionBinding::inflate
    ) {

    private val adapter = NearbyBleDeviceAdapter()
    /**
     * Devices found since the last render, in arrival order, keyed by upper-cased address.
     */
    private val pendingDevices = LinkedHashMap<String, NearbyBleDevice>()
    /**
     * Addresses stay here after rendering, so each device is listed once with the RSSI of its
     * first accepted result.
     */
    private val discoveredAddresses = HashSet<String>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile so that enqueueDevice sees a stop without taking the lock.
     */
    @Volatile
    private var isScanning = false
    private var renderScheduled = false

    // 批量把扫描到的新设备刷新到列表中，避免频繁更新
    private val renderPendingDevices = Runnable {
        // Clearing the flag inside the lock lets the next new device schedule another render while
        // this batch is applied.
        val batch = synchronized(pendingDevices) {
            renderScheduled = false
            pendingDevices.values.toList().also { pendingDevices.clear() }
        }
        // If the activity is finishing, the batch is dropped but its addresses remain in
        // discoveredAddresses.
        if (batch.isNotEmpty() && !isFinishing && !isDestroyed) {
            adapter.addNewDevices(batch)
            // Sorting waits while the user scrolls, and the scroll listener sorts once scrolling
            // stops.
            if (vb.bleDeviceList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                adapter.sortBySignalStrength()
            }
            // The count covers every row in the adapter, not just this batch.
            vb.tvScanState.text = resources.getQuantityString(
                R.plurals.device_ble_devices_found,
                adapter.data.size,
                adapter.data.size
            )
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            enqueueDevice(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach(::enqueueDevice)
        }

        override fun onScanFailed(errorCode: Int) {
            // Clears the flag at once so late results are ignored, then updates the UI on the main
            // thread.
            isScanning = false
            runOnUiThread {
                clearPendingUpdates()
                vb.tvScanState.setText(R.string.device_ble_scan_failed)
            }
        }
    }

    override fun initView() {
        super.initView()
        vb.bleDeviceList.adapter = adapter
        vb.bleDeviceList.itemAnimator = null
        vb.bleDeviceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.sortBySignalStrength()
                }
            }
        })
    }

    override val textTitle: Int
        get() = R.string.device_bluetooth_detection_mode

    override fun onResume() {
        super.onResume()
        resumeBleScan()
    }

    override fun onPause() {
        // Stopping before super.onPause prevents results from being queued while paused.
        stopBleScan()
        super.onPause()
    }

    override fun onDestroyApp() {
        stopBleScan()
        super.onDestroyApp()
    }

    @CheckBleAllPermission
    private fun resumeBleScan() {
        startBleScan()
    }

    private fun startBleScan() {
        // Repeated onResume calls do nothing while a scan is running, and nothing happens when
        // Bluetooth is off.
        if (isScanning || !BleScanManger.getInstance().isBluetoothEnabled(this)) return
        try {
            // Null filters report every advertiser; a report delay of 0 with hardware batching off
            // requests per-result callbacks.
            BluetoothLeScannerCompat.getScanner().startScan(
                null,
                ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0L)
                    .setUseHardwareBatchingIfSupported(false)
                    .build(),
                scanCallback
            )
            // Set only when startScan returns without throwing.
            isScanning = true
            vb.tvScanState.setText(R.string.device_searching_nearby_ble)
        } catch (error: Exception) {
            isScanning = false
            vb.tvScanState.setText(R.string.device_ble_scan_failed)
        }
    }

    private fun stopBleScan() {
        // The flag is read and cleared first, so a repeated stop skips stopScan, while
        // clearPendingUpdates runs either way.
        val shouldStop = isScanning
        isScanning = false
        if (shouldStop) {
            try {
                BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
            } catch (_: Exception) {
            }
        }
        clearPendingUpdates()
    }

    private fun enqueueDevice(result: ScanResult) {
        // Results that arrive after a stop are dropped.
        if (!isScanning) return
        // Upper-casing makes the same address in either case count as one device.
        val address = result.device.address?.uppercase() ?: return
        // The advertised name is preferred, then the device's own name; a result with neither is
        // skipped without recording its address, so later results from that device are checked
        // again.
        val name = result.scanRecord?.deviceName?.takeIf { it.isNotBlank() }
            ?: result.device.name?.takeIf { it.isNotBlank() }
            ?: return
        synchronized(pendingDevices) {
            // add returns false for a known address, so each address is queued at most once.
            if (!discoveredAddresses.add(address)) return
            pendingDevices[address] = NearbyBleDevice(address, name, result.rssi)
            // Only the first device since the last render posts the runnable; for example, 30 new
            // devices within 500 ms produce one render.
            if (renderScheduled) return
            renderScheduled = true
            mainHandler.postDelayed(renderPendingDevices, REFRESH_INTERVAL_MS)
        }
    }

    private fun clearPendingUpdates() {
        // Removes the posted render first, then forgets only the pending addresses so they can be
        // found on the next scan; rendered addresses stay.
        mainHandler.removeCallbacks(renderPendingDevices)
        synchronized(pendingDevices) {
            discoveredAddresses.removeAll(pendingDevices.keys)
            pendingDevices.clear()
            renderScheduled = false
        }
    }

    companion object {
        private const val REFRESH_INTERVAL_MS = 500L
    }

    override fun initData() {
    }

    override fun initViewModelBindUi() {
    }
}
