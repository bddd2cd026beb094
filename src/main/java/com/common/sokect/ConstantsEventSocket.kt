/*
 * Defines a flat set of string keys, each declared as a compile-time const in one companion
 * object. Kotlin copies each literal into every place that uses it, so a changed value only takes
 * effect in callers once they are recompiled. The values mix two styles: some are lowercase
 * snake_case and some are simply their own uppercase name. Keys are told apart only by their exact
 * string, so a new key needs a value that no other key already uses.
 */
package com.common.sokect

/**
 * Has no members of its own, and the shown code never creates an instance; all the keys live in
 * the companion object below.
 */
class ConstantsEventSocket {

    /**
     * Companion members are reached through the class name, as in
     * ConstantsEventSocket.ADD_COURSE_SUCCESS, with no instance needed. A const val here also
     * becomes a static final field of ConstantsEventSocket, so Java code can read it the same way.
     */
    companion object {

        /**
         * 弹幕聊天[发送]的消息  事件
         */
        const val MAIN_WEB_SOCKET_SEND_MESSAGE = "main_web_socket_send_message"

        /**
         * 课程定时器Keep Alive
         */
        const val MAIN_WEB_SOCKET_GET_KEEP_ALIVE = "main_web_socket_get_keep_alive"

        /**
         * 弹幕聊天[接收]的消息  事件
         */
        const val MAIN_WEB_SOCKET_GET_DANMAKU =  "main_web_socket_get_danmaku"

        /**
         * 弹幕直播[接收]的消息  事件
         */
        const val MAIN_WEB_SOCKET_GET_DANMAKU_LIVE =  "main_web_socket_get_danmaku_live"

        /**
         * 礼物[接收]的消息  事件
         */
        const val MAIN_WEB_SOCKET_GET_GIFT = "main_web_socket_get_gift"

        /**
         * XQiao币[增长]的消息  事件
         */
        const val MAIN_WEB_SOCKET_GET_XQIAO_COIN = "main_web_socket_get_xqiao_coin"

        /**
         * 有人加入课程
         */
        const val MAIN_WEB_SOCKET_GET_JOIN_COURSE = "main_web_socket_get_join_course"

        /**
         * 课程开始提醒
         */
        const val FREE_WEB_SOCKET_COURSE_START_REMINDER = "free_web_socket_course_start_reminder"

        /**
         * 历史聊天
         */
        const val MAIN_WEB_SOCKET_CHAT_HIS = "main_web_socket_chat_his"

        /**
         * 当前聊天
         */
        const val MAIN_WEB_SOCKET_CHAT_CURRENT = "main_web_socket_chat_current"

        /**
         * 自建房间e聊天
         */
        const val ROOM_CHAT_SEND_BULLET = "ROOM_CHAT_SEND_BULLET"

        /**
         * 提醒聊天
         */
        const val MAIN_WEB_SOCKET_CHAT_NOTICE = "main_web_socket_chat_notice"
        /**
         * 有人加入课程时的历史数据
         */
        const val MAIN_WEB_SOCKET_GET_JOIN_COURSE_HIS = "main_web_socket_get_join_course_his"

        /**
         * 房间连接状态
         */
        const val MAIN_WEB_SOCKET_CONNECT_STATUS = "main_web_socket_connect_status"

        /**
         * 免费课程接收当前直播课程信息
         */
        const val FREE_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE = "FREE_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE"

        /**
         * 课程接收当前直播课程信息
         */
        const val MAIN_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE = "MAIN_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE"

        /**
         * 排行榜点击时候的事件
         */
        const val RANKING_COURSE_ITEM = "ranking_course_item"

        /**
         * 排行榜我的榜单数据
         */
        const val RANKING_COURSE_MY = "ranking_course_my"

        /**
         * 排行榜追纵览
         */
        const val RANKING_FREE_TRACK = "ranking_free_track"

        /**
         * Has no description of its own; its value is just its name in uppercase, unlike the
         * lowercase ranking keys above it.
         */
        const val RANKING_APPOINT = "RANKING_APPOINT"

        /**
         * 免费课程接收历史聊天数据
         */
        const val LIVE_WEB_SOCKET_GET_HISTORY_CHAT = "LIVE_WEB_SOCKET_GET_HISTORY_CHAT"

        /**
         * 免费课程房间插曲通知
         */
        const val LIVE_WEB_SOCKET_ENTER_TIP = "LIVE_WEB_SOCKET_ENTER_TIP"

        /**
         * 免费课程房间弹幕聊天[接收]的消息  事件
         */
        const val FREE_WEB_SOCKET_GET_DANMAKU =  "free_web_socket_get_danmaku"

        /**
         * 免费课程房间礼物[接收]的消息  事件
         */
        const val FREE_WEB_SOCKET_GET_GIFT =  "free_web_socket_get_gift"

        /**
         * 免费课程房间礼物[接收]的消息  事件
         */
        const val FREE_WEB_SOCKET_GET_SCROLL_GIFT =  "free_web_socket_get_scroll_gift"

        /**
         * 免费课程房间加入房间[接收]的消息  事件
         */
        const val FREE_WEB_SOCKET_GET_JOIN_COURSE =  "free_web_socket_get_join_course"

        /**
         * 免费课程 直播 开结课通知 广播
         */
        const val MAIN_WEB_SOCKET_LIVE_START_END =  "MAIN_WEB_SOCKET_LIVE_START_END"

        /**
         * 免费课程 直播 开结课浮窗函数回调
         */
        const val MAIN_WEB_SOCKET_FLOAT_SCREEN =  "FREE_WEB_SOCKET_FLOAT_SCREEN"

        /**
         * 免费课程房间聊天发送消息
         */
        const val FREE_WEB_SOCKET_SEND_MESSAGE =  "free_web_socket_send_message"

        /**
         * 免费课程房间接收结课通知消息
         */
        const val MAIN_WEB_SOCKET_FREE_END =  "main_web_socket_free_end"
        /**
         * This key has no doc comment; the one above describes only the main-prefixed key. Its
         * value differs from that key's value, so the two are separate keys.
         */
        const val FREE_WEB_SOCKET_FREE_END =  "free_web_socket_free_end"

        /**
         * 添加课程成功
         */
        const val ADD_COURSE_SUCCESS =  "add_course_success"

        /**
         * 重新请求接口
         */
        const val CALL_ALL_DATA =  "call_all_data"
    }
}
