/*
 * Holds process-wide callback slots for delivering strength, heart, sport, jump-rope, version,
 * battery and OTA data plus connection and authorization events. Each slot keeps one listener at a
 * time: assigning replaces the previous one and null clears it. Every slot is nullable, so whoever
 * fires an event must use a safe call. The nested interfaces give typed shapes for bike
 * connection, heart state, sport data and heart data; some methods carry empty default bodies so
 * implementers override only what they need.
 */
package com.common.ble.util

import com.common.ble2.data.JumpDataBean
import com.common.ble2.data.OtaUpgradeInfoStrength
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.data.yj.YjSportData

/**
 * 设备授权的监听
 */
object BleDevicesAutListener {

    /** 力量回调数据监听 */
    var mStrengthDataCall: ((b: StrengthSportData) -> Unit)? = null


    /** 设置最大重量的监听 */
    var mDeviceMaxValueCall: ((b: Float) -> Unit)? = null


    /** 设置05 最大重量的监听 */
    var mDevice05DataCall: ((b: StrengthSportData) -> Unit)? = null


    /** 心率回调数据监听 */
    var mOnHeartCallDataListener: ((type: Int) -> Unit)? = null

    /**
     *  app与bike连接状态变化回调
     */
    var mOnBikeConnectStatusListener: OnBikeConnectStatusListener? = null


    /**
     * app / bike 与后台心率连接状态 回调
     */
    var mOnHeartClientPlayListener: OnHeartClientPlayListener? = null

    /**
     * 动力车数据监听
     */
    var mOnCheckSportPositionListener2: OnDataDeviceCallListener? = null

    /**
     *  阻尼和光感 回调
     */
    var mOnDampingLightLevelListener: ((YjSportData) -> Unit)? = null

    /**
     * ble 上报的版本信息
     */
    var mOnBleVersionListener: ((mankVersion: String, hardVersion: String) -> Unit)? = null

    /**
     * 心率电池电量上报
     */
    var mOnBatteryLevelListener: ((electricQuantityLevel: Int) -> Unit)? = null


    /**
     * 跳绳数据监听
     */
    var mOnJumpRopeReceiverDataListener: ((data: JumpDataBean) -> Unit)? = null


    /**
     * 第一个参数 跳绳连接状态，第二个参数 跳绳设备 addr
     */
    var mOnJumpRopeConnectionStatusListener: ((state: Boolean, addr: String) -> Unit)? = null


    /**
     *  OTA 升级进度回调
     */
    var mOnOtaUpgradeProgressListener: ((progress: OtaUpgradeInfoStrength) -> Unit)? = null


    /**
     * Same as assigning mOnBikeConnectStatusListener directly; passing null unregisters the
     * current listener.
     */
    fun setOnBikeClientStatusListener(onBikeClientStatusListener: OnBikeConnectStatusListener?) {
        mOnBikeConnectStatusListener = onBikeClientStatusListener
    }


    fun setOnHeartClientPlayListener(onHeartClientPlayListener: OnHeartClientPlayListener?) {
        mOnHeartClientPlayListener = onHeartClientPlayListener
    }


    /**
     * The null default lets a no-argument call clear the sport-position listener.
     */
    fun setOnCheckSportPositionListener2(mOnCheckSportPositionListener: OnDataDeviceCallListener? = null) {
        mOnCheckSportPositionListener2 = mOnCheckSportPositionListener
    }


    /**
     * Replaces any earlier jump-rope listener; null clears it.
     */
    fun setOnJumpRopeConnectionStatusListener(l: ((Boolean, String) -> Unit)?) {
        mOnJumpRopeConnectionStatusListener = l
    }


    /**
     * 设备异常断开回调
     */
    var mOnErrorDisconnectedListener: ((macAddInt: String) -> Unit)? = null

    /**
     * 心率点断开出错，或者 蓝牙自己断开
     * */
    var mOnErrorDisconnectedHeartListener: ((currentDisName: String) -> Unit)? = null

    /**
     * No default body, so every implementation must supply onHeartConnectState.
     */
    interface OnHeartClientPlayListener {
        /**
         * 获取设备心率状态
         */
        fun onHeartConnectState(currentDisName: String, connectStated: Int)
    }

    /**
     * Every method has an empty default, so an implementation may override only the events it
     * handles.
     */
    interface OnBikeConnectStatusListener {
        /**
         * 设备开始连接
         * currentConnectName  当前设备的名称
         */
        fun onConnectRunning(currentConnectName: String) {}


        /**
         *  查询设备知否授权
         */
        fun onUpdateConnectStatus() {}


        /**
         *  连接成功
         */
        fun onBikeAutSuccess(currentConnectName: String) {}

        /**
         *  连接后 鉴权失败，
         */
        fun onBikeAutErr(currentDisName: String) {}

        /**
         *  连接失败
         * @param msg 错误描述
         */
        fun onConnectErrResult(msg: String) {}

    }

    /**
     * Both methods are abstract, so an implementer must handle countdown and sport data together.
     */
    interface OnDataDeviceCallListener {

        fun onDownCount(count: Int)

        fun onDeviceData(yjSportData: YjSportData)
    }


    /**
     * bike 回调心率数据监听，
     */
    interface OnHeartCallDataListener {
        /**
         * The empty default body makes overriding optional.
         */
        fun onHeartCallData(value: Int) {}
    }
}
