/*
 * Holds one user's workout readings as plain mutable fields, each starting at zero. A caller sets
 * only the values its device reports, and every other field stays at zero rather than null.
 */
package com.common.sokect

class PostUserRankingBean {
    var totalCapacity = 0f

    //卡路里
    var calorieClient = 0f

    //距离
    var distanceClient = 0f

    //跑步机换算距离
    var conversionDistanceClient = 0f
    var courseId = 0
    var heartBeat = 0

    //位置
    var position = 0

    //功率
    var power = 0

    //阻力
    var resist = 0

    //转速
    var rpm = 0

    //速度
    var speed = 0
    var userId = 0
    var watchRecordId = 0L
    var output = 0L
    var outputClient = 0L
    var totalDuration = 0
    var pace = 0
    var totalNumberClient = 0
    var totalTripClient = 0
    var totalSecond = 0

    //划船 把手频率
    var spm = 0

    //踏频
    var cadence = 0

    //开始训练时间
    var trainingStartTime = 0L

}
