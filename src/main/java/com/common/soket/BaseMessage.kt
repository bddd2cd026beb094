package com.common.soket

/**
 * 发送 Socket 实体类
 */
class BaseMessage<T>(var data: T? = null, var dataType: String? = null)
