/*
 * Shared base for per-machine handlers. Subclasses send their start commands through the auth
 * write callback and parse notifications into the shared YjSportData singleton. createInterval
 * starts one repeating timer that calls sendIntervalCMDBle. onDisconnect stops that timer and
 * drops both write callbacks, so a later connection must set them again.
 */
package com.common.ble2.auth

import com.common.ble.agreed.ByteUtils
import com.common.ble.util.BLELog
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.data.yj.helper.SportDataHelper
import com.common.ble2.scan.BleScanDeviceBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import no.nordicsemi.android.ble.BleManager
import java.util.concurrent.TimeUnit

abstract class BaseBleDeviceAuth {

    var mCall: ((ByteArray?) -> Unit)? = null
    open var mAuthWriteCall: ((ByteArray) -> Unit)? = null
    var mYjSportData:YjSportData = YjSportData.instant
    var timeDisposable: Disposable? = null

    abstract fun sendCMDBleAuth(ble: BleScanDeviceBean?)  //认证完链接成功后给蓝牙设备发提交发送的， 在这里判断是设备类型不同，来给设备发送不同协议的指令
    open fun onResetStated() {}     //设备重新设置

    open fun sendIntervalCMDBle(){
        mYjSportData.calculationReportTime()
    }  //设备认证完成后开始每隔一段时间发送一次数据给蓝牙设备

    open fun getNotifyData(data: ByteArray) {
        mYjSportData.calculationReportTime()
    }   //记录数据上报时间

    open fun getReadDataInfo(data: ByteArray?) {}
    open fun getRead2a26DataInfo(data: ByteArray,bleName:String) {}

    open fun setExtendGattDevice(bleManager: BleManager) {}    //设置其它附加的蓝牙功能

    open fun onDisconnect() {

        timeDisposable?.dispose()
        timeDisposable = null
        mCall = null
        mAuthWriteCall = null
        BLELog.d("ble_client", "interval disposable")
    }

    /**
     * 取2个字节：得出是Flag 那几位是有效位
     */
    fun getFtMsFlags(data: ByteArray): Int {
        // Little-endian: byte 0 is the low byte and byte 1 weighs 256, so parsed values 4 and 1
        // give 260. Needs at least two bytes.
        return ByteUtils.parseByte(data[0]) + ByteUtils.parseByte(data[1]) * 256
    }

    /** 两次回调间隔不能低于50毫秒*/
    private var lastDataCallTime:Long = 0L
    fun callBikeOrMillData2() {
        val nowTime = System.currentTimeMillis()
        val time = nowTime - lastDataCallTime
        // Skips forwarding when the last forwarded call was 1 to 49 ms ago. The time is stored
        // only when a call is forwarded, so after a call at 1000 ms, one at 1030 ms is dropped and
        // one at 1050 ms goes through.
        if(1L<=time && time<50L){
            return
        }
        SportDataHelper.callBikeOrMillData2()
        lastDataCallTime = nowTime
    }

    /** 创建定时器，间隔发送消息*/
    open fun createInterval() {
        if (timeDisposable == null) {
            // The first tick comes after 1000 ms, then every 500 ms on the io scheduler. The null
            // check keeps repeated calls from starting a second timer.
            timeDisposable =
                Observable.interval(1000, 500, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe {
                    sendIntervalCMDBle()
                }
        }
    }

    /** 设置给蓝牙设备写数据的回调*/
    fun setWriteDataCall(call: ((ByteArray?) -> Unit)? = null) {
        mCall = call
    }

    /** 设置认证时给蓝牙设备写数据的回调*/
    fun setAuthDelayWriteDataCall(call: ((ByteArray) -> Unit)? = null) {
        mAuthWriteCall = call
    }


    companion object {
        const val ROPE_OUT = 1
        const val ROPE_ENTER = 2
    }


    open fun checkPowerAndResist(powerFlag:Boolean){
        //阻力没设置值，给个默认值
        if(!mYjSportData.isResistFlag){
            // Runs before the wattage estimate below, so a packet without a resistance field uses
            // 50 for it.
            mYjSportData.mResistValue = 50
        }
        //没有上报功率
        if(!powerFlag){
            mYjSportData.mPowerValue = SportDataHelper.getWatt(mYjSportData.mResistValue,mYjSportData.mRpmValue)
        }
    }
}
