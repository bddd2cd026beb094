/*
 * Keeps the screen width and height recorded the first time init runs, persisting them in an MMKV
 * store so later launches reuse them. Each getter fills its in-memory field from MMKV when the
 * field is 0, and each setter writes only while its getter still returns 0, so once saved the
 * values do not change. For example, if init first sees 1080 x 2340, a later run that sees 2340 x
 * 1080 still reports 1080 x 2340.
 */
package com.yj.util

import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV

/**
 * 全面屏幕适配尺寸
 */
object ScreenAdapterSize {

    /**
     * Opened on first use; MMKV must already be initialized by then.
     */
    private val screenSizeMMKV: MMKV by lazy {
        MMKV.mmkvWithID("screenSizePhoneMMKV")!!
    }

    /**
     * 手机屏幕适配宽度
     */
    private var mAdapterScreenWidth: Int = 0

    /**
     * 手机屏幕适配高度
     */
    private var mAdapterScreenHeight: Int = 0


    /**
     * 初始化尺寸
     */
    fun init() {
        setAdapterScreenWidth(XQUIUtil.getScreenWidth())
        setAdapterScreenHeight(XQUIUtil.getScreenHeight())
    }

    /**
     * 设置手机屏幕适配宽度
     */
    private fun setAdapterScreenWidth(adapterScreenWidth: Int) {
        LogUtils.d("ScreenAdapterSize_Width===$adapterScreenWidth")
        // Goes through the getter, so a width already saved in MMKV is kept and not replaced.
        if (getAdapterScreenWidth() == 0) {
            this.mAdapterScreenWidth = adapterScreenWidth
            screenSizeMMKV.putInt("mAdapterScreenWidth", adapterScreenWidth)
        }
    }

    /**
     * 获取手机屏幕适配宽度
     */
    fun getAdapterScreenWidth(): Int {
        // 0 means "not loaded", so a stored or default 0 causes a fresh MMKV read on every call.
        if (mAdapterScreenWidth == 0) {
            // 内存中没有时从MMKV读取已保存的值
            mAdapterScreenWidth = screenSizeMMKV.getInt("mAdapterScreenWidth", 0)
        }
        return mAdapterScreenWidth
    }

    val adapterScreenWidth: Int
        @JvmName("adapterScreenWidthValue") get() = getAdapterScreenWidth()

    /**
     * 设置手机屏幕适配高度
     */
    private fun setAdapterScreenHeight(adapterScreenHeight: Int) {
        LogUtils.d("ScreenAdapterSize_Height===$adapterScreenHeight")
        if (getAdapterScreenHeight() == 0) {
            this.mAdapterScreenHeight = adapterScreenHeight
            screenSizeMMKV.putInt("mAdapterScreenHeight", adapterScreenHeight)
        }
    }

    /**
     * 获取手机屏幕适配高度
     */
    fun getAdapterScreenHeight(): Int {
        if (mAdapterScreenHeight == 0) {
            // 内存中没有时从MMKV读取已保存的值
            mAdapterScreenHeight = screenSizeMMKV.getInt("mAdapterScreenHeight", 0)
        }
        return mAdapterScreenHeight
    }

    val adapterScreenHeight: Int
        @JvmName("adapterScreenHeightValue") get() = getAdapterScreenHeight()
}
