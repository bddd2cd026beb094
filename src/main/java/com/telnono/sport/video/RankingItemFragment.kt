/*
 * Turns socket frames posted on the "call_all_data" bus into the ranking list, the total and the
 * user's own row, and opens a detail panel for a tapped row. Each string passes through onMessage,
 * which keeps only parsed "getRank" frames. showDetail stores the tapped user and loads their
 * follow status into detailFollowStatus. onDetailButton reads both, so it only acts after a row
 * has been opened. The close button first hides an open detail panel, and asks the host through
 * mCall only when the panel is already hidden.
 */
package com.telnono.sport.video

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.common.soket.BaseMessage
import com.telnono.action.databinding.ActionFragmentRankingBinding
import com.telnono.sport.video.adapter.RankingItemAdapter
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.RankingData
import com.uni.top.common.bean.RankingItemData
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.fragment.binding.BaseBindingFragment
import com.yj.util.onClickDelay

/**
 * The live class ranking, refreshed by the socket's "getRank" answers (LiveConnectSocket asks
 * every 4 s): everyone's place, my own row and the total. A row opens that user's figures, with
 * follow, or share for my own (the host posts the record and shares it). mRank is my current place.
 */
class RankingItemFragment : BaseBindingFragment<ActionFragmentRankingBinding>(ActionFragmentRankingBinding::inflate) {

    var mRank = 0
        private set

    private var mCall: (() -> Unit)? = null
    private var mShareCall: (() -> Unit)? = null

    /** The host shows or hides this ranking (the close button asks it to hide). */
    fun setMCall(call: () -> Unit) {
        mCall = call
    }

    /** The host posts this class's record and opens its share page. */
    fun setMShareCall(call: () -> Unit) {
        mShareCall = call
    }

    private val mAdapter = RankingItemAdapter()
    private val repository by lazy { CommonRepository(bindToLifecycle()) }
    /**
     * Set by showDetail and read by onDetailButton; it stays null until a row is tapped, so the
     * detail button does nothing before then.
     */
    private var detailUser: RankingItemData? = null
    /**
     * Starts at 0. It changes only when a getFollowStatus or setFollowStatus answer arrives, and
     * it is sent unchanged in the next FollowRequest.
     */
    private var detailFollowStatus = 0

    override fun initView() {
        viewBinding.rankingRecycle.adapter = mAdapter
        viewBinding.rankingDetail.visibility = View.GONE
        mAdapter.setOnItemClickListener { _, _, position -> showDetail(mAdapter.data[position]) }
        viewBinding.rankingCloseIv.onClickDelay {
            if (viewBinding.rankingDetail.visibility == View.VISIBLE) {
                viewBinding.rankingDetail.visibility = View.GONE
            } else {
                mCall?.invoke()
            }
        }
        viewBinding.rankingDetail.viewBinding.userFollow.onClickDelay { onDetailButton() }
        // The observer is tied to this fragment's lifecycle, so frames stop arriving once it is
        // destroyed.
        LiveEventBus.get("call_all_data", String::class.java).observe(this) { onMessage(it) }
    }

    override fun initData() {
    }

    private fun onMessage(message: String?) {
        val type = object : TypeToken<BaseMessage<RankingData>>() {}.type
        // A message that is not valid JSON gives a null frame instead of throwing, and the
        // dataType check below then drops it.
        val frame = runCatching { GsonUtils.fromJson<BaseMessage<RankingData>>(message, type) }.getOrNull()
        if (frame?.dataType != "getRank") return
        val data = frame.data ?: return
        mAdapter.setList(data.liveCourseUserVoList)
        viewBinding.rankingTotalTv.text = data.totalRank.toString()
        // Without a myselfRank, mRank and the own row keep their previous values.
        data.myselfRank?.let { me ->
            mRank = me.rank
            viewBinding.inc.apply {
                rankingNum.text = me.rank.toString()
                rankingName.text = me.nickname
                // Seconds are rounded up to whole minutes. For example, 61 s gives 120 / 60 = 2,
                // 60 s gives 119 / 60 = 1 and 0 s gives 0.
                rankingTime.text = String.format(RankingItemAdapter.FORM_FLAG, (me.totalWorkoutDuration + 59) / 60)
                rankingKg.text = StrengthUnitUtils.getKgToLbStr(me.totalCapacity)
                GlideUtils.loadAvatar(mContext, me.photo, rankingAvatar)
            }
        }
    }

    private fun showDetail(user: RankingItemData) {
        detailUser = user
        viewBinding.rankingDetail.visibility = View.VISIBLE
        viewBinding.rankingDetail.setSportData(user)
        // No follow-status request is made for the user's own row.
        if (user.userId == UserUtil2.userId) {
            viewBinding.rankingDetail.setGonFollowButton()
        } else {
            viewBinding.rankingDetail.setLoading()
            repository.getFollowStatus(user.userId, UserUtil2.userId) {
                detailFollowStatus = it
                viewBinding.rankingDetail.setFollowStatus(it)
            }
        }
    }

    /** My own row shares this class's record; another user's is followed or unfollowed. */
    private fun onDetailButton() {
        val user = detailUser ?: return
        if (user.userId == UserUtil2.userId) {
            mShareCall?.invoke()
            return
        }
        viewBinding.rankingDetail.setLoading()
        // The reply's followStatus replaces detailFollowStatus and becomes the value sent by the
        // next tap.
        repository.setFollowStatus(FollowRequest(user.userId, UserUtil2.userId, detailFollowStatus), false) {
            detailFollowStatus = it.followStatus
            viewBinding.rankingDetail.setFollowStatus(it.followStatus)
        }
    }

    companion object {
        private const val KEY_WATCH_RECODE_ID = "watchRecodeId"

        fun getInstant(watchRecodeId: Int): RankingItemFragment = RankingItemFragment().apply {
            arguments = Bundle().apply { putInt(KEY_WATCH_RECODE_ID, watchRecodeId) }
        }
    }
}
