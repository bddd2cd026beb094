/*
 * Opens a stored jump path once, both on start and on each new intent, then clears the path so it
 * does not open again. initAutoJump also opens an "h5Url" extra from the starting intent when
 * present.
 */
package com.xq.phone.main

import android.content.Intent
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.xq.phone.main.databinding.MainActivityMainBinding
import com.yj.ui.base.activity.binding.BaseBindingActivity

abstract class BaseMainAutoJumpActivity : BaseBindingActivity<MainActivityMainBinding>(MainActivityMainBinding::inflate) {


    override fun initData() {

    }
    protected fun initAutoJump() {
        jumpWxInWebView()
        // Only the starting intent is read here; onNewIntent checks the stored path but not this
        // extra.
        val h5Url = intent?.getStringExtra("h5Url")
        if (h5Url != null && h5Url.isNotEmpty()) {
            JumpUtils.jumpAdvPath(h5Url)
        }
    }

    private fun jumpWxInWebView() {
        val path = MmKvUtils.mMkV.getString("behaviorTypeUri", "") ?: ""
        if (path.isNotEmpty()) {
            //跳转后清空缓存,防止重复自动跳转
            JumpUtils.jumpAdvPath(path)
            MmKvUtils.mMkV.putString("behaviorTypeUri", "")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        jumpWxInWebView()
    }
}
