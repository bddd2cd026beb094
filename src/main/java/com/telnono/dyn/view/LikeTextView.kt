/*
 * A like button that shows the unliked or liked icon with 8dp padding, and either the like count
 * or the like prompt.
 */
package com.telnono.dyn.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telnono.my.R
import com.yj.util.XQUIUtil

/**
 * @Description: 点赞按钮
 */
@SuppressLint("AppCompatCustomView")
class LikeTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    init {
        compoundDrawablePadding = XQUIUtil.dip2px(8)
    }

    /**
     * 设置点赞状态
     */
    fun setLikeStatus(feedLiked: Int, likeNum: Int) {
        // Only 0 means not liked; any other value, such as 1 or 2, selects the liked icon.
        if (feedLiked == 0) {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d_like_un, 0, 0, 0)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d_like_en, 0, 0, 0)
        }
        // Zero or negative counts show the click_like string instead of a number.
        text = if (likeNum > 0) {
            likeNum.toString()
        } else {
            XQUIUtil.getString(R.string.click_like)
        }
    }
}
