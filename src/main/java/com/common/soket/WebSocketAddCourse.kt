package com.common.soket

/**
 * socket数据实体类
 */
class WebSocketAddCourse(var presetModeId: Long)
