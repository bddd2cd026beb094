package com.uni.top.common.util

/**
 * Opens app pages by their ARouter path for the web pages' bridge.
 */
object ModelJumpCommon {
    /**
     * Opens the page at path; JumpUtils.jumpARouter's VIP gate applies.
     */
    fun jumpRouterPath(path: String) {
        JumpUtils.jumpARouter(path)
    }
}
