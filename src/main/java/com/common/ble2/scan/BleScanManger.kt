/*
 * Runs BLE scanning as a single shared instance through the Nordic scanner compat library. The
 * public start calls check that Bluetooth is on, then start a low-latency scan either right away
 * or after a cooldown counted from the last stop. Results arrive in batches about every 1.5 s;
 * each batch goes to a single worker thread that parses every result and passes the beans to the
 * registered listener. Empty batches are counted on the callback thread, and a long enough run of
 * them stops and restarts the scan. The flags isScanning, scanStartDisposable and
 * lastScanStopTimeMs are guarded by the instance monitor so that overlapping start requests do not
 * start a second scan.
 */
package com.common.ble2.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.common.ble.BleContextInit
import com.common.ble.KtBleManualRegisterScanCall
import com.common.ble.OnScanMangerListener
import com.common.ble.util.BLELog
import com.common.ble2.data.ConfigSport
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Nordic BLE 扫描管理器。
 *
 * 该类负责蓝牙扫描流程，包括扫描启动、停止、冷却后重启、
 * 设备类型匹配以及把扫描结果转换为上层可消费的 [BleScanDeviceBean]。
 */
class BleScanManger private constructor() {

    /** 扫描结果通知入口，通常由具体页面或 UI 层注册。 */
    var scanListener: OnScanMangerListener? = null

    /** Android 系统蓝牙适配器，用于判断蓝牙状态和创建远端设备对象。 */
    private val bluetoothAdapter: BluetoothAdapter
    /**
     * Created when a scan starts and shut down with shutdownNow on every stop, so batches still
     * queued from a stopped scan are discarded and results of one scan are handled in order.
     */
    private var scanResultExecutor: ExecutorService? = null
    // 连续空批次次数，达到阈值时触发一次重启扫描。
    private var emptyBatchCount = 0
    /**
     * Set just before startScan and cleared in stopScanInternal; the start paths return early
     * while it is true.
     */
    private var isScanning = false
    /**
     * A pending delayed start; while it is non-null, further start requests return without
     * scheduling another.
     */
    private var scanStartDisposable: Disposable? = null
    /**
     * elapsedRealtime of the last stop; 0 means no stop yet, so the first start has no cooldown.
     */
    private var lastScanStopTimeMs = 0L
    private val deviceTypeResolverChain = BleDeviceTypeResolverChain()
    /**
     * The parser shares the resolver chain, so resolvers registered later apply to results parsed
     * after that.
     */
    private val scanResultParser = BleScanResultParser(deviceTypeResolverChain)

    private val scanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            handleBatchScanResults(results)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handleScanResult(result, isBatchEnd = false)
        }

        override fun onScanFailed(errorCode: Int) {
            // Sends the same failure status bean that startNordicScan sends when startScan throws,
            // then restarts.
            scanListener?.onScanDevices(BleScanDeviceBean(scanStatus = 3))
            BLELog.d(TAG, "扫描失败：$errorCode")
            // forceStop stops without touching canStopScan; the new start still waits out the
            // cooldown.
            restartScan(true)
        }
    }

    init {
        bluetoothAdapter = (BleContextInit.getContext()
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * 注册扫描结果回调。
     *
     * 建议在页面初始化阶段调用；页面销毁时调用 [destroyScan]。
     */
    fun registerScanListener(listener: OnScanMangerListener?) {
        scanListener = listener
    }

    /** 使用 Kotlin DSL 注册扫描结果回调。 */
    fun registerScanListener(listenerBuilder: KtBleManualRegisterScanCall.() -> Unit) {
        val call = KtBleManualRegisterScanCall().apply(listenerBuilder)
        scanListener = call
    }

    /** 注册设备类型识别器。 */
    fun registerDeviceTypeResolver(resolver: BleDeviceTypeResolver) {
        deviceTypeResolverChain.register(resolver)
    }

    /** 清空已注册的设备类型识别器。 */
    fun clearDeviceTypeResolver() {
        deviceTypeResolverChain.clear()
    }

    /** 开启或关闭本 SDK 自带的设备类型识别规则。 */
    fun setEnableLocalDeviceTypeResolver(enable: Boolean) {
        deviceTypeResolverChain.setEnableLocalResolver(enable)
    }

    /**
     * 手动扫描设备。
     *
     * 必须先通过 [registerScanListener] 注册扫描结果回调。
     */
    fun startManualScan(activity: FragmentActivity?) {
        // Without a listener every parsed result would be dropped, so the scan is refused.
        if (scanListener == null) {
            BLELog.e(TAG, "scanListener=null")
            return
        }
        startScanOrRequestBluetooth(activity)
    }

    /**
     * 自动扫描设备。
     *
     * @param isSport true 表示运动相关页面触发扫描；为 false 时仅在当前为运动页面时扫描。
     */
    fun startAutoScan(activity: FragmentActivity, isSport: Boolean = false) {
        // Scans only if the sport page flag is set or the caller passes isSport = true.
        if (!ConfigSport.isSportPage && !isSport) return
        startScanOrRequestBluetooth(activity)
    }

    /** 停止扫描，[canStopScan] 为 false 时不生效。 */
    fun stopScan() {
        // Lets a caller keep a running scan alive against ordinary stop requests by setting
        // canStopScan to false.
        if (!canStopScan) return
        stopScanInternal()
    }

    /** 忽略 [canStopScan]，强制停止扫描。 */
    fun forceStopScan() {
        stopScanInternal()
    }

    /** 页面销毁时释放扫描资源。 */
    fun destroyScan() {
        forceStopScan()
    }

    /** 返回当前注册的扫描结果回调。 */
    fun getRegisteredScanListener(): OnScanMangerListener? {
        return scanListener
    }

    /** 判断蓝牙是否已经开启。 */
    fun isBluetoothEnabled(activity: Context?): Boolean {
        // Only prompts when Bluetooth is off and a context is given; a context that is not a
        // FragmentActivity reaches checkBleOpen as null.
        if (!bluetoothAdapter.isEnabled && activity != null) {
            BleContextInit.checkBleOpen(activity as? FragmentActivity)
        }
        return bluetoothAdapter.isEnabled
    }

    /** 仅当蓝牙关闭时尝试打开蓝牙。 */
    fun enableBluetoothIfNeeded() {
        if (!bluetoothAdapter.isEnabled) {
            // BluetoothAdapter.enable only begins turning the radio on, so isEnabled may still be
            // false right after this call.
            bluetoothAdapter.enable()
        }
    }

    /** 仅当蓝牙开启时尝试关闭蓝牙。 */
    fun disableBluetooth() {
        if (bluetoothAdapter.isEnabled) {
            bluetoothAdapter.disable()
        }
    }

    /** 根据 MAC 地址获取 Android 系统的远端蓝牙设备对象。 */
    fun getBluetoothDevice(address: String?): BluetoothDevice? {
        if (address == null) return null
        // Android's getRemoteDevice throws IllegalArgumentException for a malformed address.
        return bluetoothAdapter.getRemoteDevice(address)
    }

    private fun startScanOrRequestBluetooth(activity: FragmentActivity?) {
        if (bluetoothAdapter.isEnabled) {
            startScanAfterCooldown()
        } else {
            // When Bluetooth is off, only the open request is made; no scan is started or queued
            // here.
            BleContextInit.checkBleOpen(activity)
        }
    }

    private fun startScanAfterCooldown() {
        // The delay is worked out under the lock. For example, a stop 1000 ms ago gives 2600 -
        // 1000 = 1600 ms, which goes through the timer below; 0 starts at once.
        val delayMs = synchronized(this) {
            if (isScanning || scanStartDisposable != null) return
            getRemainingScanRestartCooldownMs()
        }
        if (delayMs <= 0L) {
            startNordicScan()
            return
        }
        synchronized(this) {
            // Checked again because another thread may have started or scheduled a scan between
            // the two locked blocks.
            if (isScanning || scanStartDisposable != null) return
            scanStartDisposable = Observable
                .timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The timer fires on the main thread; clearing the disposable first lets later
                    // requests schedule again, and a scan started in the meantime makes this one a
                    // no-op.
                    synchronized(this) {
                        scanStartDisposable = null
                        if (isScanning) return@subscribe
                    }
                    startNordicScan()
                }
        }
    }

    private fun getRemainingScanRestartCooldownMs(): Long {
        if (lastScanStopTimeMs <= 0L) return 0L
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or stretch the
        // cooldown.
        val elapsed = SystemClock.elapsedRealtime() - lastScanStopTimeMs
        return (SCAN_RESTART_COOLDOWN_MS - elapsed).coerceAtLeast(0L)
    }

    @Synchronized
    private fun startNordicScan() {
        if (isScanning) return
        logScanCallStack("开始扫描")

        // Recreated here because every stop shuts the previous executor down.
        if (scanResultExecutor == null) {
            scanResultExecutor = Executors.newSingleThreadExecutor()
        }

        // 开启扫描，监听扫到到的蓝牙设备
        isScanning = true
        try {
            BluetoothLeScannerCompat.getScanner()
                .startScan(null, buildScanSettings(), scanCallback)
            BLELog.d(TAG, "开始扫描成功")
        } catch (e: Exception) {
            // A scanner that is already running is treated as success, so isScanning stays true.
            val isAlreadyStarted = e is IllegalArgumentException &&
                e.message?.contains("scanner already started", ignoreCase = true) == true
            if (isAlreadyStarted) {
                isScanning = true
                BLELog.d(TAG, "扫描已启动，忽略重复 startScan：$e")
            } else {
                isScanning = false
                BLELog.e(TAG, "开始扫描异常：$e")
                scanListener?.onScanDevices(BleScanDeviceBean(scanStatus = 3))
            }
        }
    }

    /**
     * Null filters report every device. A report delay above zero delivers results through
     * onBatchScanResults, and with hardware batching off the library does the batching itself.
     */
    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setLegacy(false)
            .setReportDelay(SCAN_REPORT_DELAY_MS)
            // 关闭硬件批量。
            .setUseHardwareBatchingIfSupported(false)
            .build()
    }

    @Synchronized
    private fun stopScanInternal() {
        // The reset, executor shutdown and timer cancel run even when no scan is active, so a stop
        // also cancels a pending delayed start.
        emptyBatchCount = 0
        shutdownResultExecutor()
        scanStartDisposable?.dispose()
        scanStartDisposable = null
        if (!isScanning) return
        // With the adapter not on, the scanner is not called; the scan is only marked stopped and
        // the cooldown starts.
        if (bluetoothAdapter.state != BluetoothAdapter.STATE_ON) {
            isScanning = false
            lastScanStopTimeMs = SystemClock.elapsedRealtime()
            return
        }
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
            logScanCallStack("停止扫描")
        } catch (e: Exception) {
            BLELog.e(TAG, "停止扫描异常：$e")
        } finally {
            // Runs in finally so the flag is cleared and the cooldown starts even if stopScan
            // throws.
            isScanning = false
            lastScanStopTimeMs = SystemClock.elapsedRealtime()
        }
    }

    private fun shutdownResultExecutor() {
        try {
            scanResultExecutor?.shutdownNow()
            scanResultExecutor = null
        } catch (e: Exception) {
            BLELog.e(TAG, "停止扫描,mExecutors异常：$e")
        }
    }

    /**
     * canStopScan is saved and restored around the restart; right after the stop, the start waits
     * the full 2600 ms cooldown.
     */
    private fun restartScan(forceStop: Boolean = false) {
        // forceStop 模式用于扫描失败等硬重置场景。
        val isStopScan = canStopScan
        if (forceStop) {
            stopScanInternal()
        } else {
            canStopScan = true
            stopScanInternal()
        }
        startScanAfterCooldown()
        canStopScan = isStopScan
        BLELog.d(TAG, "没有扫描到数据第${emptyBatchCount}," +
            "次后，重新启动扫描蓝牙")
    }

    private fun handleBatchScanResults(results: MutableList<ScanResult>) {
        // Parsing runs on the worker thread; if no executor exists because scanning has stopped,
        // the batch is dropped, while the empty count below still updates.
        scanResultExecutor?.execute {
            val lastIndex = results.lastIndex
            results.forEachIndexed { index, result ->
                handleScanResult(result, isBatchEnd = index == lastIndex)
            }
        }

        // 连续空批次达到阈值时，restartScan 作为兜底重启路径被触发。
        if (results.isEmpty()) {
            emptyBatchCount += 1
            BLELog.e(
                TAG,
                "没有扫描到数据第${emptyBatchCount}," +
                    "次,app是否在前台：${isAppForeground}"
            )
        } else {
            emptyBatchCount = 0
        }

        // With 1.5 s batches, five empty ones in a row (about 7.5 s without results) cause a
        // restart; any non-empty batch resets the count.
        if (emptyBatchCount >= EMPTY_BATCH_RESTART_THRESHOLD) {
            emptyBatchCount = 0
            restartScan(forceStop = false)
        }
    }

    private fun handleScanResult(result: ScanResult, isBatchEnd: Boolean) {
        // A null from parse means no bean is sent; the result is logged either way, with
        // isBatchEnd marking the last result of a batch.
        scanResultParser.parse(result)?.let { bean ->
            scanListener?.onScanDevices(bean)
        }
        scanResultParser.logScanResult(result, isBatchEnd)
    }

    private fun logScanCallStack(action: String) {
    }

    companion object {
        const val TAG = "BleScanManager"
        // 扫描结果以批量方式异步上报的间隔。
        private const val SCAN_REPORT_DELAY_MS = 1500L
        // 停止扫描后再次启动扫描前的冷却时间。
        private const val SCAN_RESTART_COOLDOWN_MS = SCAN_REPORT_DELAY_MS + 1100L
        private const val EMPTY_BATCH_RESTART_THRESHOLD = 5

        /**
         * A synchronized lazy initializer creates the instance only once, even when first accessed
         * from several threads.
         */
        private val lazyInstance: BleScanManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BleScanManger()
        }

        @JvmStatic
        fun getInstance() = lazyInstance
    }

    /**
     * 是否允许停止扫描，
     * false 时 [stopScan] 不生效，只能通过 [forceStopScan] 停止
     */
    var canStopScan = true

    /**
     * 是否在app前台
     */
    var isAppForeground = true

}
