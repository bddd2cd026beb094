/*
 * Runs an action directly, or only after the stored general VIP flag is true, otherwise opening
 * the VIP purchase page.
 */
package com.uni.top.common.util

import com.alibaba.android.arouter.launcher.ARouter

/**
 *  单一入口：要求VIP时，自动判断并跳转开通页;已开通则继续执行
 */
object VipGate {
    /**
     * @param requireVip 是否需要VIP（默认true）
     * @param action     通过VIP校验后执行的动作
     */
    fun run(requireVip: Boolean = true, action: () -> Unit) {
        if (!requireVip) {
            action();
            return
        }
        // Only the general VIP flag is read; super, AI-coach and live-course flags do not count.
        val hasVip: Boolean = UserUtil2.getVipStatus()
        if (!hasVip) {
            // 跳转到开通VIP页面
            ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
            // The action is dropped here, not queued for after purchase.
            return
        }
        action()
    }
}
