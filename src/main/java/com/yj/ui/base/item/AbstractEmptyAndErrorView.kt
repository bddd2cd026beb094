/*
 * Base for the views shown when a list is empty, has failed or is loading. Its fields hold text,
 * icon, button and size settings that callers set before asking for a view. The instance getters
 * return blank or placeholder views unless a subclass overrides them. The companion functions give
 * static access by forwarding to EmptyAndErrorViewHelper, which obtains an instance from
 * FactoryEmptyAnErrorView, fills its fields and calls the matching getter.
 */
package com.yj.ui.base.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.yj.ui.R
import com.yj.util.XQUIUtil

abstract class AbstractEmptyAndErrorView(val context: Context) {

    var emptyItemView: View? = null

    var errorItemView: View? = null

    @DrawableRes
    var emptyIcon = XQUIUtil.getAttrResourceId(context, R.attr.xq_empty_icon)

    @StringRes
    var emptyDsc = R.string.xq_common_empty_data

    @StringRes
    var errorDsc = R.string.xq_common_error_data

    @StringRes
    var errorButtonText = R.string.button_error_retry

    @StringRes
    var emptyButtonDes = R.string.button_find_all

    var emptyIsShowButton = false

    var centerEnable = false

    var emptyWidth = ViewGroup.LayoutParams.MATCH_PARENT

    var emptyHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 默认返回空白View,需要使用请子类继承实现
     */
    open fun getEmptyView(emptyIsShowButton: Boolean? = null, block: (() -> Unit)? = null): View {
        // The base ignores both arguments and returns an empty View, so callers get nothing
        // visible unless a subclass overrides this.
        return View(context)
    }

    /**
     * 默认没有图片,需要使用请子类继承实现
     */
    open fun getEmptyViewNoImage(@StringRes emptyDsc: Int = R.string.xq_common_empty_data): View {
        // Fallback placeholder: large text in a fixed color telling the developer that this
        // project type has no empty page of this kind; the emptyDsc argument is not used here.
        val tv = TextView(context).apply {
            textSize = 50f
            text = "当前项目类型没有该类型空页面,请使用getEmptyView(..)"
            setTextColor(XQUIUtil.getColor(R.color.color_222FEF))
        }
        return tv
    }

    /**
     * 获取错误显示的view
     */
    open fun getErrorView(lCall: (() -> Unit)?): View {
        return View(context)
    }

    /**
     * Same blank default as the single-argument version; icon and dsc only matter in an override.
     */
    open fun getErrorView(
        @DrawableRes icon: Int = R.drawable.ic_back_left,
        @StringRes dsc: Int = R.string.xq_common_error_data,
        lCall: (() -> Unit)?
    ): View {
        return View(context)
    }

    /**
     * Both no-image error overloads return the same placeholder TextView and never invoke lCall;
     * center only matters in an override.
     */
    open fun getErrorViewNoImage(center: Boolean = false, lCall: () -> Unit): View {
        return getTipTextView(context)
    }

    open fun getErrorViewNoImage(lCall: () -> Unit): View {
        return getTipTextView(context)
    }

    private fun getTipTextView(context: Context): TextView {
        val tv = TextView(context).apply {
            textSize = 50f
            text = "当前项目类型没有该类型错误页面，使用getErrorView(..)"
            setTextColor(XQUIUtil.getColor(R.color.color_222FEF))
        }
        return tv
    }

    companion object {

        /**
         * 正在加载
         */
        fun getLoadingView(mContext: Context, height: Int = ViewGroup.LayoutParams.MATCH_PARENT): View {
            return EmptyAndErrorViewHelper.getLoadingView(mContext, height)
        }

        /**
         * @param emptyIsShowButton  是否显示button按钮,点击事件回调用block
         * @param block   按钮的点击事件
         */
        fun getEmptyView(
            mContext: Context,
            @StringRes emptyDsc: Int = R.string.xq_common_empty_data,
            emptyIsShowButton: Boolean = false,
            @StringRes emptyButtonDes: Int = R.string.button_find_all,
            block: (() -> Unit)? = null
        ): View {
            return EmptyAndErrorViewHelper.getEmptyView(mContext, emptyDsc, emptyIsShowButton, emptyButtonDes, block)
        }

        /**
         * 业务错误页面
         * @param errorDsc      错误提示语 String
         * @param reloadDsc     按钮内容  String
         * @param lCall   再来一次的点击事件
         */
        fun getErrorView(
            mContext: Context,
            @StringRes errorDsc: Int = R.string.xq_common_error_data,
            @StringRes reloadDsc: Int = R.string.button_error_retry,
            lCall: (() -> Unit)?
        ): View {
            return EmptyAndErrorViewHelper.getErrorView(mContext, errorDsc, reloadDsc, lCall)
        }
    }
}
