package com.common.yj.device

/**
 * FREE_NEW2 and JFL_ID both equal 25, so a stored 25 cannot tell them apart. MYJ_ID here is 23,
 * while SportKindId.MYJ_ID is 7, so the two sets of ids must not be mixed.
 */
object MediaType {


    /**自由骑行*/
    const val VIDEO_CYCLING = 0

    /*骑行直播推送*/
    const val VIDEO_LIVE = 1

    //    ---------------------AI课程-------------------
    /**自由训练*/
    const val FREE_SPORT = 2

    /** 自由拓展游戏*/
    const val FREE_GAME = 3

    /**自由运动，mediaid=5，只支持体脂体重跟踪骑*/
    const val MIN_FREE_ID = 5

    /**AICOACH跑步课程*/
    const val AI_COACH_RUN = 6

    /**赛事新增数据页面*/
    const val AUTO_SPORT = 7

    /**跳绳基础课程*/
    const val ROPE_BASE_ID = 8

    /**跳绳定时课程*/
    const val ROPE_TIMING_ID = 9

    /**跳绳固定课程*/
    const val ROPE_FIXED_ID = 10

    /**心率AI跑步courseId=11*/
    const val HEART_AI_RUNNING = 11

    /**心率AI单车courseId=12*/
    const val HEART_AI_BIKE = 12

    /**心率AI核心courseId=13*/
    const val HEART_AI_COR = 13

    /**心率AI划船courseId=14*/
    const val HEART_AI_ROW = 14

    /**23 mj*/
    const val MYJ_ID = 23
    /**24 minicoach */
    const val MIN_CO_ID = 24
    /**25 健身篮*/
    const val JFL_ID = 25

    /**游戏骑行*/
    const val GAME_BIKE_ID = 26

    /**游戏跑步*/
    const val GAME_RUNNING_ID = 27

    /**25 新版本*/
    const val FREE_NEW2 = 25
}
