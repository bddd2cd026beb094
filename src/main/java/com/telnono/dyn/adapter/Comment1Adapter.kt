/*
 * Shows top-level comments in a paged list: name, text, relative time, avatar, and a nested list
 * that previews at most two replies drawn by Comment2Adapter. Taps on the reply area, more and
 * delete are registered so the adapter's child-click listener can handle them. deleteComment drops
 * one comment by id and animates its removal.
 */
package com.telnono.dyn.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.dyn.utils.DynUtils
import com.telnono.dyn.view.AvatarPhotoImageView
import com.telnono.dyn.view.CommentTextView
import com.telnono.my.R
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.FeedSubCommentVo
import com.uni.top.common.util.DateHelper
import com.yj.glide.GlideUtils

class Comment1Adapter : BaseQuickAdapter<CommentDataBean, BaseViewHolder>(R.layout.my_item_recycle_comment1),
    LoadMoreModule {

    /**
     * Public and writable, but convert here does not read it.
     */
    var feedPoster = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered while holders are created, so the child-click listener set on this adapter
        // receives taps on these views in every row.
        addChildClickViewIds(R.id.child_ll, R.id.tv_more,R.id.tv_delete)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: CommentDataBean) {
        val name = DynUtils.getCommentNickName(item)
        holder.setText(R.id.tv_name, name)
            .setText(R.id.tv_comment, item.content)
            .setText(R.id.tv_time, DateHelper.getTimeRelease(item.createTime))
            .setText(R.id.tv_reply, StringUtils.getString(R.string.look_all_comment, item.subCommentNum))
            .setGone(R.id.tv_delete,true)
            .setGone(R.id.tv_reply, item.subCommentNum <= 2)


        GlideUtils.loadAvatar(context, item.photo, holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<CommentTextView>(R.id.tv_comment2).setCommentStatus(item.subCommentNum)
        holder.getView<AvatarPhotoImageView>(R.id.iv_avatar).userId = item.userId

        val recycle = holder.getView<RecyclerView>(R.id.rv_recycle)
        // The reply list sits inside a row of a scrolling list, so scrolling stays with the outer
        // list.
        recycle.isNestedScrollingEnabled = false
        if (item.subCommentNum == 0) {
            recycle.visibility = View.GONE
        } else {
            recycle.visibility = View.VISIBLE
            // A fresh Comment2Adapter is made on each bind, so a recycled row never keeps the
            // replies of its previous comment.
            val adapter = Comment2Adapter()

            // A null reply list becomes empty. Two or more replies keep only the first two through
            // subList, which is a view backed by the bean's list. Fewer are used as they are.
            val l: List<FeedSubCommentVo>? = if (item.getSubCommentVos() == null) {
                ArrayList()
            } else if (item.getSubCommentVos()!!.size >= 2) {
                item.getSubCommentVos()?.subList(0, 2)
            } else {
                item.getSubCommentVos()
            }
            adapter.setList(l)
            recycle.adapter = adapter
        }


    }

    /**
     * Counts items until the first comment with this id, removes it, then notifies that index.
     */
    fun deleteComment(commentId: Int) {
        var position = 0
        for (c in data) {
            if (c.getCommentId() == commentId) {
                data.remove(c)
                break
            }
            position++
        }
        notifyItemRemoved(position)
    }

}
