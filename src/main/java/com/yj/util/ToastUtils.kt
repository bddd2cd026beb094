package com.yj.util

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short and long toasts on the application context, always shown from the main thread.
 */
object ToastUtils {
    private var isShowToast = true
    private var mToast: Toast? = null

    /**
     * false silences every toast of the app.
     */
    @JvmStatic
    fun init(isShow: Boolean) {
        isShowToast = isShow
    }

    @JvmStatic
    fun showShortToast(@StringRes resId: Int) = show(XQUIUtil.getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShortToast(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLongToast(@StringRes resId: Int) = show(XQUIUtil.getString(resId), Toast.LENGTH_LONG)

    @JvmStatic
    fun showLongToast(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: CharSequence?, duration: Int) {
        if (!isShowToast || msg.isNullOrEmpty()) return
        XQUIUtil.runUIMainThread {
            // A new toast replaces the one still on screen instead of queueing behind it.
            mToast?.cancel()
            mToast = Toast.makeText(XQUIUtil.mContext, msg, duration).apply { show() }
        }
    }
}
