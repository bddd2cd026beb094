/*
 * Keeps a few shared settings in one MMKV store with ID commonMmKv, opened lazily on first use;
 * each property reads or writes its key on every access, with no in-memory copy.
 */
package com.yj.util

import com.blankj.utilcode.util.LogUtils
import com.common.yj.utils.LogUtil
import com.tencent.mmkv.MMKV

object XQMmKvUtil {
    private const val TAG = "XQMmKvUtil"

    val mMkV: MMKV by lazy {
        // The !! turns a null result from mmkvWithID into a NullPointerException on first access.
        MMKV.mmkvWithID("commonMmKv")!!
    }

    var actionBarHeight: Int
        get() {
            return mMkV.decodeInt("actionBarHeight")
        }
        set(height) {
            mMkV.encode("actionBarHeight", height)
        }

    //连接socket对应的URL
    var connectSocketUrl: String
        get() {
            // A missing key yields an empty string rather than null.
            return mMkV.decodeString("setConnectSocketUrl") ?: ""
        }
        set(url) {
            mMkV.encode("setConnectSocketUrl", url)
        }

    @JvmName("notchScreenHeightOf")
    fun getNotchScreenHeight(): Int = notchScreenHeight

    @JvmName("notchScreenHeightOf")
    fun setNotchScreenHeight(screenHeight: Int) {
        notchScreenHeight = screenHeight
    }

    var notchScreenHeight: Int
        get() {
            // A stored 0 and a missing key both fall back to 28dp converted to px; the fallback is
            // returned but not written back.
            var notchScreenHeight = mMkV.decodeInt("notchScreenHeight", 0)
            //没有获取到刘海高度时，默认按28dp
            if (notchScreenHeight == 0) {
                notchScreenHeight = XQUIUtil.dip2px(28f)
            }
            LogUtil.d("getNotchScreenHeight", "刘海屏高度dp：" + XQUIUtil.px2dip(notchScreenHeight.toFloat()))
            return notchScreenHeight
        }
        set(screenHeight) {
            mMkV.encode("notchScreenHeight", screenHeight)
            LogUtils.d(TAG, "setNotchScreenHeight===$screenHeight")
        }
}
