package com.yj.wifi

import com.yj.wifi.tcp.TcpClient

/**
 * 延时开始倒计时的辅助类
 */
class CountDownControl {
    private var mCountRunnable: Runnable? = null
    private var count = 4

    /**
     * 开始倒计时，每一秒回调一次
     */
    fun startCountDown(block: (Int) -> Unit) {
        // Calls made while a countdown is pending are ignored. The block gets 3, 2, 1, 0, the
        // first at once and then one per second. count is reset at each start, so a later run
        // counts the same way.
        if (mCountRunnable == null) {
            count = 4
            mCountRunnable = Runnable label@ {
                block(--count)
                if (count <= 0) { // 倒计时结束
                    endCountDown()
                    return@label
                }
                TcpClient.instance.mHandler.postDelayed(mCountRunnable!!, 1000)
            }
        } else {
            return
        }
        TcpClient.instance.mHandler.postDelayed(mCountRunnable!!, 0)
    }


    /**
     * 终止倒计时
     */
    fun endCountDown(block: ((Int) -> Unit)? = null) {
        // The block is called with 0 even if nothing was running.
        block?.invoke(0)
        mCountRunnable?.let {
            TcpClient.instance.mHandler.removeCallbacks(it)
        }
        mCountRunnable = null
    }
}
