package com.uni.top.common.util

import com.common.db.dao.point.DaoYjPointEvent

/**
 * Keeps the tracking events' main row in step with the login state.
 */
object MainPointPostHelper {
    /**
     * After a login the current main row gets the user's id.
     */
    fun setLoginSuccessUpdatePoint() {
        DaoYjPointEvent.setUpdateMainEvent(UserUtil2.getUserId())
    }

    /**
     * A process started with a user already logged in puts its events under a new main row.
     */
    fun setAppStartCreatePoint() {
        if (UserUtil2.hasLogin()) setExitLoginCreatePoint()
    }

    /**
     * After a logout the events that follow go under a new main row, with no user yet.
     */
    fun setExitLoginCreatePoint() {
        DaoYjPointEvent.addTrackPointEvent(UserUtil2.getUserId(), MmKvUtils.getLastLoginTime())
    }
}
