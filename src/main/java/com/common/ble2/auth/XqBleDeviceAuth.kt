/*
 * Runs a challenge handshake with a fitness machine over BLE, then routes the sport data it
 * reports according to the connection type. sendCMDBleAuth writes a random 10-byte challenge
 * through the 300 ms delayed writeData path and arms a 6 s retry timer and a 13 s overall check.
 * getNotifyData treats a parsed sport report as success, and otherwise replies once with the fixed
 * success command. On success, authenticationSuccess sends the attribute command and cancels the
 * auth timers; unless the connect type is 1000, it also starts a watchdog that invokes mCall with
 * null when no notification arrives for over 7 s. All timer state lives in the disposable fields,
 * which onDisconnect and onResetStated tear down.
 */
package com.common.ble2.auth

import android.bluetooth.BluetoothGatt
import android.util.SparseIntArray

import com.common.ble.agreed.BleDataProtocol
import com.common.ble.agreed.ByteUtils
import com.common.ble.authentication.BleDataAnalyticParameter
import com.common.ble.authentication.BleHeartCommonAnalytic
import com.common.ble.util.BLELog
import com.common.ble.util.BleCacheDevicesUtil
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.helper.XqSportDataHelper
import com.common.ble2.scan.BleScanDeviceBean

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 器械通信协议
 */
class XqBleDeviceAuth(private val mBluetoothGatt: BluetoothGatt?, private val mConnectType: Int) :
    BaseBleDeviceAuth() {
    /**
     * Used only after authentication, to turn a frame head into a SparseIntArray of attribute
     * values.
     */
    private var mBleDataParse = BleDataAnalyticParameter()
    private var disposable: Disposable? = null
    private var checkDataDisposable: Disposable? = null            //监听蓝牙发送
    private var checkAuthenticationStatusDisposable: Disposable? = null     //蓝牙认证状态监察定时器
    private var timeAutStatusDis: Disposable? = null           //蓝牙重新认证定时器
    /**
     * Incremented by each 6 s retry firing and reset to 0 only in disposable(); once it reaches 2,
     * createAuthStatusTimer stops retrying.
     */
    private var autRestCount = 0                                     //蓝牙认证状态监察连续次数
    private var currentAuthenticationByte: ByteArray? = null         //认证随机字节
    private var mDeviceAuthenticationListener: (() -> Unit)? = null    //设备认证成功
    /**
     * Set true once the success command is sent or a sport report is seen, so
     * sendAuthenticationSuccessByte replies at most once per challenge; each new challenge clears
     * it.
     */
    private var authRespond = false                                  //是否已发送认证码

    private var currentDeviceAuthentication = false                 //当前设备认证成功
    /**
     * Time of the last notification received while authenticated; the watchdog compares its age
     * against BLE_IN_DATA_TIME.
     */
    private var resultDataCurrentTime: Long = 0

    override fun sendCMDBleAuth(ble: BleScanDeviceBean?) {
        // Cleared so that the device's reply to this new challenge can trigger the success command
        // again.
        authRespond = false
        val bytes = ByteUtils.getRandomBytes(10)
        this.currentAuthenticationByte = bytes
        val temp1 = BleDataProtocol.getCMDSendBleAuth(bytes)
        BLELog.d(
            "ble_client",
            "发送随机字节，准备认证：${ByteUtils.bytes2HexString(temp1)}"
        )
        // Throws if the protocol helper returns null for the challenge frame.
        writeData(temp1!!)
        // Every call, including retries from the timer and from unrecognised replies, re-arms the
        // 6 s timer; the retry count bounds how often that can repeat.
        createAuthStatusTimer()
    }

    /**
     * Debounced write: a second call within 300 ms cancels the first, so only the latest bytes
     * reach mCall; a challenge followed at once by the success command sends only the success
     * command.
     */
    private fun writeData(byteArray: ByteArray) {
        disposable?.dispose()
        disposable = null
        disposable =
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribe({
                mCall?.invoke(byteArray)
            }, {
                BLELog.e("ble_client", "出现异常：$")
            })
    }

    override fun getNotifyData(data: ByteArray) {
        // The head is parsed for every frame; before authentication, a null head means the reply
        // was not recognised and a fresh challenge is sent.
        val bytesHead = BleDataProtocol.parseTLVCheckHead(data)
        BLELog.d(
            "ble_client",
            "抛出数据:" + ByteUtils.bytes2HexString(data)
        )

        if (!currentDeviceAuthentication) {
            BLELog.d("ble_client", "开始认证")
            if (bytesHead != null) {
                val reportSportData =
                    BleDataProtocol.parseReportSportData(data)
                if (reportSportData != null) {
                    //若解析出运动状态数据，视为认证成功
                    authRespond = true
                    BLELog.d("ble_client", "已抛出透传数据，认证成功")
                    authenticationSuccess()
                } else {
                    //若发送的随机数有回复，但解析不出透传数据，需发送认证码
                    sendAuthenticationSuccessByte()
                }
            } else {
                // Restarts with a new challenge and a new 6 s timer, but leaves autRestCount
                // unchanged.
                sendCMDBleAuth(null)
            }
        } else {
            // Refreshing the timestamp here keeps the watchdog from firing while data keeps
            // arriving.
            resultDataCurrentTime = System.currentTimeMillis()
            getBleCallBackData(bytesHead)
        }
    }

    override fun getRead2a26DataInfo(data: ByteArray, bleName: String) {
        super.getRead2a26DataInfo(data, bleName)
    }

    /**
     * 发送认证成功
     */
    private fun sendAuthenticationSuccessByte() {
        if (!authRespond) {
            authRespond = true
            BLELog.d(
                "ble_client",
                "发送认证成功：" + SUCCESS_CLIENT_COM
            )
            val te2 = ByteUtils.hexStr2Bytes(SUCCESS_CLIENT_COM)
            writeData(te2)
        }
    }

    /**
     * 在onNotify中获取到数据后，执行此方法进行认证成功后的操作
     */
    private fun authenticationSuccess() {
        // Set before the watchdog starts, so its first check measures from the moment of
        // authentication.
        resultDataCurrentTime = System.currentTimeMillis()
        currentDeviceAuthentication = true
        if (mDeviceAuthenticationListener != null) {
            mDeviceAuthenticationListener?.invoke()
        }
        //发送设备属性命令
        sendDeviceAttribute()
        // Resets the retry count and cancels the pending write, the retry timer and the 13 s
        // check; the data watchdog is not touched.
        disposable()
        // Connect type 1000 runs without the data watchdog.
        if (mConnectType != 1000) {
            checkBleToAppData()      //监听是否有数据发送到APP
        }
        BLELog.d("ble_client", "蓝牙认证成功")
    }

    /**
     * 获取蓝牙回调的数据
     */
    private fun getBleCallBackData(bytesHead: ByteArray?) {
        if (bytesHead != null) {
            val parseReportSportData =
                mBleDataParse.parseReportSportData(bytesHead)
            // Only types 2 and 1 forward the parsed values; for any other type the data is parsed
            // and dropped.
            when (mConnectType) {
                2 ->
                    XqSportDataHelper.bikeBleCallValue(parseReportSportData)

                1 -> XqSportDataHelper.treadmillBleCallValue(
                    parseReportSportData
                )
            }
        } else {
            // Only a null head reaches this branch, so the logged head is always null.
            BLELog.e(
                "ble_client",
                "不计算运动数据，原因：bytesHead=" + bytesHead + ",,,ConfigSport.isSportPage=" + ConfigSport.isSportPage
            )
        }
    }

    private fun callBikeOrMillData(
        parseReportSportData: SparseIntArray?,
        heartAttrId: Int
    ) {
        callBikeOrMillData2()

        // SparseIntArray returns 0 for an absent key, so a missing heart attribute and a null map
        // both give 0.
        var heartValue = 0
        if (parseReportSportData != null) {
            heartValue = parseReportSportData[heartAttrId]
        }
        BleHeartCommonAnalytic.setDeviceHeartValue(heartValue)
    }

    /**
     * 蓝牙认证定时器
     */
    private fun createAuthStatusTimer() {
        timeAutStatusDis?.dispose()
        timeAutStatusDis = null
        // Trace with no reply: at t=0 the count is 0 and the timer is armed; at 6 s the count
        // becomes 1 and a resend re-arms it; at 12 s the count becomes 2, and the resend lands
        // here, cancels the 13 s check and invokes mCall with null.
        if (autRestCount >= 2) {
            //多次认证失败，通知外部设备已断开
            authenticationStatusDisposable()
            mCall?.invoke(null)
        } else {
            //6秒后若未收到认证回复，重新认证一次
            timeAutStatusDis = Observable.timer(6000, TimeUnit.MILLISECONDS).subscribe {
                autRestCount++
                if (!authRespond) {
                    sendCMDBleAuth(null)
                    BLELog.w(
                        "ble_client",
                        "等待6秒重新认证_authRespond：" + authRespond
                    )
                } else if (!currentDeviceAuthentication) {
                    authRespond = false
                    sendCMDBleAuth(null)
                    BLELog.w(
                        "ble_client",
                        "等待6秒重新认证_currentDeviceAuthentication：" + authRespond
                    )
                }
            }
            // The 13 s check starts once per cycle and is not restarted by retries, so it cuts off
            // by absolute time even when resends driven by notifications keep pushing the 6 s
            // timer back.
            if (checkAuthenticationStatusDisposable == null) {
                checkBleAuthenticationStatus()
            }
        }
    }

    /**
     * 提示用户设备连接失败
     */
    private fun tipUserClientErr() {
        BLELog.w(
            "ble_client",
            "尝试2次重新认证失败后，断开蓝牙连接"
        )
        // onDisconnect may send the disconnect command, and it resets the authenticated state and
        // the timers.
        onDisconnect()
        //通知外部设备已断开
        mCall?.invoke(null)
        currentDeviceAuthentication = false
        authenticationStatusDisposable()
    }

    /**
     * 此处实时监听单片机是否有数据发送过来，超时则通知外部设备已断开
     */
    private fun checkBleToAppData() {
        BLELog.d(
            "ble_client",
            "监听蓝牙数据发送定时器启动"
        )
        checkBleDisposable()
        // First tick at 2.5 s, then every 1 s; with data last seen when the watchdog starts, the
        // check first exceeds 7000 ms at the 7.5 s tick.
        checkDataDisposable =
            Observable.interval(2500, 1000, TimeUnit.MILLISECONDS).subscribe {
                //如果大于7秒没有发送数据回来，通知外部设备已断开
                val isOutTime =
                    System.currentTimeMillis() - resultDataCurrentTime > BLE_IN_DATA_TIME
                if (isOutTime) {
                    // Cancels itself before notifying, so mCall receives null once per watchdog
                    // run.
                    checkBleDisposable()
                    //通知外部设备已断开
                    mCall?.invoke(null)
                }
            }
    }

    /**
     * 蓝牙认证状态监察 超过13秒还没认证成功则断开蓝牙连接
     */
    private fun checkBleAuthenticationStatus() {
        checkAuthenticationStatusDisposable =
            Observable.timer(13000, TimeUnit.MILLISECONDS).subscribe {
                // The reference is cleared first, so a later createAuthStatusTimer can start a new
                // 13 s check.
                authenticationStatusDisposable()
                // A device that authenticated within 13 s is left alone; the check simply expires.
                if (!currentDeviceAuthentication) {
                    tipUserClientErr()
                }
            }
    }

    /**
     * 当前蓝牙连接是否为跑步机或者动感单车
     */
    private fun checkCurrentConnectBikeAndTree(): Boolean {
        return mConnectType == 2 || mConnectType == 1
    }

    override fun onDisconnect() {
        super.onDisconnect()
        // The disconnect command (DISPOSABLE_CLIENT_SEND) is sent only when one of
        // these flags is set; the state reset below always runs.
        if (BleCacheDevicesUtil.mIsHandleDisconnect
            || BleCacheDevicesUtil.mIsHeartHandleDisconnect
        ) {
            val temp = ByteUtils.hexStr2Bytes(DISPOSABLE_CLIENT_SEND)
            mCall?.invoke(temp)
            BLELog.w(
                "ble_client",
                "发送断开蓝牙指令"
            )
        }
        // Reset runs after the optional command, so the command goes out while the auth state is
        // still intact.
        onResetStated()
    }

    /**
     * Clears the authenticated flag and cancels every timer; authRespond and the last-data
     * timestamp keep their values.
     */
    override fun onResetStated() {
        currentDeviceAuthentication = false
        checkBleDisposable()
        disposable()
    }

    /**
     * Shares its name with the pending-write field; it cancels that write, the retry timer and the
     * 13 s check, and resets the retry count.
     */
    private fun disposable() {
        autRestCount = 0
        disposable?.dispose()
        disposable = null
        timeAutStatusDis?.dispose()
        timeAutStatusDis = null
        authenticationStatusDisposable()
    }

    private fun checkBleDisposable() {
        checkDataDisposable?.dispose()
        checkDataDisposable = null
    }

    private fun authenticationStatusDisposable() {
        checkAuthenticationStatusDisposable?.dispose()
        checkAuthenticationStatusDisposable = null
    }

    /**
     * 监听当前蓝牙设备连接成功
     */
    fun setBleDeviceAuthenticationListener(deviceAuthenticationListener: (() -> Unit)?) {
        // Invoked synchronously from authenticationSuccess, before the attribute command is sent.
        mDeviceAuthenticationListener = deviceAuthenticationListener
    }

    /**
     * 发送设备属性命令
     */
    private fun sendDeviceAttribute() {
        // A fixed frame followed by a checksum computed from the fixed value 332 and padded to two
        // hex digits.
        val temp = StringBuilder("AA09800104110003")
        //校验位
        temp.append(ByteUtils.sumCheck(332).padStart(2, '0'))
        // Goes out immediately through mAuthWriteCall, not through the 300 ms debounced mCall
        // path.
        if (mAuthWriteCall != null) {
            mAuthWriteCall?.invoke(ByteUtils.hexStr2Bytes(temp.toString().uppercase(Locale.CHINA)))
        }
        BLELog.d(
            "BleControllerHelper",
            "首次认证成功发送属性命令：" + temp.toString().uppercase(Locale.CHINA)
        )
    }

    companion object {
        private const val DISPOSABLE_CLIENT_SEND = "AA058A043D"                 //发送断开蓝牙指令
        private const val SUCCESS_CLIENT_COM = "AA0680E10011"
        /**
         * In milliseconds; the watchdog treats a gap strictly longer than 7000 ms as lost data.
         */
        private const val BLE_IN_DATA_TIME = 7 * 1000
    }
}
