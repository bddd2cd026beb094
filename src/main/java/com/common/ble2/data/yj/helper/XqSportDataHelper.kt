/*
 * Reads attribute maps from a bike or a treadmill, copies the raw fields into YjSportData.instant
 * and, when calculationReportTime allows a report, runs the SportDataHelper steps in a fixed
 * order. Keys missing from a SparseIntArray read as 0, so absent fields become zero values.
 */
package com.common.ble2.data.yj.helper

import android.util.SparseIntArray
import com.common.ble.util.BLELog
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.YjSportData
import com.common.ble2.utils.BleControllerHelper
import kotlin.math.roundToInt

class XqSportDataHelper {
    companion object {

        /**
         * A null map is ignored. Key 1 holds power, 2 rpm, 3 resistance and 9 the error code.
         */
        fun bikeBleCallValue(bikeAttributeEntity: SparseIntArray?) {
            if (null != bikeAttributeEntity) {
                val sportData = YjSportData.instant
                val power = bikeAttributeEntity[1]
                sportData.mResistValue = bikeAttributeEntity[3]
                val rpm = bikeAttributeEntity[2]
                sportData.mErrorCode = bikeAttributeEntity[9]
                // The work state comes only from rpm: 3 while pedalling, 0 otherwise.
                sportData.workState = if (rpm <= 0) 0 else 3
                sportData.mRpmValue = rpm
                sportData.mPowerValue = power
                // Raw fields are stored on every call, but totals only advance on the calls where
                // the report-time check passes.
                if (sportData.calculationReportTime()) {
                    if (rpm > 0) {
                        sportData.isPersonSign = true
                    } else {
                        sportData.isPersonSign = false
                    }
                    calculationCalorie(rpm, power, false)
                    SportDataHelper.calculationDistantRpm(rpm)
                    // Speed must be set before captionOutAll and callBikeOrMillData2, because both
                    // skip samples whose speed is not positive.
                    sportData.mSpeed = SportDataHelper.calculationBikeSpeed(rpm)
                    SportDataHelper.captionOutAll()
                    SportDataHelper.callBikeOrMillData2()
                }
            }
        }

        /**
         * Key 12 marks a person on the belt, 15 holds power, 13 the error code, 5 the work state
         * and 7 the speed in tenths.
         */
        fun treadmillBleCallValue(bikeAttributeEntity: SparseIntArray?) {
            if (null != bikeAttributeEntity) {
                val sportData = YjSportData.instant
                val sign = bikeAttributeEntity[12]
                sportData.mPowerValue = bikeAttributeEntity[15]
                sportData.mErrorCode = bikeAttributeEntity[13]
                sportData.workState = bikeAttributeEntity[5]
                if (sportData.calculationReportTime()) {
                    sportData.mCurrentDeviceSpeed = bikeAttributeEntity[7]
                    // A device value of 85 becomes a speed of 8.5.
                    sportData.mSpeed = sportData.mCurrentDeviceSpeed / 10f
                    sportData.isPersonSign = sign == 1
                    if (sportData.isPersonSign) {
                        // Calories are computed from the distance total before
                        // calculationDistantSpeed adds this interval.
                        calculationCalorie(sportData.mCurrentDeviceSpeed, sportData.mPowerValue, true)
                        SportDataHelper.calculationDistantSpeed(sportData.mSpeed)
                        SportDataHelper.calculationStepCad()
                        SportDataHelper.captionOutAll()
                        // The device gets the distance rounded to two decimals and the calorie
                        // total divided by 1000.
                        BleControllerHelper.sendCarAndDistanceData(
                            (sportData.mTotalDistance * 100).roundToInt() / 100f,
                            sportData.mTotalCalorie / 1000f
                        )
                    }
                    SportDataHelper.callBikeOrMillData2()
                }
            }
        }

        private fun calculationCalorie(rate: Int, power: Int, isTre: Boolean) {
            val sportData = YjSportData.instant
            if (isTre) {
                // A weight that is zero or less is replaced by 65 in ConfigSport itself, so later
                // calculations see 65 as well. For example, weight 65 and distance 2 give 134.68,
                // which is stored as 134680 and overwrites the total.
                if (ConfigSport.weight <= 0) ConfigSport.weight = 65
                val kclSpeed = ConfigSport.weight * sportData.mTotalDistance * 1.036f
                BLELog.d("tag", "新公式计算卡路里：${kclSpeed}")
                sportData.mShowTotalCalorie = SportDataHelper.formatPointFir2(kclSpeed * 1000)
                sportData.mTotalCalorie = sportData.mShowTotalCalorie
            } else {
                SportDataHelper.calculationCalorie(rate, power)
            }

        }

    }
}
