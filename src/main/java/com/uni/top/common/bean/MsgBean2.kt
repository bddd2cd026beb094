/*
 * Notification record with sender details, content, ids, type, creation time and read status, each
 * with a default.
 */
package com.uni.top.common.bean

data class MsgBean2(
    val createTime: Long = 0,
    val feedCoverUrls: String? = "",
    val fromUserNickname: String? = "",
    val fromUserPhoto: String? = "",
    val notifyContent: String? = "",
    val notifyRecordId: Int = 0,
    val notifySystemId: Int = 0,
    val notifyType: Int = 0,
    val readStatus: Int = 0,
    var checked: Boolean = false
)
