/*
 * Keeps two badges in shared companion state, one per setter, so repeated count updates reuse the
 * badge already bound. Each setter builds its badge on first use through getBadgeView, sets the
 * number, and drops the cached badge when the count is zero. destroy empties both slots.
 */
package com.telnono.dyn.utils

import android.view.Gravity
import android.view.View
import com.common.xq.widget.textview.badge.Badge
import com.common.xq.widget.textview.badge.BadgeView
import com.telnono.my.R
import com.yj.util.XQUIUtil

/**
 * @Description: 两个页面公用红点，会出现内存泄漏
 */
class BadgeHelper {
    companion object {
        private var msgNum: Badge? = null
        private var msgNum2: Badge? = null

        fun setBadgeText(it: Int, view: View) {
            // The view is used only when no badge is cached, so later calls with a different view
            // still update the badge on the first target.
            msgNum = msgNum ?: getBadgeView(view)
            msgNum?.setBadgeNumber(it)
            if (it == 0) {
                // The number is set before the cache is cleared, so the zero still reaches the old
                // badge and the next nonzero call binds a new one.
                msgNum = null
            }
        }

        fun setBadgeText2(it: Int, view: View) {
            msgNum2 = msgNum2 ?: getBadgeView(view)
            msgNum2?.setBadgeNumber(it)
            if (it == 0) {
                msgNum2 = null
            }
        }

        private fun getBadgeView(view: View): Badge = BadgeView(view.context).bindTarget(view)
            .setBadgeTextColor(XQUIUtil.getColor(R.color.white_fixed))
            .setBadgeGravity(Gravity.END or Gravity.TOP)
            .setGravityOffset(7f, 6f, true)
            .setBadgeBackgroundColor(XQUIUtil.getColor(R.color.red))
            .setBadgePadding(2f, true)
            .setBadgeTextSize(8f, true)
            .setShowShadow(false)

        fun destroy() {
            msgNum = null
            msgNum2 = null
        }
    }
}
