/*
 * Gathers the string keys that event senders and receivers must share. Because each is a const
 * val, its value is copied into every use site. Every value here is distinct, so no two keys reach
 * the same receiver.
 */
package com.uni.top.common.util

//app通用的eventbus key
object CommonEventValManger {
    const val REFRESH_BIKE_MILL_DATA = "refresh_bike_mill_data"

    const val REFRESH_HEART_CONNECT = "refresh_heart_connect"//重新连接心率 骑行模式
    const val REFRESH_BLE_CONNECT = "refresh_ble_connect"//重新连接设备 骑行模式
    const val REFRESH_HEART_DATA = "refresh_heart_data"

    const val STRENGTH_UP_TIP = "strength_up_tip" //力量上升

    const val WIFI_REFRESH_ITEM = "wifi_refresh_item"

    //关注事件
    const val FOLLOW_EVENT = "follow_event"

    //点赞
    const val LIKE_EVENT = "like_event"

    //评论
    const val COMMENT_EVENT = "comment_event"

    const val HEART_VIEW_STATED = "heart_view_stated" //骑行设置 心率设备选择的是心率，session已开启

    const val JOIN_NOTICE_BAR_VISIBLE = "join_notice_bar_visible" //课程列表头部栏 是否隐藏

    //google play
    const val GOOGLE_PAY_CALL = "google_play_call"
    /**
     * This value keeps "pay", while GOOGLE_PAY_CALL above has the value "google_play_call", so
     * code that compares literals must use the values as written.
     */
    const val GOOGLE_PAY_LOADING = "google_pay_loading"

    /**
     * This is the only key whose value is upper case, so string comparisons against it must match
     * that case exactly.
     */
    const val LOGIN_WX = "LOGIN_WX" //微信登录code
    //scan结果回调
    const val SCAN_BLE_DATA="scan_ble_data"
    const val BLE_CALL_DATA="ble_call_data"


    const val HOME_SWITCH ="home_switch" //页面切换
    const val HOME_COURSE_CHILD_SWITCH = "home_course_child_switch" //切换tab下的不同类型课程fragment
    const val DATA_XQ0102_OTA_VERSION = "data_xq0102_ota_version" //有OTA版本返回
    const val DATA_XQ09_OTA_VERSION = "data_xq09_ota_version" //有OTA版本返回
    const val MAIN_RELOAD = "main_reload" // 重新创建主页


    const val HOME_REGISTER_PUSH_MESSAGE: String = "home_register_push_message"
    const val HOME_BIND_PHONE_SERVICE ="home_bind_phone_service" //绑定手机号弹窗出现是否等待等接口结果之后弹
    const val REFRESH_BLE_JUMP_CONNECT="refresh_ble_jump_connect" //骑行，跳过重复扫描蓝牙
}
