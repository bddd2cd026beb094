/*
 * Renders each reply in the nested preview as one styled line. getSpannable builds the bold
 * nickname prefix, with a badge image when the reply comes from the feed poster. convert then
 * appends either the content alone, or a "reply" label, the target's bold nickname with a colon,
 * and the content.
 */
package com.telnono.dyn.adapter

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.FeedSubCommentVo
import com.yj.util.XQUIUtil

class Comment2Adapter : BaseQuickAdapter<FeedSubCommentVo, BaseViewHolder>(R.layout.my_item_recycle_comment2) {

    override fun convert(holder: BaseViewHolder, item: FeedSubCommentVo) {


        var s: SpannableStringBuilder ?
        if (item.replyNickname.isNullOrEmpty()){

            // With no reply target, the prefix is followed directly by the content in the body
            // color. Null content appends as an empty string.
            s =  getSpannable(item).append(item.content ?: "")
                .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                .create()
        }else{
            // With a target the line reads prefix, grey reply label, bold target nickname and
            // colon, then the content.
            s = getSpannable(item)
                .append(" ")
                .append(XQUIUtil.getString(R.string.replay))
                .setForegroundColor(XQUIUtil.getColor(R.color.color_999999_fixed))
                .append(" ")
                .append(item.replyNickname + ":")
                .setForegroundColor(XQUIUtil.getColor(R.color.color_05091B))
                .setBold()
                .append(" ")
                .append(item.content ?: "")
                .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                .create()
        }



        holder.setText(R.id.tv_comment, s)

    }

    /**
     * The colon follows the nickname only for non-posters, because the poster gets the badge image
     * instead. For example, "Ann: hi" becomes "Ann [badge] hi". No TextView is passed to
     * SpanUtils.with.
     */
    private fun getSpannable(item: FeedSubCommentVo):SpanUtils{
        val pos = if (item.feedPoster == 1) {
            ""
        } else {
            ":"
        }
        val spanUtils =  SpanUtils.with(null)
            .append((item.nickname ?: "") + pos)
            .setForegroundColor(XQUIUtil.getColor(R.color.color_05091B))
            .setBold()
            .append(" ")
        if (item.feedPoster == 1) {
            spanUtils.appendImage(R.drawable.ic_d_comment_au)
                .append(" ")
        }
        return spanUtils
    }

}
