/*
 * Turns cumulative calorie and distance totals reported by a device into session totals on
 * YjSportData.instant. Each call compares the new device total with the last recorded one. A drop
 * or a non-positive value is treated as a device restart, so the record restarts from zero and
 * only positive growth is added to the running sums. A running sum replaces the session value only
 * when it is at least as large. ConfigSport flags gate every update: isLiveDataIntercept skips it,
 * and isSportPageAddData decides whether growth accumulates or the session total is zeroed.
 */
package com.common.ble2.data.yj.helper

import com.common.ble.util.MathUtil
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.YjSportData

class RecodeSportDataHelper private constructor() {

    companion object {
        val instant by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecodeSportDataHelper()
        }
    }

    /**
     * Assigning 0 here also clears the added sum unless a live course is running, so restart
     * handling discards accumulation outside live courses.
     */
    private var mRecodeTotalKcal = 0.0f
        set(value) {
            field = value
            if (value == 0f && !ConfigSport.isLiveCourse) {
                mRecodeAddTotalKcal = 0f
            }
        }


    private var mRecodeTotalDistant = 0.0f
        set(value) {
            field = value
            if (value == 0f && !ConfigSport.isLiveCourse) {
                mRecodeAddTotalDistant = 0f
            }
        }

    /**
     * Last device calorie total seen while adding; a later 0 reading while this is positive ends
     * the live course.
     */
    var mRecodeLiveFlag = 0f
    var mRecodeAddTotalKcal = 0.0f
    var mRecodeAddTotalDistant = 0.0f

    /**
     * 跑步机，如果重启跑步机设备，
     * 如果累计数据小于 数据最大值，数据最大值=累计数据
     */
    fun calculationKcal(currentTotalKcal: Float) {
        // e.g. record 50, added sum 20, device reports 53: the delta of 3 gives an added sum of
        // 23, mTotalCalorie rises to 23 if lower, and the record becomes 53.
        if (ConfigSport.isLiveDataIntercept) return
        YjSportData.instant.mShowTotalCalorie = currentTotalKcal
        if (mRecodeLiveFlag > 0f && currentTotalKcal == 0f) {
            // Cleared before the reset below, so the setter then also clears the added sum.
            ConfigSport.isLiveCourse = false
        }
        val isReboot = MathUtil.lessEqualLeftRight(currentTotalKcal, 0f)
        val isLessThan = MathUtil.greaterLeftRight(mRecodeTotalKcal, currentTotalKcal)
        //如果是重启设备或者累计卡路里小于记录的卡路里则直接把记录卡路里置为0
        if (isReboot || isLessThan) {
            mRecodeTotalKcal = 0f
        }
        if (mRecodeTotalKcal == currentTotalKcal) {
            mRecodeTotalKcal = currentTotalKcal
            return
        }
        // Off the sport page, the session total is zeroed and the current device total becomes the
        // new baseline, so only later growth is counted.
        if (ConfigSport.isSportPageAddData.not()) {
            YjSportData.instant.mTotalCalorie = 0f
            mRecodeTotalKcal = 0f
            mRecodeLiveFlag =0f
        } else {
            mRecodeLiveFlag = currentTotalKcal
            val addDistant = MathUtil.sub(currentTotalKcal, mRecodeTotalKcal)
            mRecodeAddTotalKcal = MathUtil.add(mRecodeAddTotalKcal, addDistant)
            if (MathUtil.greaterEqualLeftRight(mRecodeAddTotalKcal, YjSportData.instant.mTotalCalorie)) {
                YjSportData.instant.mTotalCalorie = mRecodeAddTotalKcal
            }
        }
        mRecodeTotalKcal = currentTotalKcal
    }

    /**
     * 设置里程
     * 跑步机，如果重启跑步机设备，
     * 如果累计里程数小于记录的里程数则直接把记录里程数置为0
     * 如果累计里程数大于记录的里程数则直接把记录里程数=总里程数
     */

    fun calculationDistant(currentTotalDistant: Float) {
        if (ConfigSport.isLiveDataIntercept) return
        YjSportData.instant.mShowTotalDistance = currentTotalDistant
        // Same restart rule as calories, but a 0 distance does not end the live course.
        val isOldDevice = currentTotalDistant <= 0 || mRecodeTotalDistant > currentTotalDistant
        if (isOldDevice) {
            mRecodeTotalDistant = 0f
        }
        if (mRecodeTotalDistant == currentTotalDistant) {
            return
        }
        if (ConfigSport.isSportPageAddData.not()) {
            YjSportData.instant.mTotalDistance = 0f
            mRecodeTotalDistant = 0f
        } else {
            val addDistant = MathUtil.sub(currentTotalDistant, mRecodeTotalDistant)
            mRecodeAddTotalDistant = MathUtil.add(mRecodeAddTotalDistant, addDistant)
            if (mRecodeAddTotalDistant >= YjSportData.instant.mTotalDistance) {
                YjSportData.instant.mTotalDistance = mRecodeAddTotalDistant
            }
        }
        mRecodeTotalDistant = currentTotalDistant
    }


    /**
     * Baselines and added sums are always cleared; with isClearSubData the session and display
     * totals on YjSportData, including cover distance, are zeroed too.
     */
    fun resetRecodeData(isClearSubData: Boolean = false) {
        mRecodeTotalDistant = 0f
        mRecodeTotalKcal = 0f
        mRecodeAddTotalKcal = 0f
        mRecodeAddTotalDistant = 0f
        if (isClearSubData) {
            val instant = YjSportData.instant
            instant.mTotalCalorie = 0f
            instant.mShowTotalCalorie = 0f
            instant.mTotalDistance = 0f
            instant.mShowTotalDistance = 0f
            instant.mTotalCoverDistance = 0f
            instant.mShowTotalCoverDistance = 0f
        }
    }


}
