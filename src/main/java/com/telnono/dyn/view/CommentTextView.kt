/*
 * A comment button with a left icon and 8dp padding, whose text shows either a count or the
 * comment string.
 */
package com.telnono.dyn.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telnono.my.R
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

/**
 * @Description: 评论按钮
 */
@SuppressLint("AppCompatCustomView")
class CommentTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    init {
        compoundDrawablePadding = XQUIUtil.dip2px(8)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d_comment, 0, 0, 0)
    }

    /**
     * 设置评论状态
     */
    fun setCommentStatus(commentNum: Int) {
        // Zero or negative counts show the comment string.
        text = if (commentNum > 0) {
            getNum(commentNum)
        } else {
            XQUIUtil.getString(R.string.comment)
        }
    }

    /**
     * Counts above 999 are divided by 1000 and then given a k suffix, so 1500 passes 1.5 to
     * formatPointOne; 999 stays "999".
     */
    private fun getNum(commentNum: Int) =
        if (commentNum > 999) "${XQUnitUtils.formatPointOne(commentNum / 1000F)}k" else commentNum.toString()
}
