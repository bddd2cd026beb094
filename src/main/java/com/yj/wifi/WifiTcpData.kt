package com.yj.wifi

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under its snake_case key, e.g. device_id.
 */
class WifiTcpData() {
    /* 设备 id */
    @SerializedName("device_id")
    var deviceId // 设备 id
            : String? = null
    /* 消息 id */
    @SerializedName("msg_id")
    var msgId // 消息 id
            : String? = null
    /* 消息类型 */
    @SerializedName("msg_type")
    var msgType // 消息类型
            : String? = null
    @SerializedName("msg_body")
    var msgBody // 消息主体
            : WifiTcpMsgBody? = null
}
