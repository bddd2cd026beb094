package com.yj.wifi

import com.google.gson.annotations.SerializedName

// 跑步机上传数据结构
data class WifiTcpMsgBodyData(
    @SerializedName("error_msg")
    val errorMsg: String? = null,
    @SerializedName("error_id")
    val errorId: Int = 0,
    val distance: Float = 0f,
    val time: Int = 0,
    val steps: Int = 0,
    @SerializedName("heart-rate")
    val heartRate: Int = 0,
    var incline: Int = 0,// 坡度
    var speed: Int = 0,// 速度
    val calorie: Int = 0,
    // 设备最小速度
    @SerializedName("speed_min")
    val speedMin: Float = 0f,
    @SerializedName("speed_max")
    val speedMax: Float = 0f,
    // 设备最小坡度
    @SerializedName("incline_min")
    val inclineMin: Float = 0f,
    // 设备最大坡度
    @SerializedName("incline_max")
    val inclineMax: Float = 0f,
    var result: Int = 0,
)
