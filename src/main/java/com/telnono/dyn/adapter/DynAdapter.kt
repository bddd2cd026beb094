/*
 * Binds workout feed posts into a paged list, switching one item layout between two forms by
 * feedType. Type 1 shows a formatted sync date and block ll_b2. Other types show action and group
 * counts, joiner avatars, stats and block ll_b1. Calories, reps and volume are each built as a
 * span with a bold 15 sp number and a smaller unit. setLikeStatus, deleteFeed and setFollowStatus
 * change items in data and notify the list, so the next convert redraws those rows from the
 * updated beans.
 */
package com.telnono.dyn.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.dyn.view.CommentTextView
import com.telnono.dyn.view.LikeTextView
import com.telnono.my.R
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.LikePar
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.avatarListLayout
import com.uni.top.common.wiget.FollowStatusButton
import com.uni.top.common.wiget.SDAvatarListLayout
import com.yj.glide.GlideUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils

/**
 * When true, the follow button is hidden on every post.
 */
class DynAdapter(private val isMyPage: Boolean = false) : BaseQuickAdapter<FeedDataBean, BaseViewHolder>(R.layout.my_item_recycle_tran_model2),
    LoadMoreModule {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Taps on like, delete, comment and follow go to the adapter's child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.tv_like, R.id.iv_delete, R.id.tv_comment,R.id.bt_follow)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: FeedDataBean) {

        val repsGroup: CharSequence
        // Type 1 shows the sync date in the flag5 format. Other types build the count line. For
        // example, actionNum 5 and groupNum 3 give a bold 15 sp "5", the 12 sp action label, a
        // bold "·", a bold 15 sp "3", a space, and the 10 sp group label.
        if (item.feedType == 1){
            val date = TimeUtils.millis2String(item.feedSyncDate, XQUIUtil.getString(R.string.format_time_flag5))
            repsGroup = date
        }else{
            repsGroup = XQSpannableStringUtils.getBuilder(item.actionNum.toString()).setBold()
                .setTextSize(XQUIUtil.sp2px(15f))
                .append(XQUIUtil.getString(R.string.a_action3))
                .setTextSize(XQUIUtil.sp2px(12f))
                .append("·")
                .setBold()
                .setTextSize(XQUIUtil.sp2px(15f))
                .append(item.groupNum.toString()).setBold()
                .setTextSize(XQUIUtil.sp2px(15f))
                .append(" ")
                .append(XQUIUtil.getString(R.string.group)).setTextSize(XQUIUtil.sp2px(10f))
                .create()
        }


        // The calorie total goes through formatPoint1, followed by a space and a 10 sp "kcal".
        val kcal1 = XQSpannableStringUtils.getBuilder(XQUnitUtils.formatPoint1(item.totalCalorie))
            .setBold()
            .setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append("kcal")
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()
        val kcalSpan = XQSpannableStringUtils.getBuilder(item.totalWorkoutNum.toString())
            .setBold().setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append(XQUIUtil.getString(com.uni.top.common.R.string.reps))
            .setTextSize(XQUIUtil.sp2px(10f))
            .create()


        // The volume string comes from getKgToLbStr, and its unit from getKgOrLbStrUnit, so the
        // number and the label are taken from the same helper.
        val volume = XQSpannableStringUtils.getBuilder(StrengthUnitUtils.getKgToLbStr(item.totalCapacity))
            .setBold().setTextSize(XQUIUtil.sp2px(15f))
            .append(" ")
            .append(StrengthUnitUtils.getKgOrLbStrUnit())
            .setTextSize(XQUIUtil.sp2px(12f))
            .create()

        holder.setText(R.id.tv_reps_group, repsGroup)
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_dsc, item.feedName)
            .setText(R.id.tv_dsc2, item.feedName)
            .setText(R.id.tv_kcal, kcal1)
            .setText(R.id.tv_reps, kcalSpan)
            .setText(R.id.tv_volume_value, volume)
            .setText(R.id.tv_add_num, String.format(XQUIUtil.getString(R.string.add_join_num), item.joinUserNum))
            .setText(R.id.tv_create_time, TimeUtils.millis2String(item.feedSyncDate, XQUIUtil.getString(R.string.format_time_flag5)))
            .setText(R.id.tv_create_time2, TimeUtils.millis2String(item.feedSyncDate, XQUIUtil.getString(R.string.format_time_flag5)))
            .setGone(R.id.iv_delete, UserUtil2.getUserId() != item.userId)
            .setVisible(R.id.tv_add_num, item.joinUserNum > 0)
            .setGone(R.id.tv_create_time, item.feedType == 1)
            .setGone(R.id.dsc_avatar_list, item.feedType == 1)
            .setGone(R.id.bt_model, item.feedType == 1)
            .setGone(R.id.ll_data, item.feedType == 1)
            .setGone(R.id.tv_reps_group, item.feedType == 1)
            .setGone(R.id.ll_b1, item.feedType == 1)
            .setGone(R.id.ll_b2, item.feedType != 1)
            .setGone(R.id.tv_dsc, item.feedType == 1)
            .setGone(R.id.bt_follow, !(UserUtil2.getUserId()!=item.userId && !isMyPage))


        // Visibility is reset to VISIBLE first, because a recycled holder may still be INVISIBLE
        // from an earlier item with no joiners. Zero joiners then makes the list INVISIBLE, which
        // keeps its space.
        if (item.feedType != 1) {
            val dscAvatarList = holder.getView<SDAvatarListLayout>(R.id.dsc_avatar_list)
            dscAvatarList.visibility = View.VISIBLE
            dscAvatarList.avatarListLayout(item.getJoinUserPhotoList())
            if (item.joinUserNum == 0) {
                dscAvatarList.visibility = View.INVISIBLE
            }
        }

        holder.getView<LikeTextView>(R.id.tv_like).setLikeStatus(item.feedLiked, item.feedLikeNum)
        holder.getView<CommentTextView>(R.id.tv_comment).setCommentStatus(item.commentNum)
        holder.getView<FollowStatusButton>(R.id.bt_follow).setFollowStatus(item.followStatus)

        val imageView = holder.getView<ImageView>(R.id.iv_cover)
        GlideUtils.loadAvatar(context, item.getCoverUrl(), imageView)

        val avatar = holder.getView<ImageView>(R.id.iv_avatar)
        GlideUtils.loadAvatar(context, item.photo, avatar)

    }

    /**
     * Finds the feed by id. Status 1 adds one like, and any other status removes one but never
     * goes below zero: an unlike on 0 stays 0. The new status is stored, and the index counted up
     * to the match is notified.
     */
    fun setLikeStatus(par: LikePar){
        var position = 0
        for (p in data){
            if (p.feedId == par.feedId) {

                var likeNum = p.feedLikeNum

                if (par.likeStatus == 1){
                    likeNum++
                }else if (likeNum > 0){
                    likeNum --
                }

                p.feedLikeNum = likeNum
                p.feedLiked = par.likeStatus
                break
            }else{
                position += 1
            }
        }

        notifyItemChanged(position)
    }

    /**
     * Removes the first feed with this id and notifies its index, which is the count of items
     * before it. An id no longer in the list changes nothing.
     */
    fun deleteFeed(feedId:Int){
        var position = 0
        for (p in data){
            if (p.feedId == feedId) {
                data.remove(p)
                notifyItemRemoved(position)
                break
            }
            position += 1
        }
    }

    /**
     * Every post by the followed user is updated, since one user can have several posts in the
     * list. The whole list is then redrawn because several rows may change.
     */
    fun setFollowStatus(followRequest: FollowRequest){
        for (p in data){
            if (p.userId  == followRequest.followedUserId) {
                p.followStatus = followRequest.followStatus
            }
        }
        notifyDataSetChanged()
    }
}
