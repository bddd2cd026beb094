/*
 * Tallies per-zone sample counts and percentage shares for one recording, with five heart-rate
 * zones and seven power zones. The constructor pre-fills both lists with zone entries stamped with
 * the record id. Each calcHeartZone or calcPowerZone call classifies one sample through the
 * companion key functions, bumps that zone's count and a running total, and rewrites every zone's
 * percentage against that total. The lists are mutated in place and returned, so callers hold live
 * objects. buildHeartZoneList separately decorates an existing heart list with labels, colours and
 * drawables, and recomputes percentages from the stored counts.
 */
package com.common.ble.calculate

import android.graphics.Color
import com.blankj.utilcode.util.LogUtils
import com.common.ble.R
import kotlin.math.roundToInt

/**
 * 心率区间计算
 */
class HeartZoneCalculate constructor(watchRecordId: Long, var mPowerThreshold: Float) {

    /**
     * Five heart entries at indices 0–4 with tags 1–5, so index = zone key − 1; as a public var it
     * can be replaced from outside, and calcHeartZone then indexes whatever list is there, which
     * must still hold five entries.
     */
    var mSparseArrayHear: ArrayList<HeartZoneData> = ArrayList()
    /**
     * Seven power entries, index = power zone key − 1.
     */
    val mSparseArrayPower: ArrayList<HeartZoneData> = ArrayList()

    /**
     * Running totals of counted samples, used as the percentage denominators; heart skips zero
     * readings and power skips samples whose key is 0, so the two totals can differ.
     */
    private var sportDurationHeart = 0
    private var sportDurationPower = 0

    init {
        for (i in 0 until 5) {
            mSparseArrayHear.add(
                i, HeartZoneData().apply {
                    type = 1
                    this.intervalTag = i + 1
                    this.watchRecordId = watchRecordId
                }
            )
        }
        for (i in 0 until 7) {
            mSparseArrayPower.add(
                i, HeartZoneData().apply {
                    type = 2
                    this.intervalTag = i + 1
                    this.watchRecordId = watchRecordId
                }
            )
        }
    }

    /**
     * A zero reading is treated as no data: nothing is counted and the list is returned unchanged.
     * Example: threshold 170 and reading 150 give 88%, key 4, index 3; counts 3,1,0,0,0 become
     * 3,1,0,1,0 with total 5, so percents 60,20,0,20,0.
     */
    fun calcHeartZone(heartValue: Int, mBearThrRest: Float, mBearThreshold: Float): List<HeartZoneData> {
        if (heartValue == 0) {
            return mSparseArrayHear
        }
        // getHeartZoneKey returns 1–5 for any Int percentage, so the index stays within 0–4.
        val zoneKey = getHeartZoneKey(heartValue, mBearThrRest, mBearThreshold) - 1
        sportDurationHeart++
        mSparseArrayHear[zoneKey].apply {
            intervalSeconds++
            mSparseArrayHear[zoneKey] = this
        }

        // Every zone is recomputed, not only the bumped one, because the total grew and all shares
        // shift; the five percentages sum to 100 up to float rounding.
        for (index in 0 until 5) {
            mSparseArrayHear[index].apply {
                this.intervalPercent = this.intervalSeconds.toFloat() / sportDurationHeart * 100f
                mSparseArrayHear[index] = this
            }
        }
        return mSparseArrayHear
    }

    /**
     * Unlike heart, zero power is not skipped up front; it gives a percentage of 0, key 0, and is
     * dropped by the check below.
     */
    fun calcPowerZone(powerValue: Int): List<HeartZoneData> {
        val zoneKey = getPowerZoneKey(powerValue, mPowerThreshold) - 1
        // Key 0 (invalid threshold, percentage below 1, or one between two bands such as 56.5)
        // becomes −1 here, and such a sample adds to neither a zone nor sportDurationPower.
        // Example: threshold 240, power 250 gives 104.2%, key 4, index 3.
        if (zoneKey >= 0) {
            sportDurationPower++
            mSparseArrayPower[zoneKey].apply {
                intervalSeconds++
                mSparseArrayPower[zoneKey] = this
            }
            for (index in 0 until 7) {
                mSparseArrayPower[index].apply {
                    this.intervalPercent = this.intervalSeconds.toFloat() / sportDurationPower * 100f
                    mSparseArrayPower[index] = this
                }
            }
        }
        return mSparseArrayPower
    }

    companion object {

        /**
         * The three arrays are indexed by zone position in buildHeartZoneList and each has five
         * entries, so they must match the length of the heart list.
         */
        @JvmStatic
        val intervalDesc = arrayOf("50%-59%", "60%-69%", "70%-79%", "80%-89%", "90%-100%")

        @JvmStatic
        val NUM_COLOR: Array<Int> =
            arrayOf(
                Color.parseColor("#B8BBBD"),
                Color.parseColor("#55C4F3"),
                Color.parseColor("#93FE1E"),
                Color.parseColor("#FEDB60"),
                Color.parseColor("#FC394B")
            )

        @JvmStatic
        val PRO_DRAWABLE: Array<Int> =
            arrayOf(
                R.drawable.video_bg_progress1,
                R.drawable.video_bg_progress2,
                R.drawable.video_bg_progress3,
                R.drawable.video_bg_progress4,
                R.drawable.video_bg_progress5
            )

        /**
         * Null input yields an empty list; the returned list holds the same objects as the input,
         * overwritten in place, and an input longer than five entries would overrun the five-entry
         * arrays.
         */
        @JvmStatic
        fun buildHeartZoneList(mSparseArrayHear: MutableList<HeartZoneData>?): MutableList<HeartZoneData> {
            val list: MutableList<HeartZoneData> = ArrayList()
            var totalSeconds = 0
            mSparseArrayHear?.apply {
                mSparseArrayHear.forEachIndexed { index, hearZoneModel ->
                    totalSeconds += hearZoneModel.intervalSeconds
                    hearZoneModel.also {
                        it.intervalSeconds = hearZoneModel.intervalSeconds
                        it.intervalTag = index + 1
                        it.intervalDesc = intervalDesc[index]
                        it.zoneProDrawable = PRO_DRAWABLE[index]
                        /**心率区间数字的颜色  设计给色值*/
                        it.zoneNumColor = NUM_COLOR[index]
                        list.add(it)
                    }
                }
            }
            // With no counted seconds the divisor becomes 1, so every percentage is 0 instead of
            // NaN. Example: seconds 30,60,90,20,0 total 200 and give 15,30,45,10,0.
            if (totalSeconds == 0) totalSeconds = 1
            list.forEach {
                it.intervalPercent = it.intervalSeconds.toFloat() / totalSeconds * 100f
            }
            return list
        }

        /**
         * @param currentHeartValue 当前时刻心率值
         * @param mBearThrRest  静息心率
         * @param mBearThreshold 乳酸阈值
         *
         * 第一区间 小于等于59
         * 第二区间 60-69
         * 第三区间 70-79
         * 第四区间 80-89
         * 第五区间 90-100
         *
         * 表示数据的Key
         */
        @JvmStatic
        fun getHeartZoneKey(
            currentHeartValue: Int,
            mBearThrRest: Float,
            mBearThreshold: Float
        ): Int {
            // 计算心率所在的百分比
            val hrPer = calculateHeartPercentages(currentHeartValue, mBearThrRest, mBearThreshold)

            // hrPer is an Int, so these ranges cover every value with no gaps; the 0 returned for
            // an invalid threshold lands in zone 1.
            return when {
                hrPer <= 59 -> {
                    1
                }
                hrPer in 60..69 -> {
                    2
                }
                hrPer in 70..79 -> {
                    3
                }
                hrPer in 80..89 -> {
                    4
                }
                hrPer >= 90 -> {
                    5
                }
                else -> 1
            }
        }

        /**
         * 1区间	1.00 - 56.00%
         * 2区间	57.00 - 76.00%
         * 3区间	77.00 - 91.00%
         * 4区间	92.00 - 106.00%
         * 5区间	107.00 - 121.00%
         * 6区间	122.00 - 150.00%
         * 7区间	151.00 - 无限大
         */
        @JvmStatic
        fun getPowerZoneKey(
            currentPower: Int,
            powerThreshold: Float
        ): Int {
            // Rejecting non-positive, NaN and infinite thresholds keeps the division from
            // producing infinity or NaN; 0 is the no-zone key that calcPowerZone skips.
            if (powerThreshold <= 0 || powerThreshold.isNaN() || powerThreshold.isInfinite()) {
                return 0
            }
            // Int divided by Float is a float division, so fractional percentages are kept and
            // compared against the band edges.
            val powPer = currentPower / powerThreshold * 100f
            LogUtils.d("getPowerZoneKey", "powPer=$powPer")
            return when {
                1f <= powPer && powPer <= 56f -> 1
                57f <= powPer && powPer <= 76f -> 2
                77f <= powPer && powPer <= 91f -> 3
                92f <= powPer && powPer <= 106f -> 4
                107f <= powPer && powPer <= 121f -> 5
                122f <= powPer && powPer <= 150f -> 6
                else -> if (powPer >= 151f) 7 else 0
            }
        }

        @JvmStatic
        fun calculateHeartPercentages(
            currentHeart: Int,
            heartRest: Float,
            heartBearThreshold: Float
        ): Int {
            // An invalid threshold returns 0, which getHeartZoneKey maps to zone 1.
            if (heartBearThreshold <= 0 || heartBearThreshold.isNaN() || heartBearThreshold.isInfinite()) {
                return 0
            }
            // Float division, then roundToInt with halves rounding up: 150/170×100 = 88.24 gives
            // 88, while 59.5 would give 60 and move into zone 2.
            val percent = currentHeart / heartBearThreshold * 100f
            return percent.roundToInt()
        }
    }
}
