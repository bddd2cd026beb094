/*
 * Holds one workout's live readings, running sums and best values, built on the report-interval
 * timing inherited from BaseSportData. Setters clamp cadence, power, step rate and speed, and the
 * distance and calorie setters also push each value into RecodeSportDataHelper.instant.
 * calculationMaxValue and setHeartSport update the maxima and heart sums from the current fields.
 * restCalculationData clears the session unless ConfigSport.isSportPageAddData is set, and
 * setResetForceData clears it even when the flag is set.
 */
package com.common.ble2.data.yj

import com.common.ble.util.MathUtil
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.helper.RecodeSportDataHelper

open class SportData : BaseSportData() {
    var isPersonSign = false
    /** 总输出值 */
    var mTotalOutValue = 0f
    //发力值
    var mOutputValue = 0f
    //获取速度
    var mAllSpeedPerSec = 0f
    //真实速度
    var mRealSpeedPerSec = 0f
    //设备当前速度
    var mCurrentDeviceSpeed = 0
    set(value) {
        field = value
    }
    //运动时间
    var mTotalSecond = 0
    //多少次
    var totalNum = 0


    /** 阻力 */
    var mResistValue = 0

    /** 当前踏频 */
    var mRpmValue = 0
        set(value) {
            // Values above 160 are stored as 160, so 175 becomes 160.
            field = value
            if(field > 160){
                field = 160
            }
        }

    /** 当前功率 */
    var mPowerValue = 0
        set(value) {
            // Caps power at 1000; lower values, including negatives, are kept as given.
            field = value
            if(field > 1000){
                field = 1000
            }
        }

    var mHeartValue = 0
    //脉冲
    var mAddCount = 0
    var mCountAddHeart = 0
    var mAllPower = 0
    var mAllRate = 0;
    var mAllSpeed = 0f
    var mAllResist = 0f
    var mAllHeart = 0

    //步频
    var spmValue = 0
        set(value) {
            field = value
            if(field > 160){
                field = 160
            }
        }
    //总步频
    var spmValueTotal = 0
    //单步步数
    var totalStep = 0f

    var cadenceValue = 0
    var cadenceAddValue = 0

    /**
     * 存储最大值
     */
    var mBestSpeed = 0f
    var mBestResist = 0
    var mBestRpm = 0
    var mBestHeart = 0
    var mBestPower =0
    var mBestOutput = 0f
    var mBestSpeedPerSec = 0f

    /** 设置状态 */
    var workState = 0

    //当前的时间
    var sportCurrentTime = System.currentTimeMillis()

    /**
     * 设置速度
     */
    var mSpeed = 0f
        set(value) {
            field = value
            // Stores 60 whenever MathUtil.greaterLeftRight(field, 60.0f) holds, and a speed of
            // exactly zero also clears mRealSpeedPerSec.
            if (MathUtil.greaterLeftRight(field, 60.0f)) {
                field = 60.0f
            }
            if (field == 0.0f) {
                mRealSpeedPerSec = 0.0f
            }
        }

    var mTotalDistance = 0f
        set(value) {
            field = value
            // Every assignment, including the zero written by a reset, is copied to the recorder
            // helper.
            RecodeSportDataHelper.instant.mRecodeAddTotalDistant = field
        }

    var mTotalCoverDistance = 0f
    var mTotalCalorie = 0f
        set(value) {
            field = value
            RecodeSportDataHelper.instant.mRecodeAddTotalKcal = field
        }


    //用于显示的总距离
    var mShowTotalDistance = 0f
    //用于显示的总覆盖距离
    var mShowTotalCoverDistance = 0f
    //用于显示的千卡
    var mShowTotalCalorie = 0f
    /**
     * 获取总的运动距离
     */
    fun getTotalDistance(isBikeDevice : Boolean) = if(isBikeDevice) mShowTotalCoverDistance else mShowTotalDistance

    //测试获取到原始距离
    fun getTotalDistanceTest(isBikeDevice : Boolean) = if(isBikeDevice)mTotalCoverDistance else mTotalDistance

    open fun restCalculationData() {
        // While the flag is set, the session's values are kept, so callers that must clear them
        // anyway use setResetForceData.
        if(ConfigSport.isSportPageAddData){
            return
        }
        mShowTotalDistance = 0f
        mShowTotalCalorie = 0f

        mTotalDistance = 0f
        mTotalCoverDistance = 0f
        mTotalCalorie = 0f
        mLastPower = 0
        mTotalOutValue = 0f
        mAllSpeedPerSec = 0f
        mRealSpeedPerSec  = 0f

        mResistValue = 0
        mRpmValue = 0
        mPowerValue = 0
        mHeartValue = 0
        mOutputValue = 0f
        //本次运动脉冲数
        mAddCount = 0
        mCountAddHeart = 0
        mAllPower = 0
        mAllRate = 0
        mAllSpeed = 0f
        mAllResist = 0f
        mAllHeart = 0
        spmValue = 0
        spmValueTotal = 0
        totalStep = 0f
        cadenceAddValue = 0
        cadenceValue = 0


        mBestSpeed = 0f
        //最大的阻力值
        mBestResist = 0
        mBestRpm = 0
        mBestHeart = 0
        mBestPower =0
        mBestOutput = 0f
        mTotalSecond = 0
        totalNum = 0
    }

    //最后的功率
    var mLastPower = 0

    /**
     * 记录最大的速度和功率
     */
    fun calculationMaxValue(){
        if(mSpeed > mBestSpeed){
            mBestSpeed = mSpeed
        }
        if(mResistValue > mBestResist){
            mBestResist = mResistValue
        }

        // The cap is applied after the update, so a resistance of 180 leaves mBestResist at 150.
        if(mBestResist > 150){
            mBestResist = 150
        }

        if(mRpmValue > mBestRpm){
            mBestRpm = mRpmValue
        }
        if(mOutputValue > mBestOutput){
            mBestOutput = mOutputValue
        }
        if(mPowerValue > mBestPower){
            mBestPower = mPowerValue
        }
        // Tracks the smallest positive mRealSpeedPerSec, with 0 meaning none yet, so readings 5
        // then 3 give 3 and zero readings are skipped.
        if(mRealSpeedPerSec > 0f && (mBestSpeedPerSec == 0f || mRealSpeedPerSec < mBestSpeedPerSec)){
            mBestSpeedPerSec = mRealSpeedPerSec
        }
    }



    //计算心率
    fun setHeartSport(heartValue : Int){
        // Non-positive readings are ignored, so mAllHeart and mCountAddHeart only sum and count
        // positive values.
        if(heartValue > 0){
            mHeartValue = heartValue
            mCountAddHeart++
            mAllHeart += mHeartValue
            if(mHeartValue > mBestHeart){
                mBestHeart = mHeartValue
            }
        }
    }

    fun setResetForceData(){
        // The flag is set back to true after the reset, so later calls to restCalculationData are
        // still blocked.
        if(ConfigSport.isSportPageAddData){
            //临时关闭标志以便强制重置
            ConfigSport.isSportPageAddData = false
            restCalculationData()
            ConfigSport.isSportPageAddData = true
        }else{
            restCalculationData()
        }
    }
}
