/*
 * Holds share data for a training result: durations, distances, points, calories, ranks, course
 * details and an H5 link.
 */
package com.uni.top.common.bean

class ShareUrlBean {
    /**
     * Most fields here have private setters, so outside code can read them but not assign them.
     */
    var totalSecond: Long = 0
        private set//时长
    var sportTime:Long = 0
        private set
    var totalDistance: Float = 0f
        private set
    var distance: Float = 0f//距离
        private set
    var thisPoints: Int = 0//获得当前训练积分
        private set
    var totalPoints: Int = 0//总积分
        private set
    var aiVipStatus: Int = 0//是否购买AIGYM
        private set
    /**
     * h5Url is a val that the code sets to an empty string.
     */
    val h5Url: String = ""
    var userSportTimes: Int = 0
        private set
    var skippingTimes: Int = 0//跳绳次数	num
    var calorie: Float = 0.0f//卡路里
        private set
    var conversionDistance: Float = 0f//算距不算秒
        private set
    var rank: Int = 0//全球排名	整数	number
    var topRank: Int = 0//超过全球百分比
        private set
    var courseParticipants: Int = 0
    var tripTimes: Int = 0
    var courseName: String = ""
    var coachHalfPhoto: String = ""
}
