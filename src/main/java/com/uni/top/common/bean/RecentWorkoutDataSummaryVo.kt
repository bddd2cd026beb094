/*
 * Summarizes recent workout data, turning the comma-separated capacity string into a maximum and a
 * percentage change.
 */
package com.uni.top.common.bean

import kotlin.math.roundToInt

//最近训练数据总结
data class RecentWorkoutDataSummaryVo (
        val avgCapacity:Float=0F,
        val bestRank:Int=0,
        val sourceType:Int=0,
        val totalCapacityConcat:String?=null,
        var workoutName:String?=null
) {
    // 逗号分隔的第一个值为最大容量
    val maxCapacity: Float
        get() = if (totalCapacityConcat != null) totalCapacityConcat.split(",")[0].toFloat() else 0F

    fun getCapacityPercentage():String{
        if (totalCapacityConcat == null){
            return "0%";
        }else{
            val list = totalCapacityConcat.split(",")
            // Result is (first − second) / second × 100, rounded, so "120,100" gives "20%"; a
            // missing, empty or non-positive second value gives "100%".
            return if (list.size>=2  && list[1].length>0 && list[1].toFloat()>0 ){
                ((( list[0].toFloat() - list[1].toFloat())/list[1].toFloat())*100).roundToInt().toString()+"%"
            }else{
                "100%"
            }
        }
    }
}
