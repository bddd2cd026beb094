package com.common.sokect

/**
 * Numeric fields start at 0 and text fields at null, so nickname, avatar, cityName and version
 * need null checks.
 */
class RankingUserItemDataBean {
    //用户id
    var userId = 0

    //总输出
    var totalCapacity = 0f

    //总卡路里
    var totalCalorieClient = 0f

    //总距离
    var totalDistanceClient = 0f

    //换算后总距离
    var totalConversionDistanceClient = 0f

    //昵称
    var nickname: String? = null

    //头像
    var avatar: String? = null

    //最后一次的功率
    var lastPower = 0

    //最后一次的转速
    var lastRpm = 0

    //最后一次的阻力等级
    var lastResist = 0

    //最后一次的把手频率
    var lastSpm = 0

    //最后一次的踏频
    var lastCadence = 0

    //城市
    var cityName: String? = null

    //性别
    var sex = 0

    //年龄
    var age = 0

    //速度
    var lastSpeed = 0f

    //当前所在课程
    var courseId = 0

    //当前所在位置
    var position = 0

    //总排行
    var rank = 0
    var version: String? = null
    var deviceType = 0
    /**
     * Both times are Long and stay 0 until they are assigned.
     */
    var trainingStartTime = 0L
    var trainingEndTime = 0L
    var userConsumeLevel = 0
    var userMedal = 0

    //角色id
    var sysRoleId = 0

    //点赞数
    var clapNum = 0

    //总排行
    var totalRank = 0
}
