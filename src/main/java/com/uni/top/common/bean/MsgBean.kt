/*
 * Carries an unread count and notification type; content, icon and title can be reassigned in
 * place.
 */
package com.uni.top.common.bean

data class MsgBean(
    val notReadCount: Int = 0,
    var notifyContent: String? = "",
    val notifyType: Int = 0,
    var resIcon: Int = 0,
    var title: String = ""
)
