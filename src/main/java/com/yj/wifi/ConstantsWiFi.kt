/*
 * Holds the command names and error state string used on the WiFi link, a heartbeat interval,
 * integer codes for connect, disconnect and received-data events, and one mutable global error
 * message.
 */
package com.yj.wifi

object ConstantsWiFi {
    const val STATE_ERROR = "error"

    const val CMD_CONTROL = "control"
    const val CMD_QUERY = "query"
    const val CMD_MACHINE_SET = "machine_set"
    const val CMD_MACHINE_START = "machine_start"
    const val CMD_MACHINE_PAUSE = "machine_pause"
    const val CMD_MACHINE_RESUME = "machine_resume"
    const val CMD_MACHINE_STOP = "machine_stop"
    const val CMD_MACHINE_RECORD = "machine_record"
    const val CMD_MACHINE_STATE = "machine_state"
    const val CMD_MACHINE_CONFIG = "machine_config"


    var errorMsgWifi: String? = null

    const val HEARTBEAT_INTERVAL = 100L

    const val CONNECT_SUCCEED = 1 // 连接成功
    const val DISCONNECTED = 2 // 连接断开
    const val RECEIVED = 3 // 解析数据
}
