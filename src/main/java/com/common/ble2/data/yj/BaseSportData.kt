/*
 * Measures the gap between consecutive device reports so that subclasses can scale their values by
 * millsDiff.
 */
package com.common.ble2.data.yj

//部分数据计算辅助类
open class BaseSportData {
    var lastReportTime = 0L
    var nowTime:Long = System.currentTimeMillis()
    var millsDiff:Long = 1

    //计算设备数据上报时间间隔
    fun calculationReportTime():Boolean{
        nowTime = System.currentTimeMillis()
        if(lastReportTime == 0L){
            lastReportTime = nowTime
            return false
        }else{
            // For example, reports at 1000 and 1350 give 350, while a 2500 gap or a backward clock
            // gives 200.
            millsDiff = nowTime - lastReportTime
            if (millsDiff >= 2000 || millsDiff < 0) {
                millsDiff = 200L
            }
            lastReportTime = nowTime
            return true
        }
    }
}
