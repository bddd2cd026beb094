/*
 * Maps a TCP message body through Gson. errorType and state are read-only and start as defaults,
 * so only deserialization sets them.
 */
package com.yj.wifi

import com.google.gson.annotations.SerializedName

class WifiTcpMsgBody {

    /* 命令类型 */
    @SerializedName("cmd_type")
    var cmdType // 命令类型
            : String? = null


     var data: WifiTcpMsgBodyData? = null

    /* 错误类型 */
    @SerializedName("error_type")
    val errorType  // 错误类型
            = 0

    /* 健身器械状态 */
    val state // 健身器械状态
            : String? = null

}
