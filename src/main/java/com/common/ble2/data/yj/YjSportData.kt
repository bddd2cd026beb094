/*
 * Holds the live workout state in one shared instance. That state covers speed and incline stepped
 * within limits, damping values, battery, error code, and averages built from totals kept in the
 * SportData base. The add and reduce methods clamp speed between speedMax and a floor of 1, and
 * incline between 0 and inclineMax. Each average divides a base-class total by a sample count,
 * using 1 when the count is zero and returning 0 when the result is not finite.
 * restCalculationData clears per-session accumulation, while resetMaxValue restores limits, device
 * readings and flags to their defaults.
 */
package com.common.ble2.data.yj

import com.common.ble.util.MathUtil
import com.common.ble2.data.PowerMeterData
import com.common.ble2.data.yj.helper.SportDataHelper
import kotlin.math.roundToInt

class YjSportData private constructor() : SportData() {

    companion object {
        const val MAX_SPEED_DEFAULT = 12f

        /**
         * Created lazily once under a lock; with the private constructor this is the only
         * instance.
         */
        val instant by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YjSportData()
        }
    }

    /**
     * -1 means no battery reading yet; resetMaxValue puts it back to -1.
     */
    var battery = -1

    /*最大运动速度*/
    var speedMax = MAX_SPEED_DEFAULT

    /*当前运动坡度*/
    var incline = 0

    /*最大运动坡度*/
    var inclineMax = 0


    /*最大阻力档位*/
    var maxResistance = 0f

    var dampingValue = 0

    var dampingTotal = 0

    //监控光感状态
    var lightLevel = 0

    var dampingModel = 0

    /* 设备错误码：1 表示跑步机报错停机，0 表示正常 */
    var mErrorCode = 0


    /**
     * Adds the step through MathUtil, then clamps; e.g. speed 11.95 plus 0.1 gives 12.05, which is
     * cut to 12 under the default maximum.
     */
    fun addSpeed(addSpeed: Float = 0.1f) {
        // A zero maximum would pin speed at 0 through the clamp below, so the default is restored
        // first.
        if (speedMax == 0f) speedMax = MAX_SPEED_DEFAULT
        mSpeed = MathUtil.add(mSpeed, addSpeed)
        if (MathUtil.greaterEqualLeftRight(mSpeed, speedMax)) {
            mSpeed = speedMax
        }
    }

    /**
     * The floor is 1, not 0: 1.05 minus 0.1 gives 0.95, which is raised to 1, and even a speed of
     * 0 becomes 1 after one call.
     */
    fun reduceSpeed(ceSpeed: Float = 0.1f) {
        if (speedMax == 0f) speedMax = MAX_SPEED_DEFAULT
        mSpeed = MathUtil.sub(mSpeed, ceSpeed)
        if (MathUtil.lessEqualLeftRight(mSpeed, 1f)) {
            mSpeed = 1f
        }

    }

    /**
     * While inclineMax keeps its default of 0, incline stays at 0 however often this is called.
     */
    fun addIncline() {
        incline++
        if (incline >= inclineMax) {
            incline = inclineMax
        }
    }

    fun reduceIncline() {
        incline--
        if (incline <= 0) {
            incline = 0
        }
    }

    /*是否支持阻力*/
    var isResistFlag = true

    /*是否需要自己计算数据*/
    var isOneselfCalculation = true

    /*传感器数据*/
    private var meterPowerMeterData: PowerMeterData? = null
    fun setMeterPowerMeterData(it: PowerMeterData?) {
        meterPowerMeterData = it
    }

    /**
     * Creates and stores an empty PowerMeterData on first use, so callers never receive null.
     */
    fun getMeterPowerMeterData(): PowerMeterData {
        if (null == meterPowerMeterData) {
            meterPowerMeterData = PowerMeterData()
        }
        return meterPowerMeterData ?: PowerMeterData()
    }


    private fun finiteOrZero(value: Float): Float = if (value.isFinite()) value else 0f


    /*计算当前类型功率平均输出*/
    fun calculationAvgPower(): Float {
        // A zero count divides by 1, so the result is the raw total, which is 0 when nothing was
        // accumulated.
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(mAllPower.toFloat() / avgDiv)
    }

    /*计算当前类型速度平均输出*/
    fun calculationAvgSpeed(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(mAllSpeed / avgDiv)
    }

    /*计算当前类型速度配速平均输出*/
    fun calculationAvgPace(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(mAllSpeedPerSec / avgDiv)
    }

    /*计算当前类型Rpm平均输出*/
    fun calculationAvgRpm(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(mAllRate.toFloat() / avgDiv)
    }

    /*计算当前类型阻力平均输出*/
    fun calculationAvgResist(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(mAllResist / avgDiv)
    }


    /*计算当前类型心率平均输出*/
    fun calculationAvgHeart(): Int {
        // Heart rate uses its own sample count and is rounded; e.g. 455 over 3 samples gives
        // 151.67, returned as 152.
        val avgDiv = if (mCountAddHeart == 0) 1 else mCountAddHeart
        val avgFloat = mAllHeart.toFloat() / avgDiv
        return if (avgFloat.isFinite()) avgFloat.roundToInt() else 0
    }

    /*计算当前类型cadence平均输出*/
    fun calculationAvgCadence(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(cadenceAddValue.toFloat() / avgDiv)
    }

    /*计算当前类型spm平均输出*/
    fun calculationAvgSpm(): Float {
        val avgDiv = if (mAddCount == 0) 1 else mAddCount
        return finiteOrZero(spmValueTotal.toFloat() / avgDiv)
    }


    /**
     * Stores the reading, then pushes the update through SportDataHelper.callBikeOrMillData2.
     */
    fun setBatteryValue(battery: Int) {
        this.battery = battery
        SportDataHelper.callBikeOrMillData2()
    }

    /**
     * Clears the damping accumulators in addition to the base-class reset; speed and incline
     * limits are left as they are.
     */
    override fun restCalculationData() {
        super.restCalculationData()
        this.dampingValue = 0
        this.dampingTotal = 0
    }


    /**
     * Unlike restCalculationData, this restores limits, device readings and flags, and drops the
     * power meter data so the next getter call creates a new one.
     */
    fun resetMaxValue() {
        this.speedMax = MAX_SPEED_DEFAULT
        this.inclineMax = 0
        this.mSpeed = 0f

        this.incline = 0

        this.workState = 0

        this.dampingValue = 0

        this.lightLevel = 0

        this.dampingModel = 0
        this.dampingFlag = false

        this.isResistFlag = true

        this.battery = -1

        this.isOneselfCalculation = true
        this.meterPowerMeterData = null
    }


    var dampingFlag = false

}
