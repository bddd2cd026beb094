/*
 * Holds one user's notification switch settings as a mutable data class. Each notification kind is
 * an Int that defaults to 0, alongside the record's own id, the owner's user id, and Long creation
 * and update times.
 */
package com.uni.top.common.bean

data class MessageSwitchBean(
    /**
     * 创建时间
     */
    var createTime: Long = 0,
    /**
     * 评论通知
     */
    var notifyComment: Int = 0,
    /**
     * 新关注通知
     */
    var notifyFollow: Int = 0,
    var notifyFollowJoinCourse: Int = 0,
    /**
     * 点赞通知
     */
    var notifyLike: Int = 0,
    /**
     * 开课通知
     */
    var notifyLiveStart: Int = 0,
    /**
     * 会籍通知
     */
    var notifyMembership: Int = 0,
    var notifySwitchId: Int = 0,
    /**
     * 系统通知
     */
    var notifySystem: Int = 0,
    /**
     * 更新时间
     */
    var updateTime: Long = 0,
    var userId: Int = 0)
