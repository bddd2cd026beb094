/*
 * Turns the latest readings in the shared YjSportData.instant singleton into running totals for
 * distance, calories, power output, steps and averages, and publishes the result. Every function
 * reads and writes that one object, so results depend on the order in which callers invoke them
 * within one report. Most increments scale a per-hour or per-minute rate by millsDiff, which is
 * taken as the milliseconds since the last report. callBikeOrMillData2 is meant to run last: it
 * folds the sample into the averages, refreshes the maxima and passes the object to the listener.
 */
package com.common.ble2.data.yj.helper

import com.blankj.utilcode.util.LogUtils
import com.common.ble.util.BleDevicesAutListener
import com.common.ble.util.MathUtil
import com.common.ble2.data.ConfigSport
import com.common.ble2.data.yj.YjSportData
import java.util.Random
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class SportDataHelper {
    companion object {
        /**
         * Accumulation runs before calculationMaxValue and the listener call, so the listener sees
         * sums that already include this sample.
         */
        fun callBikeOrMillData2() {
            addTotalData()
            val sportData = YjSportData.instant
            sportData.calculationMaxValue()
            BleDevicesAutListener.mOnCheckSportPositionListener2?.onDeviceData(sportData)
        }

        //发送数据 处理平均值
        fun addTotalData() {
            val sportData = YjSportData.instant
            // The abs check rejects NaN and infinity, because every comparison with NaN is false.
            // Samples with zero speed add nothing and do not raise mAddCount, so averages built
            // from these sums cover only moving samples.
            if (abs(sportData.mSpeed) <= Float.MAX_VALUE && sportData.mSpeed > 0f) {
                sportData.mAddCount += 1
                sportData.mAllSpeed += sportData.mSpeed
                sportData.mAllRate += sportData.mRpmValue
                sportData.mAllPower += sportData.mPowerValue
                sportData.mAllResist += sportData.mResistValue
                sportData.spmValueTotal += sportData.spmValue
                sportData.cadenceAddValue += sportData.cadenceValue
                // Inverse of speed times 3600, in seconds per unit of distance: a speed of 12
                // gives 300.
                sportData.mRealSpeedPerSec = 1f / sportData.mSpeed * 3600f
                sportData.mAllSpeedPerSec += sportData.mRealSpeedPerSec
                sportData.sportCurrentTime = System.currentTimeMillis()
                LogUtils.d("callBikeOrMillData2", "cadenceAddValue=${sportData.cadenceAddValue},,,mAddCount=${sportData.mAddCount}")
            }
        }

        //用心率更新热量
        fun calculateHeartCalorie(mCurrentHeart: Int) {
            val sportData = YjSportData.instant
            // With sex 0, age 30, weight 70 and heart rate 120, the sum is 40.578; dividing by 60
            // and by 4.184 gives about 0.16164.
            val kc = if (ConfigSport.sex == 0) {
                (0.2017f * ConfigSport.age
                        + 0.1988f * ConfigSport.weight
                        + 0.6309f * mCurrentHeart
                        - 55.0969f)
                    .div(60f).div(4.184f)
            } else {
                (0.074f * ConfigSport.age
                        + 0.1263f * ConfigSport.weight
                        + 0.4472f * mCurrentHeart
                        - 20.4022f)
                    .div(60f).div(4.184f)
            }

            // 结果无效或为负时取最小值
            var finalKc = 0.001f
            // NaN, infinite and negative results all end up as the 0.001 floor, so each call adds
            // at least a small positive amount.
            if (abs(kc) <= Float.MAX_VALUE) {
                if (kc < 0f) {
                    finalKc = 0.001f
                } else {
                    finalKc = kc
                }
            }
            // Scaled by 1000 and rounded to two decimals, so 0.16164 adds 161.64 to the stored
            // total.
            val kCulcalor = formatPointFir2(finalKc * 1000)
            sportData.mTotalCalorie += kCulcalor
            sportData.mShowTotalCalorie = sportData.mTotalCalorie
        }

        //跑步机热量
        fun calculationMillKcl() {
            val sportData = YjSportData.instant
            // Only used when isOneselfCalculation is set. It also needs a positive finite speed
            // and workState 3, or nothing changes.
            if (sportData.isOneselfCalculation && abs(sportData.mSpeed) <= Float.MAX_VALUE && sportData.mSpeed > 0f) {
                if (sportData.workState == 3) {
                    // Speed per hour is turned into a per-millisecond distance and then multiplied
                    // by millsDiff: a speed of 10 over 1000 ms adds about 0.00278.
                    val kclSpeed = sportData.mSpeed / 3600 / 1000
                    val waste = kclSpeed * sportData.millsDiff
                    sportData.mTotalDistance = MathUtil.add(sportData.mTotalDistance, waste)
                    sportData.mShowTotalDistance = sportData.mTotalDistance
                    // The calorie total is recomputed from the whole distance and overwrites the
                    // stored value instead of adding to it.
                    val kcl = (sportData.mTotalDistance * 70 * 1000)
                    sportData.mShowTotalCalorie = kcl
                    sportData.mTotalCalorie = sportData.mShowTotalCalorie
                }
            }
        }

        //根据RPM得到距离
        fun calculationDistantRpm(rpm: Int): Float {
            val sportData = YjSportData.instant
            // At rpm 60 over 1000 ms this gives about 0.00633. Per hour, that matches
            // calculationBikeSpeed, because 262.8 equals 4.38 times 60.
            val waste = rpm * 4.38 * 2 * Math.PI * 0.23 / 1000 * sportData.millsDiff / 60 / 1000
            val finalDistance = formatPointFir5(waste)
            sportData.mTotalDistance = MathUtil.add(sportData.mTotalDistance, finalDistance)
            sportData.mShowTotalDistance = sportData.mTotalDistance
            val finalCoverDistance = finalDistance * 1000
            // The rounded distance is multiplied by 1000 here and divided by 1000 again inside
            // getBikeCoverDistance, so the net effect is only the resistance factor.
            val mCoverDistance = getBikeCoverDistance(finalCoverDistance)//手动圈数
            sportData.mTotalCoverDistance = MathUtil.add(
                sportData.mTotalCoverDistance, mCoverDistance
            )
            sportData.mShowTotalCoverDistance = sportData.mTotalCoverDistance
            return finalDistance
        }

        //跑步机根据速度得到距离
        fun calculationDistantSpeed(km: Float): Float {
            val sportData = YjSportData.instant
            val waste = km.toDouble() * sportData.millsDiff / 3600.0 / 1000.0
            val finalDistance = formatPointFir5(waste)
            sportData.mTotalDistance = MathUtil.add(sportData.mTotalDistance, finalDistance)
            sportData.mShowTotalDistance = sportData.mTotalDistance
            return finalDistance
        }

        //用RPM计算热量
        fun calculationCalorie(rpm: Int, power: Int) {
            val sportData = YjSportData.instant
            var millsDuration = sportData.millsDiff
            // With no pedalling, no calorie is added and lastReportTime is moved up to nowTime.
            if (rpm <= 0) {
                sportData.lastReportTime = sportData.nowTime
            } else {
                // A missing or overlong interval, either not positive or above 2000 ms, is
                // replaced by a fixed 200 ms, which caps the gain from one late report.
                if (millsDuration <= 0 || millsDuration > 2000) {
                    millsDuration = 200
                }
                // A weight of 0 falls back to a fixed factor of 65. Otherwise, with power 100,
                // weight 70 and sex 0, 0.128 × 70 over 1000 ms is about 0.1493, and scaled by 1000
                // it is 149.33 before formatting.
                if (ConfigSport.weight == 0) {
                    val kclRpm = ((0.001f * power + 0.026f) * 65
                            * millsDuration / 60 / 1000f
                            )
                    val finalKclRpm = MathUtil.formatPointFir(kclRpm * 1000)
                    sportData.mTotalCalorie += finalKclRpm
                } else {
                    val base = if (ConfigSport.sex == 0) {
                        0.001f * power + 0.028f
                    } else {
                        0.001f * power + 0.024f
                    }
                    val kclRpm = base * ConfigSport.weight * millsDuration / 60 / 1000f
                    val finalKclRpm = MathUtil.formatPointFir(kclRpm * 1000)
                    sportData.mTotalCalorie += finalKclRpm
                }
            }
            sportData.mShowTotalCalorie = sportData.mTotalCalorie
        }

        //根据rpm得到速度
        fun calculationBikeSpeed(rpm: Int): Float {
            // A distance per hour with no time factor: rpm 60 gives 22.79.
            val waste = rpm * 262.8 * 2 * Math.PI * 0.23 / 1000
            return ((waste * 100).roundToInt() / 100f)
        }

        //获取手动车圈数
        fun getBikeCoverDistance(distance: Float): Float {
            val sportData = YjSportData.instant
            val mResistValue = sportData.mResistValue
            // The resistance picks a multiplier. Up to 10 gives 0.9, and 11 to 50 rises linearly
            // (30 gives 0.96). 51 to 90 gives 1.0, and anything above 90 gives 1.1.
            val coverDistance = when {
                mResistValue <= 10 -> distance * 0.9f
                mResistValue in 11..50 -> 0.9f * distance + (mResistValue / 100.0f) * 0.2f * distance
                mResistValue in 51..90 -> distance * 1.0f
                else -> distance * 1.1f
            }
            return coverDistance / 1000
        }

        /**
         * Negative or above-100 resistance takes the 0.9 factor. An rpm of 120 or more, or a
         * negative rpm, takes 1.2.
         */
        fun getWatt(res: Int, rpm: Int): Int {
            var tConstant = 1.0f
            var cConstant = 1.0f
            when (res) {
                in 0..49 -> tConstant = 0.9f
                in 50..79 -> tConstant = 1.0f
                in 80..100 -> tConstant = 1.1f
                else -> tConstant = 0.9f
            }
            when (rpm) {
                in 0..49 -> cConstant = 0.7f
                in 50..59 -> cConstant = 0.9f
                in 60..79 -> cConstant = 1.0f
                in 80..119 -> cConstant = 1.1f
                else -> cConstant = 1.2f
            }
            // At resistance 50 and rpm 60, both factors are 1.0 and this is 2.375, so the result
            // is 142.5, which rounds to 143.
            var weight = (53f * res * res + 10000) / 60000f
            return (tConstant * cConstant * weight * rpm).roundToInt()
        }

        /**
         * With no positive finite speed, power is forced to 0.
         */
        fun getPowerRandom() {
            val data = YjSportData.instant
            var power = 0
            if (Math.abs(data.mSpeed) <= Float.MAX_VALUE && data.mSpeed > 0f) {
                val weight = if (ConfigSport.weight > 0) ConfigSport.weight else 65
                // The weight fallback of 65 keeps the nextInt bound positive. At speed 10 and
                // weight 70, power lands between 300 and 369.
                val random = Random().nextInt(weight)
                val speed: Int = (random + (30 * data.mSpeed)).toInt()
                power = speed
            }
            data.mPowerValue = power
        }

        fun captionOutAll() {
            val yjData = YjSportData.instant
            if (yjData.mPowerValue > 0 && yjData.mSpeed > 0f) {
                // shr 1 halves the integer sum of the previous and current power. With 100 and
                // 150, the average is 125, and over 1000 ms that adds 0.125.
                yjData.mOutputValue = ((yjData.mLastPower + yjData.mPowerValue) shr 1).times(yjData.millsDiff) / 1000f / 1000
                yjData.mTotalOutValue += yjData.mOutputValue
                // mLastPower changes only on qualifying samples, so after a pause the first
                // average is taken against the power from before the pause.
                yjData.mLastPower = yjData.mPowerValue
            }
        }

        /**
         * 根据速度估算步频并累计步数
         */
        fun calculationStepCad() {
            val sportData = YjSportData.instant
            if (sportData.workState == 3) {
                val numD = kotlin.random.Random.nextInt(11)
                // nextInt(11) gives 0 to 10, so cadence falls between 75 and 85, plus ten times
                // the speed.
                val cad = 80 + sportData.mSpeed * 10 - 5 + numD
                sportData.cadenceValue = if (abs(cad) <= Float.MAX_VALUE) {
                    cad.roundToInt()
                } else {
                    0
                }
                if (abs(sportData.mSpeed) <= Float.MAX_VALUE && sportData.mSpeed > 0 && abs(cad) <= Float.MAX_VALUE) {
                    // Steps per minute are scaled to the elapsed milliseconds: 160 over 1000 ms
                    // adds about 2.67 steps.
                    sportData.totalStep = sportData.totalStep + (cad / 60f / 1000 * sportData.millsDiff)
                }
            }
        }

        fun formatPointFir5(point: Double): Float {
            val finalPoint = (point * 100000).toDouble()
            // If the input or its scaled value is NaN or infinite, the result is 0 instead of a
            // rounded number.
            val finalPointStatus = if (abs(point) <= Double.MAX_VALUE && abs(finalPoint) <= Double.MAX_VALUE) {
                finalPoint.roundToLong() / 100000.0
            } else {
                0.0
            }
            return finalPointStatus.toFloat()
        }

        fun formatPointFir2(point: Float): Float {
            val finalPoint = (point * 100)
            val finalPointStatus = if (abs(point) <= Float.MAX_VALUE && abs(finalPoint) <= Float.MAX_VALUE) {
                // Rounds to two decimals. A scaled value beyond the Int range is clamped by
                // roundToInt.
                finalPoint.roundToInt() / 100f
            } else {
                0f
            }

            return finalPointStatus
        }
    }
}
