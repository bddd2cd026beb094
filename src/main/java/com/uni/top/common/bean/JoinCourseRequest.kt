/*
 * Request body for joining an interactive course; the app version is read at construction and
 * deviceType defaults to 2 (android).
 */
package com.uni.top.common.bean

import com.blankj.utilcode.util.AppUtils

data class JoinCourseRequest(
    /**随机生产请求ID*/
    var requestId: String? = null,

    /**互动课程ID*/
    var courseId: Int = 0,

    /**参与用户id*/
    var userId: Int = 0,

    /**用户端app的版本号*/
    var appVersionCode: String? = AppUtils.getAppVersionName(),

    /**用户设备类型 1:iphone 2:android*/
    var deviceType: Int = 2
)
