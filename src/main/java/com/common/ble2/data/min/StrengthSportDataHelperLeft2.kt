/*
 * Turns each cord-status report into running eccentric and concentric totals for the left side and
 * publishes them into the shared StrengthSportData.instant object. calculateDataNew runs per
 * report after the base class step and adds weight, elapsed millsDiff and a speed-times-time
 * position to the inherited totals. calculateAvgDataNew then copies those totals into both the
 * combined fields and the Left fields. clearTotalParams zeroes the same published fields after the
 * base reset.
 */
package com.common.ble2.data.min

class StrengthSportDataHelperLeft2 : BaseStrengthSportData() {
    /**
     * Status 2 is handled as the eccentric phase and 1 as the concentric phase; any other status
     * adds nothing here beyond the base class step.
     */
    override fun calculateDataNew(cordStatus: Int) {
        super.calculateDataNew(cordStatus)
        val sportData = StrengthSportData.instant
        when (cordStatus) {
            //离心阶段
            2 -> {
                val widthKg = getWidthKgIn()
                if (sportData.maxCentrifugalWeight < widthKg) {
                    sportData.maxCentrifugalWeight = widthKg
                }
                totalTimesCentrifugalWeight += widthKg
                totalTimesCentrifugalTime += millsDiff
                // The speed is scaled by the interval, e.g. pwSpeed 500 with millsDiff 200 adds
                // 500 / 1000 × 200 = 100.
                totalTimesBottomPosition += (sportData.pwSpeed / 1000f) * millsDiff

                totalTimesFugalCount++
                sportData.addCount++
                sportData.timeTotalSpeed += sportData.pwSpeed
            }
            //向心阶段
            1 -> {
                val widthKg = sportData.widthKg
                if (sportData.maxCentripetalWeight < widthKg) {
                    sportData.maxCentripetalWeight = widthKg
                }
                totalTimesCentripetalWeight += widthKg
                totalTimesCentripetalTime += millsDiff
                totalTimesTopPosition += (sportData.pwSpeed / 1000f) * millsDiff

                totalTimesPetalCount++
                sportData.addCount++
                sportData.timeTotalSpeed += sportData.pwSpeed
            }
        }
    }

    /**
     * Picks widthKgIn on a big device and widthKg otherwise, so the eccentric branch and the
     * average read the same source.
     */
    private fun getWidthKgIn(): Float {
        val sportData = StrengthSportData.instant
        return if (isBigDevice) {
            sportData.widthKgIn
        } else {
            sportData.widthKg
        }
    }

    override fun calculateAvgDataNew() {
        val sportData = StrengthSportData.instant

        // Both guards must pass, so a session without samples leaves the previous avgPwSpeed in
        // place instead of dividing by a zero count.
        if (sportData.addCount > 0 && sportData.timeTotalSpeed > 0) {
            sportData.avgPwSpeed = sportData.timeTotalSpeed / sportData.addCount
        }

        // The published weights are the latest readings, not quotients of the weight totals; each
        // left value is also written to the matching combined field.
        sportData.avgCentripetalWeightLeft = sportData.widthKg
        sportData.avgCentripetalWeight = sportData.avgCentripetalWeightLeft
        sportData.centripetalTime = totalTimesCentripetalTime
        sportData.centripetalTimeLeft = totalTimesCentripetalTime

        sportData.topPosition = totalTimesTopPosition
        sportData.topPositionLeft = totalTimesTopPosition

        sportData.avgCentrifugalWeightLeft = getWidthKgIn()
        sportData.avgCentrifugalWeight = sportData.avgCentrifugalWeightLeft
        sportData.bottomPosition = totalTimesBottomPosition
        sportData.bottomPositionLeft = totalTimesBottomPosition

        sportData.centrifugalTime = totalTimesCentrifugalTime
        sportData.centrifugalTimeLeft = totalTimesCentrifugalTime
    }

    override fun clearTotalParams() {
        super.clearTotalParams()
        val sportData = StrengthSportData.instant
        sportData.topPosition = 0f
        sportData.topPositionLeft = 0f

        sportData.centripetalTime = 0f
        sportData.centripetalTimeLeft = 0f

        sportData.centrifugalTime = 0f
        sportData.centrifugalTimeLeft = 0f

        sportData.bottomPosition = 0f
        sportData.bottomPositionLeft = 0f

        sportData.avgCentripetalWeight = 0f
        sportData.avgCentripetalWeightLeft = 0f

        sportData.avgCentrifugalWeight = 0f
        sportData.avgCentrifugalWeightLeft = 0f
    }

}
