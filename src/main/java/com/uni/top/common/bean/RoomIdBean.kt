/*
 * Wraps a single room identifier held as a Long.
 */
package com.uni.top.common.bean

data class RoomIdBean(
    val roomId: Long
)
