/*
 * Builds state views without needing a subclass reference. The loading view is constructed here
 * directly. The empty and error views come from an instance returned by FactoryEmptyAnErrorView,
 * whose fields are set from the arguments before the chosen getter runs. Because R here is the
 * appcompat one, the module's own string resources are written as com.yj.ui.R.
 */
package com.yj.ui.base.item

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.R
import com.yj.util.XQUIUtil

object EmptyAndErrorViewHelper {

    @JvmOverloads
    fun getLoadingView(mContext: Context, height: Int = ViewGroup.LayoutParams.MATCH_PARENT): View {
        // The outer frame spans the full width with the requested height: MATCH_PARENT fills the
        // parent, while a pixel value limits it to a strip.
        val layout = FrameLayout(mContext).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        // The spinner is tinted with the theme's colorAccent, sized 40dp square after conversion
        // to pixels, and centered in the frame.
        val pb = ProgressBar(mContext).apply {
            indeterminateTintList = ColorStateList.valueOf(XQUIUtil.getAttrColor(mContext, R.attr.colorAccent))
            layoutParams = FrameLayout.LayoutParams(XQUIUtil.dip2px(40f), XQUIUtil.dip2px(40f)).apply {
                gravity = Gravity.CENTER
            }
        }

        layout.addView(pb)
        return layout
    }

    /**
     * @param emptyIsShowButton  是否显示button按钮,点击事件回调用block
     * @param block   按钮的点击事件
     */
    fun getEmptyView(
        mContext: Context,
        @StringRes emptyDsc: Int = com.yj.ui.R.string.xq_common_empty_data,
        emptyIsShowButton: Boolean = false,
        @StringRes emptyButtonDes: Int = com.yj.ui.R.string.button_find_all,
        block: (() -> Unit)? = null
    ): View {
        // Fields are assigned inside apply before getEmptyView runs, so an override that reads
        // emptyDsc or emptyButtonDes sees the caller's values; emptyIsShowButton is both stored
        // and passed.
        return FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext).apply {
            this.emptyDsc = emptyDsc
            this.emptyIsShowButton = emptyIsShowButton
            this.emptyButtonDes = emptyButtonDes
        }.getEmptyView(emptyIsShowButton, block)
    }

    fun getEmptyViewNoImage(mContext: Context, @StringRes emptyDsc: Int = com.yj.ui.R.string.xq_common_empty_data): View {
        return FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext).getEmptyViewNoImage(emptyDsc)
    }

    /**
     * 业务错误页面
     * @param errorDsc      错误提示语 String
     * @param reloadDsc     按钮内容  String
     * @param lCall   再来一次的点击事件
     */
    fun getErrorView(
        mContext: Context,
        @StringRes errorDsc: Int = com.yj.ui.R.string.xq_common_error_data,
        @StringRes reloadDsc: Int = com.yj.ui.R.string.button_error_retry,
        lCall: (() -> Unit)?
    ): View {
        // The reload text is stored in errorButtonText and only lCall is passed on, so an override
        // must read errorDsc and errorButtonText from the fields.
        return FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext).apply {
            this.errorDsc = errorDsc
            this.errorButtonText = reloadDsc
        }.getErrorView(lCall)
    }

    fun getErrorViewNoImage(
        mContext: Context,
        @StringRes errorDsc: Int = com.yj.ui.R.string.xq_common_error_data,
        @StringRes reloadDsc: Int = com.yj.ui.R.string.button_error_retry,
        lCall: () -> Unit
    ): View {
        return FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext).apply {
            this.errorDsc = errorDsc
            this.errorButtonText = reloadDsc
        }.getErrorViewNoImage(lCall)
    }

    /**
     * Unlike the overload above, this one forwards center to the two-argument getErrorViewNoImage.
     */
    fun getErrorViewNoImage(
        mContext: Context,
        @StringRes errorDsc: Int = com.yj.ui.R.string.xq_common_error_data,
        @StringRes reloadDsc: Int = com.yj.ui.R.string.button_error_retry,
        lCall: () -> Unit,
        center: Boolean = false
    ): View {
        return FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext).apply {
            this.errorDsc = errorDsc
            this.errorButtonText = reloadDsc
        }.getErrorViewNoImage(center, lCall)
    }
}
