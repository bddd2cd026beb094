/*
 * Holds stateless helpers for the feed screens. One builds a commenter's label as styled spannable
 * text. The other hides the soft keyboard if it is showing; the EditText's context must be a
 * SuperClassActivity, or the cast throws.
 */
package com.telnono.dyn.utils

import android.text.SpannableStringBuilder
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.telnono.my.R
import com.uni.top.common.bean.CommentDataBean
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQUIUtil

/**
 * @Description: 主页动态相关工具方法
 */
class DynUtils {
    companion object {
        /**
         * 评论名字处理
         */
        fun getCommentNickName(item: CommentDataBean): SpannableStringBuilder = SpanUtils.with(null)
            .append(item.nickname ?: "")
            .setForegroundColor(XQUIUtil.getColor(R.color.color_05091B))
            .setFontSize(14, true)
            .setBold()
            .append(" ")
            .apply {
                // A feedPoster of exactly 1 appends a marker image after the bold name and its
                // trailing space; any other value leaves only the name and space.
                if (item.feedPoster == 1) {
                    appendImage(R.drawable.ic_d_comment_au)
                }
            }.create()

        /**
         * 判断软键盘是否可见，并隐藏
         */
        fun isSoftInputVisible(edit: EditText): Boolean =
            if (KeyboardUtils.isSoftInputVisible(edit.context as SuperClassActivity)) {
                // The keyboard is hidden only when it was visible, and true reports that a hide
                // happened.
                KeyboardUtils.hideSoftInput(edit)
                true
            } else {
                false
            }
    }
}
