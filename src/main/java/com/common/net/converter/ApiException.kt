package com.common.net.converter

/**
 * 定义软件异常类
 */
class ApiException(
    //异常代码
    var code: Int = 0,
    //请求的url
    var path: String = "",
    //异常提示
    var msg: String? = null
) : RuntimeException(msg)
