/*
 * Holds the string values that name socket message types, each a compile-time String constant
 * grouped by course mode. Most values combine a mode prefix (live, video, free, heartRate), a
 * machine (Running, Cycling, Rowing, Elliptical, NoApparatus, AbRocket) and an action suffix such
 * as Join, DataUpload or PersonalData. The remaining values cover heartbeats, bullet screens,
 * gifts, points, course reminders and chat history. Following the same prefix, machine and suffix
 * pattern keeps a new key in line with its neighbours.
 */
package com.common.soket

/**
 * Because every member is a const val, its value is copied into each call site at compile time, so
 * changing a value means recompiling every module that reads it. Code that compares incoming types
 * sees only the string and not the constant's name. SUBMIT_SPORT_HISTORY_DATA and
 * POST_HISTORY_SPORT share the value watchRecord, so a comparison against either one matches the
 * same message. Free and heart-rate keys exist only for running, cycling, rowing and elliptical.
 * Live and video join and upload keys also cover NoApparatus and AbRocket, and their PersonalData
 * keys add AbRocket but not NoApparatus.
 */
object DataType {
    //加入跑步
    const val JOIN_LIVE_RUNNING = "liveRunningJoin"
    //加入单车
    const val Join_LIVE_CYCLING = "liveCyclingJoin"
    //加入划船
    const val JOIN_LIVE_ROWING = "liveRowingJoin"
    //加入椭圆机
    const val JOIN_LIVE_ELLIPTICAL = "liveEllipticalJoin"
    //加入空调房
    const val JOIN_LIVE_NO = "liveNoApparatusJoin"
    //加入 AB 火箭
    const val JOIN_LIVE_ROCKET = "liveAbRocketJoin"

    //上传直播跑步数据
    const val POST_LIVE_RUNNING = "liveRunningDataUpload"
    //上传单车直播数据
    const val POST_LIVE_CYCLING = "liveCyclingDataUpload"
    //上传直播划船数据
    const val POST_LIVE_ROWING = "liveRowingDataUpload"
    //上传直播椭圆机数据
    const val POST_LIVE_ELLIPTICAL = "liveEllipticalDataUpload"
    //上传直播空调房数据
    const val POST_LIVE_NO = "liveNoApparatusDataUpload"
    //上传直播 AB 火箭数据
    const val POST_LIVE_ROCKET = "liveAbRocketDataUpload"

    // 进入直播间
    const val LIVE_ENTER_BROADCAST = "enterLiveBroadcast"
    // 直播课程结束提醒
    const val LIVE_END_REMINDER = "liveCourseEndInChatRoomReminder"
    // 直播课程开始提醒
    const val LIVE_START_REMINDER = "liveCourseStartInChatRoomReminder"
    // 加入自由跑
    const val JOIN_FREE_RUNNING = "freeRunningJoin"
    // 加入自由单车
    const val JOIN_FREE_CYCLING = "freeCyclingJoin"
    // 加入自由划船
    const val JOIN_FREE_ROWING = "freeRowingJoin"
    // 加入自由椭圆机
    const val JOIN_FREE_ELLIPTICAL = "freeEllipticalJoin"

    // 心率跑步数据上传
    const val SUBMIT_RANK_AI_HEART_RUNNING = "heartRateRunningDataUpload"
    // 心率划船数据上传
    const val SUBMIT_RANK_AI_HEART_ROW = "heartRateRowingDataUpload"
    // 心率椭圆机数据上传
    const val SUBMIT_RANK_AI_HEART_COR = "heartRateEllipticalDataUpload"
    // 心率单车数据上传
    const val SUBMIT_RANK_AI_HEART_BIKE = "heartRateCyclingDataUpload"

    // 收到其他用户加入直播间
    const val RECV_JOIN_COURSE = "sendCourseEnter"

    // 加入心率跑步
    const val ADD_JOIN_AI_HEART = "heartRateRunningJoin"
    // 加入心率划船
    const val ADD_JOIN_AI_ROW = "heartRateRowingJoin"
    // 加入心率椭圆机
    const val ADD_JOIN_AI_COR = "heartRateEllipticalJoin"
    // 加入心率单车
    const val ADD_JOIN_AI_BIKE = "heartRateCyclingJoin"

    // 加入推荐课程
    const val ADD_JOIN_AUTO = "presetRunningJoin"
    // 加入最小化自由训练
    const val ADD_JOIN_MIN_FREE = "fitnessFreeSportJoin"
    // 加入最小化力量训练
    const val ADD_JOIN_MIN_STRENGTH = "fitnessCompetitionJoin"
    // 发送自由训练排行数据
    const val POST_GET_STRENGTH_RANK = "fitnessFreeSportRank"
    // 获取视频跑步排行数据
    const val GET_VIDEO_RUNNING_RANK_USER_ID = "videoRunningPersonalData"
    // 获取视频单车排行数据
    const val GET_VIDEO_CYCLING_RANK_USER_ID = "videoCyclingPersonalData"
    // 获取视频划船排行数据
    const val GET_VIDEO_ROWING_RANK_USER_ID = "videoRowingPersonalData"
    // 获取视频椭圆机排行数据
    const val GET_VIDEO_ELLIPTICAL_RANK_USER_ID = "videoEllipticalPersonalData"
    // 获取视频 AB 火箭排行数据
    const val GET_VIDEO_ROCKET_RANK_USER_ID = "videoAbRocketPersonalData"

    // 获取自由跑排行个人数据
    const val GET_FREE_RANK_USER_ID = "getPersonalData"
    // 在课程回传点赞和助力的消息
    const val RECV_FLOAT_SCREEN = "sendFloatingScreenSport"
    // 结束运动
    const val SEND_SPORT_END = "sendCourseEnd"

    //提交运动数据给服务器记录任务数据
    const val SUBMIT_SPORT_HISTORY_DATA = "watchRecord"
    // 上传观看记录
    const val POST_HISTORY_SPORT = "watchRecord"

    /**
     * Its value, sportData, carries neither a mode prefix nor a machine name, unlike the
     * per-machine DataUpload keys around it. A comparison against it therefore cannot tell one
     * sport or course mode from another by type alone.
     */
    const val SUBMIT_RANK_DATA = "sportData"
    //发送心跳接受一条信息
    const val HEART_BEAT_DETECTION = "heartbeatDetection"
    //加入跑步
    const val JOIN_VIDEO_RUNNING = "videoRunningJoin"
    //加入单车
    const val Join_VIDEO_CYCLING = "videoCyclingJoin"
    //加入划船
    const val JOIN_VIDEO_ROWING = "videoRowingJoin"
    //加入椭圆机
    const val JOIN_VIDEO_ELLIPTICAL = "videoEllipticalJoin"
    //加入空调房
    const val JOIN_VIDEO_NO = "videoNoApparatusJoin"
    //加入 AB 火箭
    const val JOIN_VIDEO_ROCKET = "videoAbRocketJoin"
    // 上传视频课程跑步数据
    const val POST_VIDEO_RUNNING = "videoRunningDataUpload"
    //上传单车视频课程数据
    const val POST_VIDEO_CYCLING = "videoCyclingDataUpload"
    //上传视频课程划船数据
    const val POST_VIDEO_ROWING = "videoRowingDataUpload"
    //上传视频课程椭圆机数据
    const val POST_VIDEO_ELLIPTICAL = "videoEllipticalDataUpload"
    //上传视频课程空调房数据
    const val POST_VIDEO_NO = "videoNoApparatusDataUpload"
    //上传视频课程 AB 火箭数据
    const val POST_VIDEO_ROCKET = "videoAbRocketDataUpload"

    // 获取当前直播课程
    const val GET_CURRENT_LIVE_COURSE = "currentLiveCourse"
    // 历史弹幕
    const val GET_DANMAKU_HISTORY = "noLiveGetBulletScreenList"
    // 发历史弹幕
    const val SEND_DANMAKU_HISTORY = "noLiveSendBulletScreen"
    // 发直播弹幕
    const val SEND_DANMAKU_LIVE = "liveSendBulletScreen"
    // 礼物数据
    const val GET_SCROLL_GIFT = "sendScrollGift"
    // 发送礼物数据
    const val SEND_GIFT = "sendGift"
    // 获取当前积分数量
    const val GET_USER_POINTS = "getUserPoints"
    // 课程开始提醒（上课）
    const val RECV_COURSE_START_REMINDER = "sendClassStartReminder"
    // 课程开始通知用户
    const val RECV_COURSE_START_USER_REMINDER = "sendClassStartUserReminder"
    /**
     * 获取加入课程的历史
     */
    const val GET_JOIN_COURSE_HIS = "courseEnterHistoryList"

    /**
     * 聊天室聊天记录
     */
    const val LIVE_GET_HISTORY_CHAT_ROOM = "chatroomRecordHistory"
    /**
     * 聊天室发送弹幕
     */
    const val ROOM_CHAT_SEND_BULLET = "chatroomSendBulletScreen"
    /**
     * 聊天室聊天记录
     */
    const val LIVE_CHAT_ROOM_RECORD_HISTORY = "liveChatroomRecordHistory"

    /**
     * 获取直播跑步排行榜数据
     */
    const val GET_LIVE_RUNNING_RANK_USER_ID = "liveRunningPersonalData"

    /**
     * 获取直播单车排行榜数据
     */
    const val GET_LIVE_CYCLING_RANK_USER_ID = "liveCyclingPersonalData"

    /**
     * 获取直播划船排行榜数据
     */
    const val GET_LIVE_ROWING_RANK_USER_ID = "liveRowingPersonalData"

    /**
     * 获取直播椭圆机排行榜数据
     */
    const val GET_LIVE_ELLIPTICAL_RANK_USER_ID = "liveEllipticalPersonalData"

    /**
     * 获取直播 AB 火箭排行榜数据
     */
    const val GET_LIVE_ROCKET_RANK_USER_ID = "liveAbRocketPersonalData"
}
