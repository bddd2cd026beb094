/*
 * Shows the full list of replies under one comment. The name and the content are built as separate
 * spans. The name is a 14 sp bold nickname, plus a badge when the reply is by the feed poster. The
 * content may start with a grey reply label and the target's bold nickname. Taps on more, delete
 * and the content reach the host through child clicks, and deleteComment removes a reply by its
 * sub-comment id.
 */
package com.telnono.dyn.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.dyn.view.AvatarPhotoImageView
import com.telnono.my.R
import com.uni.top.common.bean.FeedSubCommentVo
import com.uni.top.common.util.DateHelper
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

class CommentReplyAdapter : BaseQuickAdapter<FeedSubCommentVo, BaseViewHolder>(R.layout.my_item_recycle_comment_reply) {

    /**
     * Public and writable, but convert here does not read it.
     */
    var feedPoster = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.tv_more,R.id.tv_delete,R.id.tv_comment2)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: FeedSubCommentVo) {

        // The font size is given in pixels converted from 14 sp, unlike Comment2Adapter, which
        // sets no size.
        val builder1 = SpanUtils.with(null)
            .append(item.nickname ?: "")
            .setForegroundColor(XQUIUtil.getColor(R.color.color_05091B))
            .setFontSize(XQUIUtil.sp2px(14f))
            .setBold()
            .append(" ")
        // The badge depends on the item's own feedPoster flag, not on this adapter's field.
        if (item.feedPoster == 1) {
            builder1.appendImage(R.drawable.ic_d_comment_au)
                .append(" ")
        }
        val nameSpanBuilder = builder1.create()

        val builder = SpanUtils.with(null)
        // The reply prefix is added only when a target nickname is present. Otherwise the content
        // stands alone.
        if (!item.replyNickname.isNullOrEmpty()) {
            builder.append(XQUIUtil.getString(R.string.replay))
                .setForegroundColor(XQUIUtil.getColor(R.color.color_999999_fixed))
                .append(" ")
                .append(item.replyNickname + ":")
                .setForegroundColor(XQUIUtil.getColor(R.color.color_05091B))
                .setBold()
                .append(" ")
        }
        val contentBuilder = builder
            .append(item.content ?: "")
            .create()

        holder.setText(R.id.tv_name, nameSpanBuilder)
            .setText(R.id.tv_comment, contentBuilder)
            .setText(R.id.tv_time, DateHelper.getTimeRelease(item.createTime))
            .setGone(R.id.tv_delete,true)

        GlideUtils.loadAvatar(context, item.photo, holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<AvatarPhotoImageView>(R.id.iv_avatar).userId = item.userId
    }

    /**
     * Matches on commentSubId, the reply's own id, then removes it and notifies the index counted
     * so far.
     */
    fun deleteComment(commentId: Int){
        var position = 0
        for (c in data){
            if (c.commentSubId == commentId){
                data.remove(c)
                break
            }
            position++
        }
        notifyItemRemoved(position)
    }

}
