/*
 * Gson model for a UDP reply: the JSON keys msg_body and device_id map to these fields, and the
 * device details sit under data.
 */
package com.yj.wifi.udp2

import com.google.gson.annotations.SerializedName
import com.yj.wifi.WifiDeviceBean

class UdpReceiveBean {
    @SerializedName(value = "msg_body")
    var msgBody: UdpReceiveMsgBody? = null

    @SerializedName(value = "device_id")
    var deviceId: String? = null

    class UdpReceiveMsgBody {
        var data: WifiDeviceBean? = null
    }

}
