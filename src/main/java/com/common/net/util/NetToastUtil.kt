/*
 * Shows long, centred toasts with a custom text view built from NetInitListener's context and
 * resources. Each show first cancels the toast held in a weak reference and clears that reference,
 * then creates and shows a new one, so only one toast is on screen at a time.
 */
package com.common.net.util

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.common.net.NetInitListener
import com.common.net.R
import java.lang.ref.WeakReference

/**
 *
 *@description 自定义Toast
 */
object NetToastUtil {
    private var mToastWeakReference: WeakReference<Toast?>? = null
    fun showLongToast(text: String) {
        showToast(text, Toast.LENGTH_LONG)
    }

    fun showLongToast(resId: Int) {
        showToast(NetInitListener.getString(resId), Toast.LENGTH_LONG)
    }

    /**
     * Any exception is printed and swallowed, and the toast is simply not shown.
     */
    private fun showToast(text: CharSequence, duration: Int) {
        try {
            cancelToast()
            var mToast: Toast?
            if (mToastWeakReference == null) {
                mToast = Toast(NetInitListener.mContext)
                mToast.setDuration(duration)
                mToastWeakReference = WeakReference(mToast)
            } else {
                mToast = mToastWeakReference?.get()
                mToast?.setDuration(duration)
            }
            mToast?.setView(getShowView(text))
            mToast?.setGravity(Gravity.CENTER, 0, 0)
            mToast?.show()
            return
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * White 12sp text, padded 20dp at the sides and 10dp top and bottom, on the bg_a5000000
     * drawable.
     */
    private fun getShowView(text: CharSequence): View {
        val context = NetInitListener.mContext
        val showView2 = TextView(context)
        showView2.text = text
        showView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        showView2.setTextColor(NetInitListener.getColor(R.color.net_white))
        showView2.setPadding(
            NetInitListener.dip2px(20f),
            NetInitListener.dip2px(10f), NetInitListener.dip2px(
                20f
            ),
            NetInitListener.dip2px(10f)
        )
        showView2.setBackgroundResource(R.drawable.bg_a5000000)
        return showView2
    }

    /**
     * 取消吐司,私有
     */
    private fun cancelToast() {
        // Clearing the reference makes the next showToast build a fresh Toast.
        var mToast: Toast? = null
        mToast = if (mToastWeakReference != null) mToastWeakReference?.get() else null
        mToast?.cancel()
        mToastWeakReference = null
    }
}
