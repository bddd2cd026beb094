/*
 * Holds the data for sharing one day's workout. Every field is val except actionDataList, which
 * alone can be reassigned after construction.
 */
package com.uni.top.common.bean

data class DayShareData(
    var actionDataList: List<ActionData>? = null, //动作、热量、容量、耗时
    val actionNum: Int = 0, //动作集合中设置的预估动作数量
    val bodyPartDurationList: List<WorkoutWeekReportBodyPartDurationVo>? = null,
    val groupNum: Int = 0, //动作集合中设置的预估动作组数
    val totalCalorie: Float = 0f, //动作集合中设置的预估消耗热量
    val totalCapacity: Float = 0f, //动作集合中设置的预估容量
    val workoutNum: Int = 0, //锻炼中的顺序号
    val workoutRecordShareBackgroundList: List<WorkoutRecordShareBackground>? = null,
)
