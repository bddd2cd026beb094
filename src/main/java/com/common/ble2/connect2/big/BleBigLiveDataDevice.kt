/*
 * Manages one BLE connection through the Nordic BleManager flow, with LiveDataBaseBleManager in
 * between. isRequiredServiceSupported resolves the characteristics and stores the GATT handle.
 * initialize then runs these steps in order: connection priority and MTU, control-command wiring,
 * a device-type protocol handler (mDeviceAuth), notification callbacks, info reads, and finally an
 * atomic queue that enables notifications. Every outgoing write goes through writeData, which is
 * gated by enableDataTransfer and picks its target characteristic from the payload. Both
 * disconnect paths clear that flag and call mDeviceAuth.onDisconnect(), and only disconnectDevice
 * also reports to BleBigLiveDataManager.
 */
package com.common.ble2.connect2.big

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.Characteristic
import com.common.ble2.auth.BaseBleDeviceAuth
import com.common.ble2.auth.FtMsBikeDeviceAuth
import com.common.ble2.auth.FtMsCrossDeviceAuth
import com.common.ble2.auth.FtMsRowDeviceAuth
import com.common.ble2.auth.FtMsTreadmillDeviceAuth
import com.common.ble2.auth.StrengthBig2DeviceAuth
import com.common.ble2.auth.StrengthBigDeviceAuth
import com.common.ble2.auth.StrengthMin2DeviceAuth
import com.common.ble2.auth.StrengthMin2SingDeviceAuth
import com.common.ble2.auth.XqBleDeviceAuth
import com.common.ble2.auth.YjFSDeviceAuth
import com.common.ble2.auth.YjJflDeviceAuth
import com.common.ble2.auth.YjJumpDeviceAuth
import com.common.ble2.auth.YjMyjDeviceAuth
import com.common.ble2.auth.YjPowerDeviceAuth
import com.common.ble2.auth.YjTreadmillDeviceAuth
import com.common.ble2.connect2.LiveDataBaseBleManager
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.utils.BleControllerHelper

import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicLong

import no.nordicsemi.android.ble.RequestQueue

/**
 * 新的蓝牙  核心类
 *
 */
open class BleBigLiveDataDevice(context: Context, val ble: BleScanDeviceBean, val connectSessionId: Long = 0L) :
    LiveDataBaseBleManager(context) {
    /**
     * Holds the resolved notify, write and extra characteristics; it is filled by init in
     * isRequiredServiceSupported, and all later getters read from it.
     */
    protected var characteristic: Characteristic =Characteristic()


    /**
     * Set in isRequiredServiceSupported, which must run before initialize because initAuthCommand
     * hands this handle to XqBleDeviceAuth; disconnectDevice resets it to null.
     */
    protected  var mGatt: BluetoothGatt? = null
    /**
     * Numbers each write that passes the gate so its fail or done log lines can be matched; being
     * atomic, increments from different threads still yield distinct numbers.
     */
    private val writeRequestSequence = AtomicLong(0L)
    /** 设备认证与协议处理 */
    private var mDeviceAuth: BaseBleDeviceAuth? =null

    /**
     * Gate for outgoing writes and for forwarding notifications to mDeviceAuth; it is true only
     * between initialize and a disconnect call.
     */
    private var enableDataTransfer = false

    /**
     * Time of the previous notification, used only to thin out notification logging.
     */
    private var mStartTime:Long=0


    /**
     * 断开连接
     */
    fun disconnectBle() {
        /* 停止数据传输 */
        enableDataTransfer = false
        // The handler is told first so it can stop its own work before the GATT disconnect request
        // is queued; unlike disconnectDevice, this path does not report to BleBigLiveDataManager.
        mDeviceAuth?.onDisconnect()
        disconnect().enqueue()
    }

    /**
     * 检查所需的通知与写入特征是否可用。
     *
     * @return 是否支持
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        mGatt = gatt
        characteristic.init(gatt,ble)
        // A missing characteristic yields properties 0, so its flag below is 0 and the device is
        // reported as unsupported.
        val notifyProperties = characteristic.characteristicNotify?.properties ?: 0
        val writeProperties = characteristic.characteristicWrite?.properties ?: 0
        val notifyFlag = notifyProperties and BluetoothGattCharacteristic.PROPERTY_NOTIFY
        /* 写入标识：依次取 写入、无应答写入、签名写入 */
        var writeFlag = writeProperties and BluetoothGattCharacteristic.PROPERTY_WRITE
        // Fallback example: write properties 0x04 give PROPERTY_WRITE (0x08) & 0x04 = 0, then
        // PROPERTY_WRITE_NO_RESPONSE (0x04) & 0x04 = 4, so writeFlag becomes nonzero and the
        // signed check is skipped.
        if (writeFlag == 0) {
            writeFlag = writeProperties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        }
        if (writeFlag == 0) {
            writeFlag = writeProperties and BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE
        }

        // Only PROPERTY_NOTIFY is accepted here; a notify characteristic that offers only
        // indications makes this false.
        val isSupported = notifyFlag != 0 && writeFlag != 0
        BLELog.d(
            TAG,
            "BleBigLiveDataDevice_service_check\n" +
                "  supported=$isSupported\n" +
                "  deviceName=${ble.name}\n" +
                "  address=${gatt.device.address}\n" +
                "  deviceType=${ble.deviceType}\n" +
                "  sessionId=$connectSessionId\n" +
                "  serviceUuids=${gatt.services.joinToString { it.uuid.toString() }}\n" +
                "  notifyUuid=${characteristic.characteristicNotify?.uuid}\n" +
                "  notifyProperties=$notifyProperties\n" +
                "  notifyFlag=$notifyFlag\n" +
                "  writeUuid=${characteristic.characteristicWrite?.uuid}\n" +
                "  writeProperties=$writeProperties\n" +
                "  writeFlag=$writeFlag"
        )
        // Returning false stops the manager from going on to initialize for this connection.
        return isSupported
    }

    /**
     * 管理类，已准备就绪。
     */
    override fun initialize() {
        /* 使能数据传输 */
        super.initialize()
        // Set before anything is queued, since writeData silently drops payloads while this is
        // false.
        enableDataTransfer =true
        // Priority and MTU requests are enqueued first, so they run before the reads and
        // notification setup queued below.
        openRequestMtu()
        initControlCommand()
        initAuthCommand()

        /* 通知接收器 */
        initNotifyListener()
        /* 读取信息 */
        getReadData()
        /* 使能通知 */
        openNotify()

    }

    /** 初始化控制参数 */
    private fun initControlCommand(){
        // The helper gets two sinks, an immediate write and a delayed one; in the delayed one the
        // sleep is enqueued before the write, so the pause sits between earlier queued requests
        // and this write.
        BleControllerHelper.initControlCommand(ble, {
            writeData(it)
        }, { it, time ->
            sleep(time).enqueue()
            writeData(it)
        })
    }

    /** 初始化控制 */
    private fun initAuthCommand() {
        /*区分类型*/
        when {
            // The first matching predicate wins, so the order of these branches matters if a
            // device matches several; with no match mDeviceAuth stays as it was and every
            // mDeviceAuth?. call is skipped.
            ble.isMillFtMs() -> mDeviceAuth = FtMsTreadmillDeviceAuth()
            ble.isBikeFtMs() -> mDeviceAuth = FtMsBikeDeviceAuth()
            ble.isCrossFtMs() -> mDeviceAuth = FtMsCrossDeviceAuth()
            ble.isYjDeviceMill() -> {
                mDeviceAuth = YjTreadmillDeviceAuth()
            }
            ble.isAllFSDevice() -> {
                mDeviceAuth = YjFSDeviceAuth()
            }

            ble.isJumpDevice() -> {
                //JUMP
                mDeviceAuth = YjJumpDeviceAuth()
            }
            // Receives mGatt as it is at this moment, which isRequiredServiceSupported has already
            // set.
            ble.isXqDevice() -> mDeviceAuth = XqBleDeviceAuth(mGatt, ble.deviceType)
            ble.isPowerDevice() -> mDeviceAuth = YjPowerDeviceAuth()
            ble.isRowFtMs() -> mDeviceAuth = FtMsRowDeviceAuth()
            ble.isMYJDevice() -> mDeviceAuth = YjMyjDeviceAuth()
            //力量机
            ble.isMinStrength() -> {
                mDeviceAuth = StrengthMin2DeviceAuth()
            }
            ble.isMinStrengthSinge() -> {
                mDeviceAuth= StrengthMin2SingDeviceAuth()
            }
            //大力量
            ble.isMaxStrength() -> {
                mDeviceAuth = StrengthBigDeviceAuth()
            }
            // 大力量2
            ble.isMaxStrength2() -> {
                mDeviceAuth = StrengthBig2DeviceAuth()
            }
            ble.isJFLDevice() ->{
                mDeviceAuth = YjJflDeviceAuth()
            }
        }
        BLELog.d(TAG, "mDeviceAuth: $mDeviceAuth")
        /*设置延迟发送数据*/
        mDeviceAuth?.setAuthDelayWriteDataCall {
            // Handler-requested delayed writes wait 1800 ms when ble.isHuaWeiMill() is true and
            // 300 ms otherwise, both queued as a sleep ahead of the write.
            sleep(if (ble.isHuaWeiMill()) 1800L else 300L).enqueue()
            writeData(it)
        }
        // The handler passes null to ask for a disconnect, so null bytes never reach writeData.
        mDeviceAuth?.setWriteDataCall { bytes ->
            if (bytes == null) {
                disconnectBle()
            } else {
                if (ble.isYjDeviceMill()) {
                    // For isYjDeviceMill devices every handler write is preceded by a queued 50 ms
                    // pause.
                    sleep(50).enqueue()
                }
                writeData(bytes)
            }
        }
    }


    /**
     * Queues one characteristic write, choosing the characteristic from the handler type and the
     * first bytes of the payload.
     */
    private fun writeData(byteArray: ByteArray) {
        /* 失败的判断 */
        if (!enableDataTransfer) {
            BLELog.e(
                TAG,
                "设备断开，不在发送指令"
            )
            return
        }
        // The sequence number advances only for writes that pass the gate, so dropped payloads
        // leave no gaps in the log numbering.
        val requestIndex = writeRequestSequence.incrementAndGet()
        val requestHex = ByteUtils.bytes2HexString(byteArray)

        // With a power handler, a payload whose first byte is 0x04 goes to the power-meter
        // characteristic. Otherwise an 8-byte payload starting 0x01 0x00, for example 01 00 xx xx
        // xx xx xx xx, goes to the unlock characteristic, and anything else uses the main write
        // characteristic.
        val writeCharacter =
            if (mDeviceAuth is YjPowerDeviceAuth) {
                if (byteArray[0].toInt() == 0x04) {
                    characteristic.getWritePowerMeterCharacteristic(mGatt)
                } else {
                    characteristic.characteristicWrite
                }
            } else {
                if (byteArray.size == 8 && byteArray[0].toInt() == 0x01 && byteArray[1].toInt() == 0x00) {
                    characteristic.getHwUnlockCharacteristic(mGatt)
                } else {
                    characteristic.characteristicWrite
                }
            }
        BLELog.d(TAG, "properties：${writeCharacter?.properties}")
        // Uses the characteristic's own write type, falling back to no-response only when no
        // characteristic was resolved.
        val writeType = writeCharacter?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        writeCharacteristic(
            writeCharacter,
            byteArray,
            writeType
        ).fail { device, status ->
            BLELog.i(
                TAG,
                "写入请求#$requestIndex===错误：$status,消息:$requestHex"
            )
        }.done {
            BLELog.i(
                TAG,
                "写入请求#$requestIndex,消息$requestHex===完成,uuid:${writeCharacter?.uuid},写入类型:$writeType,设备类型：${ble.deviceType}"
            )
            // After a successful write on a power device, the sent bytes are kept in the shared
            // power-meter data object.
            if (mDeviceAuth is YjPowerDeviceAuth) {
                YjSportData.instant.getMeterPowerMeterData().testByteArray = byteArray
            }

        }.enqueue()

    }

    /** 初始化监听 */
    private fun initNotifyListener() {
        // Payloads reach mDeviceAuth only while transfer is enabled, but the log and the timestamp
        // update still run after disconnect.
        setNotificationCallback(characteristic.characteristicNotify).with { device, data ->
            try {
                if(enableDataTransfer){
                    data.value?.let {
                        mDeviceAuth?.getNotifyData(it)
                    }
                }
                // Logs a notification only if at least 50 ms passed since the previous one. For
                // arrivals at 0, 20 and 80 ms, the first is logged because mStartTime starts at 0,
                // the second is skipped (20 ms gap) and the third is logged (60 ms gap).
                if ((System.currentTimeMillis() - mStartTime) >= 50) {
                    BLELog.d(
                        TAG_NOTIFY,
                        "notify_data===${ByteUtils.bytes2HexString(data.value)},,,enableDataTransfer:$enableDataTransfer"
                    )
                }
                // Updated on every notification, logged or not, so a steady stream spaced under 50
                // ms logs nothing after its first message.
                mStartTime = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
                BLELog.e(TAG, "notify错误：$e")
            }
        }
        //获取另外一条走步机指令
        if (ble.isMillFtMs()) {
            // FTMS treadmills carry their running status on a separate characteristic, which gets
            // its own callback here when it is present.
            characteristic.getUUUID2ADACharacteristic(mGatt)?.let {
                setStatusNotifyListener(it)
            }
        }
    }

    /** 设置状态通知 */
    private fun setStatusNotifyListener(it:BluetoothGattCharacteristic) {
        // Forwards running-status bytes only when the handler is the FTMS treadmill one; other
        // handlers only get the log line.
        setNotificationCallback(it).with { _, data ->
            try {
                /* 实时的判断 */
                if (mDeviceAuth is FtMsTreadmillDeviceAuth) {
                    (mDeviceAuth as? FtMsTreadmillDeviceAuth)?.setTreadmillRunningStatus(data.value)
                }
                BLELog.d(TAG, "跑步机运行状态===${ByteUtils.bytes2HexString(data.value)}")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                BLELog.e(TAG, "notify2错误：$e")
            }
        }
    }


    private fun openNotify() {
        // The descriptor reads are enqueued on their own before the atomic queue, so they run
        // ahead of notification enabling.
        getRead9202()
        // The atomic queue runs these enable requests back to back, with no other queued operation
        // in between. The 2ADA characteristic is enabled for every device that has it, but gets a
        // callback only for FTMS treadmills.
        beginAtomicRequestQueue().apply {
            addEnableNotificationsNotify(this)
            characteristic.characteristicNotify2?.let { addEnableStatusNotify(this, it) }
            characteristic.getUUUID2ADACharacteristic(mGatt)?.let { addEnableStatusNotify(this, it) }
        }.done {
            BLELog.d(TAG, "Target initialized")

        }.enqueue()
    }

    private fun openRequestMtu() {
        requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH).enqueue()
        // The MTU request is 185, and the link may settle on a smaller value.
        requestMtu(185).enqueue()
    }

    /* 准备通知 */
    private fun addEnableNotificationsNotify(requestQueue: RequestQueue) {
        val characteristicNotify = characteristic.characteristicNotify
        requestQueue.add(
            enableNotifications(characteristicNotify).with { device, data ->
                BLELog.d(
                    TAG, "enableNotifications成功：device==${ble.name},uuid:${characteristicNotify?.uuid} "
                )
            }
                .fail { device, status ->
                    /* -7：请求已取消 */
                    if (status == -7) {
                        BLELog.d(
                            TAG,
                            "enableNotifications取消：device=${ble.name}, sessionId=$connectSessionId"
                        )
                    } else {
                        BLELog.e(
                            TAG,
                            "enableNotifications失败：$status，准备重新连接, device=${ble.name}, sessionId=$connectSessionId"
                        )
                        // Any other failure is reported to the manager with its status, then
                        // handled with isCall = false so the disconnect is labelled as an
                        // initialize failure.
                        BleBigLiveDataManager.getInstance().onDeviceInitializeFailed(ble, connectSessionId, status)
                        disconnectDevice(false)
                    }

                }
                .done {
                    // The auth command is sent only once notifications are on, so the device's
                    // replies can be received.
                    mDeviceAuth?.sendCMDBleAuth(ble)
                    BLELog.d(TAG, "enableNotifications done")
                })
    }

    /**
     * Queues indication enabling on the notify characteristic only when the write characteristic
     * uses WRITE_TYPE_DEFAULT; failures are only logged.
     */
    private fun addEnableIndicationsNotify(requestQueue: RequestQueue) {
        val characteristicNotify = characteristic.characteristicNotify
        val characteristicWrite = characteristic.characteristicWrite
        characteristicWrite?.let {
            if (BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT == it.writeType) {//默认等应答
                requestQueue.add(enableIndications(characteristicNotify)
                    .with { device, data ->
                        BLELog.d(
                            TAG,
                            "enableIndications成功：device==${ble.name},uuid:${characteristicNotify?.uuid} "
                        )
                    }.fail { device, status ->
                        BLELog.e(
                            TAG,
                            "enableIndications 失败，status：$status"
                        )
                    }.done {
                        BLELog.e(TAG, "enableIndications done")
                    })
            }
        }
    }

    /**
     * Failures here are only logged and do not trigger a disconnect.
     */
    private fun addEnableStatusNotify(requestQueue: RequestQueue,it:BluetoothGattCharacteristic) {
        requestQueue.add(
            enableNotifications(it).with { _, data ->
                BLELog.d(TAG, "状态enableNotifications2成功,data===${data},uuid:${it.uuid}")
            }.fail { _, status ->
                BLELog.d(TAG, "状态enableNotifications2成功错误：$status,,,uuid:${it.uuid}")
            })
    }


    /* read 信息 */
    private fun getRead9202() {
        // Reads every descriptor of the characteristic returned by getRead2902Dsc; the results are
        // only logged.
        val characteristicNotify2902 = characteristic.getRead2902Dsc()
        characteristicNotify2902?.let { dsc ->
            dsc.descriptors?.forEach {
                readDescriptor(it).with { device, data ->
                    BLELog.d(
                        TAG,
                        "主动get,,data=${ByteUtils.bytes2HexString(data.value)},,uuid:${it.uuid}"
                    )
                }.enqueue()
            }
        }
    }

    /* read 信息 */
    fun getReadData() {
        // Each read below is queued only if the characteristic exists and advertises
        // PROPERTY_READ; the first read's result goes to the handler.
        characteristic.getReadCharacteristic(mGatt,ble)?.ifReadable()?.let {
            readCharacteristic(it).with { device, data ->
                mDeviceAuth?.getReadDataInfo(data.value)
                BLELog.d(
                    TAG, "uuid:${it.uuid},主动get成功 返回：${ByteUtils.bytes2HexString(data.value)}"
                )
            }.fail { device, status ->
                BLELog.e(TAG, "uuid:${it.uuid},主动get错误status：$status")
            }.enqueue()
        }
        // The battery level comes from the first byte only, and an empty or null value is ignored.
        characteristic.getReadBattery(mGatt)?.ifReadable()?.let {
            readCharacteristic(it).with { device, data ->
                data.value?.let { it ->
                    if (it.size == 0) null else it
                }?.let {
                    /* 电量 */
                    val batteryValue = ByteUtils.parseByte(it[0])
                    YjSportData.instant.setBatteryValue(batteryValue)
                    BLELog.e(TAG, "主动get电量：$batteryValue")
                }
            }.fail { device, status ->
                BLELog.e(TAG, "主动get电量错误：$status")
            }.enqueue()
        }
        // The version value goes raw to the handler, then as ASCII text with trailing NULs and
        // whitespace removed (bytes for "V1.0" plus two zero bytes give "V1.0"), then raw to the
        // subclass hook.
        characteristic.getRead2a26BleVersion(mGatt)?.ifReadable()?.let {
            readCharacteristic(it).with { device, data ->
                // 只有有值才需要处理并更新
                data.value?.let { value ->
                    mDeviceAuth?.getRead2a26DataInfo(value,ble.name?:"")
                    BleBigLiveDataManager.getInstance().publishFirmwareVersion(
                        ble,
                        connectSessionId,
                        String(value, StandardCharsets.US_ASCII).trimEnd('\u0000').trim()
                    )
                    onFirmwareVersionRead(value)
                }

                BLELog.d(
                    TAG, "主动get蓝牙版本：${ByteUtils.bytes2HexString(data.value)}"
                )
            }.fail { device, status ->
                BLELog.e(TAG, "主动get蓝牙版本错误：$status")
            }.enqueue()
        }
    }


    /**
     * Returns null for a null characteristic or one without PROPERTY_READ, so callers can chain
     * with ?.let.
     */
    private fun BluetoothGattCharacteristic?.ifReadable(): BluetoothGattCharacteristic? =
        this?.let {
            if (it.properties and BluetoothGattCharacteristic.PROPERTY_READ == 0) null else it
        }

    /**
     * 读取功率计校准状态。
     */
    fun getPowerReadAdjustState() {
        // Stores the raw calibration bytes in the same shared field that writeData's done callback
        // fills for power devices.
        characteristic.getReadPowerMeterCharacteristic(mGatt)?.let {
            readCharacteristic(it).with { device, data ->
                YjSportData.instant.getMeterPowerMeterData().testByteArray = data.value
            }.fail { device, status ->
                BLELog.e(TAG, "主动get错误：$status")
            }.enqueue()
        }
    }

    /**
     * 服务失效时断开设备。
     */
    override fun onServicesInvalidated() {
        BLELog.e(
            TAG,
            "BleBigLiveDataDevice_services_invalidated\n" +
                "  deviceName=${ble.name}\n" +
                "  address=${ble.scanBleDevice?.address}\n" +
                "  deviceType=${ble.deviceType}\n" +
                "  sessionId=$connectSessionId\n" +
                "  isConnected=${isConnected}\n" +
                "  enableDataTransfer=$enableDataTransfer\n" +
                "  hasGatt=${mGatt != null}"
        )
        // Treated as a disconnect that the manager should pass on to business code.
        disconnectDevice(true)
    }

    /**
     * Stops transfers, tells the handler and drops the GATT handle, but issues no GATT disconnect.
     * isCall picks the log label and is passed to the manager to decide whether business code is
     * notified.
     */
    private fun disconnectDevice(isCall: Boolean) {
        /* 停止数据传输并通知断开 */
        enableDataTransfer = false
        mDeviceAuth?.onDisconnect()
        mGatt = null
        BLELog.e(
            TAG,
            "BleBigLiveDataDevice_disconnect_callback\n" +
                "  source=${if (isCall) "onServicesInvalidated" else "initializeFailure"}\n" +
                "  deviceName=${ble.name}\n" +
                "  address=${ble.scanBleDevice?.address}\n" +
                "  deviceType=${ble.deviceType}\n" +
                "  sessionId=$connectSessionId\n" +
                "  notifyBusiness=$isCall"
        )
        // The session id lets the manager match this callback to the connection that raised it.
        BleBigLiveDataManager.getInstance().onDeviceDisconnected(isCall, ble.name, connectSessionId)
    }

    /**
     * 读取到固件版本后回调，子类可重写。
     */
    protected open fun onFirmwareVersionRead(data: ByteArray) {
    }

    /**
     * Log tags; notification traffic has its own tag so it can be filtered apart from client logs.
     */
    companion object {
        private val TAG = "ble_client"
        private val TAG_NOTIFY = "ble_notify"
    }
}
