package com.common.ble2.data.min

/**数据计算基类**/
open class BaseStrengthSportData  {
    var totalTimesCentrifugalWeight = 0f
    var totalTimesCentrifugalTime = 0f
    var totalTimesBottomPosition = 0f //记录完成到下死点累计值
    var totalTimesPetalCount = 0 //记录向心
    var totalTimesFugalCount = 0 //记录离心
    var totalTimesCentripetalWeight = 0f
    var totalTimesCentripetalTime = 0f
    var totalTimesTopPosition = 0f //记录完成到上死点累计值
    var fontTime = 0
    private var fontTimeMills = 0L
    var isBigDevice = false //是否修老误差

    //数据次数，必传 1秒按5次 处理
    var millsDiff = 200 //毫秒


    var calTimeArray = arrayListOf<String>()


    /**
     * Leaves fontTime and millsDiff untouched.
     */
    fun resetHelperData() {
        calTimeArray.clear()
        clearTotalParams()
    }

    open fun clearTotalParams() {
        totalTimesCentrifugalWeight = 0f
        totalTimesCentrifugalTime = 0f
        totalTimesBottomPosition = 0f
        totalTimesPetalCount = 0
        totalTimesFugalCount = 0
        totalTimesCentripetalWeight = 0f
        totalTimesCentripetalTime = 0f
        totalTimesTopPosition = 0f
    }


    open fun calculateAvgDataNew() {

    }
    open fun calculateDataNew(cordStatus: Int) {
        millsDiff = 200 //毫秒
        // fontTime keeps whole seconds; the interval is measured in milliseconds.
        val nowMills = System.currentTimeMillis()
        val nowTime = (nowMills / 1000).toInt()
        // On the first call fontTimeMills is 0, so millsDiff stays 200.
        if (fontTimeMills > 0) {
            val timeDiff = nowMills - fontTimeMills
            // A gap between 1 and 1999 ms is used as is; any other gap keeps 200.
            if (timeDiff in 1..1999) {
                millsDiff = timeDiff.toInt()
            }
        }
        fontTime = nowTime
        fontTimeMills = nowMills
    }
}
