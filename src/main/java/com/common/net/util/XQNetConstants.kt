package com.common.net.util

/**
 * 常量
 */
object XQNetConstants {
    /** 请求成功 */
    const val LOADING_SUCCESS = 0

    /** 请求失败 */
    const val LOADING_ERROR = 1

    /** 正在请求 */
    const val LOADING_START = 2

    /** 请求结束 */
    const val LOADING_COMPLETE = 3

    /** 未登录 */
    const val LOGIN_STAT_CANCEL = 4
}
