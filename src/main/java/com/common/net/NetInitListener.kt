/*
 * Holds the application context, network parameters and host listener for the network layer.
 * registerNetListener must run before getString, getColor or dip2px, because they read lateinit
 * mContext and throw until it is set.
 */
package com.common.net

import android.content.Context
import androidx.core.content.ContextCompat
import com.common.net.api.ApiHttpClient
import com.tencent.mmkv.MMKV

object NetInitListener {

    lateinit var mContext: Context

    lateinit var mNetParams: NetParams

    var inNetListener: INetListener? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    fun registerNetListener(context: Context, netParams: NetParams, inNetListener: INetListener) {
        // Only the application context is kept, so an Activity passed in is not retained.
        mContext = context.applicationContext

        mNetParams = netParams
        this.inNetListener = inNetListener

        ApiHttpClient.initBaseUrl(mNetParams.httpsUrl)

        MMKV.initialize(context)

        if (netParams.debug) {
        }
    }

    fun getString(res: Int): String {
        return mContext.resources.getString(res)
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(mContext, resId)
    }

    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale: Float = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (dpValue * scale + 0.5f).toInt()
    }


}
