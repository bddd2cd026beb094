/*
 * Picks the empty-and-error view implementation for the current XQUIUtil.mDeviceType, falling back
 * to EmptyAndErrorViewPhoneZh for any unlisted code; each call builds a new view.
 */
package com.yj.ui.base.item

import android.content.Context

import com.yj.ui.base.item.tw.EmptyAndErrorViewPhoneTw
import com.yj.util.XQUIUtil

object FactoryEmptyAnErrorView {
    fun getEmptyAndErrorView(mContext: Context): AbstractEmptyAndErrorView {
        return when (XQUIUtil.mDeviceType) {
            //pad 英语
            3, 4, 6, 9, 10 -> EmptyAndErrorViewPadEn(mContext)

            //台湾繁体手机
            8 -> EmptyAndErrorViewPhoneTw(mContext)
            //普通手机中文
            else -> EmptyAndErrorViewPhoneZh(mContext)
        }
    }
}
