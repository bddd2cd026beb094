/*
 * Parcelable record of one workout, carrying course, coach, race, fitness-test and device metrics
 * so it can be passed between Android components. Its methods only derive display values and never
 * change the fields. Speed readings above 100 are taken to be a thousand times too large and are
 * divided by 1000. Pace is computed from that scaled speed as 3600 divided by it, rounded. Coach
 * fields may hold several comma-separated entries, and the helpers pick the first entry or join
 * them all.
 */
package com.common.sokect

import android.os.Parcelable
import com.common.ble.calculate.HeartZoneData
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * 运动数据
 */
@Parcelize
data class VideoSportSaveBean(

    var totalDuration: Int = 0, //    总时长
    var sportHistoryUrl: String? = null, //    运动记录地址
    var shareUrl: String? = null, //    分享地址
    var dataStatus: Int = 0,//     数据状态
    var aiVipStatus: Int = 0, //    AI会员状态

    var id: Long = 0, //    记录id
    var coachAvatar: String? = "", //    教练头像
    var coachId: String = "0", //    教练id
    var coachName: String? = "", //    教练名字
    var courseId: Int = 0, //    课程id
    var distance: Float = 0f, //    距离
    var conversionDistance: Float = 0f, //    换算距离
    var isLive: Int = 0, //    是否在直播中
    var lastPosition: Long = 0, //    视频播放进度
    var trainingEndTime: Long = 0, //    训练结束时间
    var trainingStartTime: Long = 0, //    训练开始时间
    var totalSecond: Int = 0, //    总时长(秒)
    var userId: Int = 0, //    用户id Int
    var videoUrl: String? = "", //    视频播放地址 String
    var output: Float = 0f, //    输出 Float
    var sportsKindId: Int = 0, //    运动类型id Int
    var freeType: Int = 0, //    免费类型
    var star: Float = 0f, //    星级
    var intensityName: String? = "", //    强度名称
    var sportsKindName: String? = "", //    运动类型名称，String
    var courseDuration: Int = 0, //    课程时长
    var duration: Int = 0, //    运动时长
    var mileage: Float = 0f, //                    里程
    var courseBeginTime: Long = 0, //    课程开始时间
    var courseName: String? = "", //    课程名称    String
    var courseEndTime: Long = 0,//    课程结束时间
    var rank: Int = 0,//    排名
    var courseParticipants: Int = 0, //    参与人数 Int
    var step: Int = 0, //  步频
    var avgSpeed: Float = 0f, //  平均速度
    var calorie: Float = 0f, //  卡路里
    var avgPower: Float = 0f,// 平均功率
    var avgRpm: Float = 0f,//  平均转速
    var avgCadence: Int = 0,//  平均踏频
    var avgResist: Float = 0f,//  平均阻力
    var avgSpm: Float = 0f,//  平均划频
    var bestHeartbeat: Int = 0,//  最佳心率
    var bestOutput: Float = 0f,//  最佳输出
    var bestPower: Int = 0,//  最佳功率
    var bestResist: Int = 0,//  最大阻力
    var bestRpm: Int = 0,// 最佳转速
    var bestSpeed: Float = 0f,//  最佳速度
    var mBestSpeedPerSec: Float = 0f,// 每秒最佳速度
    var avgHeartbeat: Float = 0f,//  平均心率
    var avgOutput: Float = 0f,//  平均输出
    var avgPace: Float = 0f, // 平均配速
    var totalCapacity: Float = 0f, //总容量
    var totalRound: Int = 0, //总转数
    var maxCentrifugalWeight: Float = 0f,//最大离心重量
    var maxCentripetalWeight: Float = 0f,//最大向心重量
    var avgCentrifugalWeight: Float = 0f,//平均离心重量
    var avgCentripetalWeight: Float = 0f, //平均向心重量
    var postStatus: Boolean = true, //  上传状态
    var raceId: Int = 0, //    赛事id
    var raceName: String? = "", //    赛事名字
    var raceBeginTime: Long = 0, //    赛事开始时间
    var raceEndTime: Long = 0, //    赛事结束时间
    var raceDuration: Long = 0, //    赛事耗时
    var h5Url: String? = "",// h5地址
    var heartRateZone: MutableList<HeartZoneData>? = null,//心率区间占比
    var powerRange: MutableList<HeartZoneData>? = null,//功率区间占比
    var staminaLevel: Float = 0f,//当前训练的体力等级
    var lastStaminaLevel: Float = 0f,//上次训练的体力等级
    var physicalStrength: Float = 0f,//体力值
    var recoveryTime: Int = 0,//恢复时间

    var testType: Int = 0,//    测试类型
    var restingHeartRate: Int = 0,//    静息心率
    var maxRestingHeartRate: Int = 0,//    最大心率
    var testStartTime: Long = 0, //    测试开始时间 long
    var testEndTime: Long = 0, //    测试结束时间 long
    var isSelect: Boolean = false, //    是否选中 boolean

    var skippingTimes: Int = 0, //    跳绳次数
    var tss: Float = 0f, //    TSS分数
    var submitType: Int = 0, //   提交类型
    var damping: Int = 0,//  阻尼系数
) : Parcelable {

    /**
     * 速度大于100时视为按米计，换算为千米
     */
    fun getAvgSpeedSport(): Float {
        // The threshold is exclusive. For example, 100 is returned unchanged, while 150 becomes
        // 0.15 and 12000 becomes 12.
        return if (avgSpeed > 100) {
            avgSpeed / 1000
        } else {
            avgSpeed
        }
    }

    /**
     * 配速：每单位距离所用秒数，速度为0时返回0
     */
    fun getAvgPaceSpeed(): Int {
        // The denominator is scaled exactly as in getAvgSpeedSport, so pace and displayed speed
        // always use the same value.
        val denominator = if (avgSpeed > 100) {
            avgSpeed / 1000
        } else {
            avgSpeed
        }
        // A zero speed returns 0 instead of dividing by zero.
        if (denominator == 0f) {
            return 0
        }

        // For example, an avgSpeed of 12000 scales to 12. Then 1/12 × 3600 gives 300. A speed of
        // 20 gives 180.
        return ((1 / denominator) * 3600).roundToInt()
    }

    // Applies the same over-100 scaling rule as getAvgSpeedSport, but to bestSpeed.
    fun getBestSpeedSport(): Float {
        return if (bestSpeed > 100) {
            bestSpeed / 1000
        } else {
            bestSpeed
        }
    }

    // Does the same pace calculation as getAvgPaceSpeed, but from bestSpeed. A zero speed also
    // yields 0 here.
    fun getBestPaceSpeed(): Int {
        val denominator = if (bestSpeed > 100) {
            bestSpeed / 1000
        } else {
            bestSpeed
        }
        if (denominator == 0f) {
            return 0
        }

        return ((1 / denominator) * 3600).roundToInt()
    }

    /**
     * 距离由米换算为公里
     */
    fun getDistanceSport(): Float {
        // Unlike the speed getters, this always divides with no threshold. For example, 2500
        // becomes 2.5 and 50 becomes 0.05.
        return distance / 1000
    }


    /**
     * 换算距离由米换算为公里
     */
    fun getConversionDistanceSport(): Float {
        return conversionDistance / 1000
    }


    fun getCoachIdInt(): Int {
        return coachId.split(",").takeIf { it.isNotEmpty() }?.get(0)?.toDouble()?.toInt()
            ?: coachId.toInt()
    }

    fun getCoachAvatarOne(): String? {
        // Returns the first comma-separated entry, so "a,b" gives "a". A value with no comma is
        // returned whole, and a null coachAvatar yields null.
        return coachAvatar?.split(",")?.takeIf { it.isNotEmpty() }?.get(0) ?: coachAvatar
    }

    fun getCoachNameAppend(): String {

        // Each name gets a trailing "·", and then the final one is removed. So "A,B" becomes
        // "A·B", and a null coachName yields an empty string.
        return coachName?.split(",")?.joinToString(separator = "") { "$it·" }?.removeSuffix("·")
            ?: ""
    }
}
