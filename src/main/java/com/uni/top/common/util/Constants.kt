package com.uni.top.common.util

object Constants {
    const val POST_DATA = "workoutDetailUpload"

    const val GET_RANK = "getRank"

    const val SUBSCRIPTION_TYPE = 2// 订阅
    const val ACTION_SOURCE_TYPE = 1// 自定义动作来源 1.创建，2.收藏
    const val MODEL_SOURCE_TYPE = 2// 自定义训练计划来源 1.创建，2.收藏  3 训练课程
    const val MODEL_VIP_UN = 0// vip未解锁
    const val MODEL_VIP_ED = 1// vip已解锁
    /*1 ： 自由训练 2：自定义动作 3：训练计划 4：免费训练 5: 免费自定义动作 6: 免费训练计划*/
    const val MODEL_S = 1
    const val MODEL_F = 2
    const val MODEL_P = 3
    const val MODEL_E = 4
    const val FREE_SOURCE_TYPE = 5

    const val USER_NOTICE_FLAG = 1// 通知有关用户

    // 免费课程分类
    const val FREE_INS = 1
    const val FREE_DATA = 2

    // 解锁状态
    const val UN_LOK_NO = 0
    const val UN_LOK_ED = 1

    // 排序方式
    const val SORT_NEW = 1// 最新
    const val SORT_HIS = 2// 最热
    const val SORT_REC = 3// 推荐

    // 筛选条件
    const val FEED_TYPE_ALBUM = 1
    const val FEED_TYPE_MODEL = 2

    // 关注状态：
    const val FOLLOW_EN = 1
    const val FOLLOW_UN = 2
    const val FOLLOW_F = 3

    //是否被点赞 0:未点赞，1：点赞
    const val LIKE_UN = 0
    const val LIKE_EN = 1

    const val EDIT_ACTION_RESULT_CODE = 4884

    // 直播状态
    const val LIVE_NO = -1
    const val LIVE_PLAY = 0//正在直播
    const val LIVE_PRE = 1//直播预告
    const val PLA_RUNNING = 3//训练直播

    const val YYYY_MM_DD = "yyyy-MM-dd"

    // 设备最大存储容量为 8100000
    const val DEVICE_ROPE_REPLACE_TOTAL_CAPACITY = 8100000L

    // 加入状态
    const val JOIN_NO = 0
    const val JOIN_YES = 1

    // 单边双边
    const val ACTION_SING = 1
    const val ACTION_DOU = 2

    // 单边双边变成双边组合
    const val ACTION_PULL_DOUBLE = 2

    const val JUST_DIALOG = 1// 弹窗
    const val JUST_LEFT_KG = 2// 取左边的重量
    const val JUST_RIGHT_KG = 3// 取右边的重量

    // 杠铃
    const val BARBELL_YES = 1
    const val BARBELL_NO = 2
    const val BARBELL_ALL = 3

    //消息通知的类型
    const val NOTIFY_TYPE1 = 1  // 管理员回复留言 1
    const val NOTIFY_TYPE2 = 2  // 用户点赞自定义动作 2
    const val NOTIFY_TYPE3 = 3  // 关注的人新发布自定义动作 3
    const val NOTIFY_TYPE4 = 4  // 和线上群成员相关的通知 4
    const val NOTIFY_TYPE5 = 5  // 和线下团成员相关的通知 5
    const val NOTIFY_TYPE6 = 6  // 和线下教练相关的通知 6
    const val NOTIFY_TYPE7 = 7  // 通知有关用户 7

    /**
     * FOLLOW_EN and FOLLOW_F both count as followed; FOLLOW_UN and any other value give false.
     */
    fun getFollowed(status: Int): Boolean {
        return status == FOLLOW_EN || status == FOLLOW_F
    }
}
