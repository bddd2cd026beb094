/*
 * Mirrors the left-side helper for the right side. Per cord-status report it accumulates eccentric
 * and concentric weight, time and position into the inherited totals. Its averaging step publishes
 * them only to the Right fields of the shared StrengthSportData.instant object, and its reset
 * zeroes only those fields.
 */
package com.common.ble2.data.min

class StrengthSportDataHelperRight2 : BaseStrengthSportData() {
    /**
     * Uses pwSpeedRight, addCountRight and timeTotalSpeedRight, so right-side counts and speed
     * sums stay separate from addCount and timeTotalSpeed.
     */
    override fun calculateDataNew(cordStatus: Int) {
        super.calculateDataNew(cordStatus)
        val sportData = StrengthSportData.instant
        when (cordStatus) {
            //离心阶段
            2 -> {
                val widthKg = getWidthKgRightIn()
                if (sportData.maxCentrifugalWeightRight < widthKg) {
                    sportData.maxCentrifugalWeightRight = widthKg
                }
                totalTimesCentrifugalWeight += widthKg
                totalTimesCentrifugalTime += millsDiff
                // For example, pwSpeedRight 300 with millsDiff 400 adds 300 / 1000 × 400 = 120.
                totalTimesBottomPosition += (sportData.pwSpeedRight / 1000f) * millsDiff

                totalTimesFugalCount++
                sportData.addCountRight++
                sportData.timeTotalSpeedRight += sportData.pwSpeedRight
            }
            //向心阶段
            1 -> {
                val widthKg = sportData.widthKgRight
                if (sportData.maxCentripetalWeightRight < widthKg) {
                    sportData.maxCentripetalWeightRight = widthKg
                }
                totalTimesCentripetalWeight += widthKg
                totalTimesCentripetalTime += millsDiff
                totalTimesTopPosition += (sportData.pwSpeedRight / 1000f) * millsDiff

                totalTimesPetalCount++
                sportData.addCountRight++
                sportData.timeTotalSpeedRight += sportData.pwSpeedRight
            }
        }
    }

    /**
     * Big devices take the eccentric right weight from widthKgRightIn; other devices use
     * widthKgRight for both phases.
     */
    private fun getWidthKgRightIn(): Float {
        val sportData = StrengthSportData.instant
        return if (isBigDevice) {
            sportData.widthKgRightIn
        } else {
            sportData.widthKgRight
        }
    }

    override fun calculateAvgDataNew() {
        val sportData = StrengthSportData.instant

        // For example, timeTotalSpeedRight 900 over addCountRight 3 gives avgPwSpeedRight 300;
        // with no samples the old average stays.
        if (sportData.addCountRight > 0 && sportData.timeTotalSpeedRight > 0) {
            sportData.avgPwSpeedRight = sportData.timeTotalSpeedRight / sportData.addCountRight
        }

        sportData.avgCentripetalWeightRight = sportData.widthKgRight
        sportData.centripetalTimeRight = totalTimesCentripetalTime

        sportData.topPositionRight = totalTimesTopPosition

        sportData.avgCentrifugalWeightRight = getWidthKgRightIn()
        sportData.bottomPositionRight = totalTimesBottomPosition

        sportData.centrifugalTimeRight = totalTimesCentrifugalTime
    }

    /**
     * Only the Right fields are zeroed, so running it leaves the combined and Left fields as they
     * were.
     */
    override fun clearTotalParams() {
        super.clearTotalParams()
        val sportData = StrengthSportData.instant
        sportData.topPositionRight = 0f
        sportData.centripetalTimeRight = 0f
        sportData.centrifugalTimeRight = 0f
        sportData.bottomPositionRight = 0f

        sportData.avgCentripetalWeightRight = 0f
        sportData.avgCentrifugalWeightRight = 0f
    }
}
