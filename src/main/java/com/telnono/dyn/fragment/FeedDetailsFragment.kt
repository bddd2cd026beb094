/*
 * Shows the summary of one feed bean passed in as a parcelable: title, calories, reps, volume in
 * the user's weight unit, action and group counts, joined users and sync time. getInstant stores
 * the bean in the arguments under "data". onFragmentFirstVisible reads it back and fills the
 * binding on first visibility; initData does nothing. Tapping the join count forwards to the
 * avatar list, whose click opens the joined-user screen for the workout mode id, and feeds of type
 * 1 hide most of these views.
 */
package com.telnono.dyn.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.telnono.dyn.JoinUserActivity
import com.telnono.my.R
import com.telnono.my.databinding.MyFragmentFeedDetailsCenterBinding
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.avatarListLayout
import com.yj.ui.base.fragment2.binding.BaseBindingListFragment2
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

class FeedDetailsFragment :
    BaseBindingListFragment2<MyFragmentFeedDetailsCenterBinding>(MyFragmentFeedDetailsCenterBinding::inflate) {


    override fun initData() {

    }

    override fun onFragmentFirstVisible() {
        arguments?.let {
            val data = it.getParcelable<FeedDataBean?>("data")

            // With no arguments or no bean, nothing is bound and the views keep their layout
            // defaults.
            data?.apply {
                viewBinding.tvTitle.text = feedName
                viewBinding.tvKcal.text = XQUnitUtils.formatPoint1(totalCalorie)
                viewBinding.tvReps.text = totalWorkoutNum.toString()
                viewBinding.tvVolume.text = StrengthUnitUtils.getKgToLbStr(totalCapacity)
                StrengthUnitUtils.setKgOrLbStrUnit(viewBinding.tvKgUnit)
                // Reading the chain, each appended piece is followed by its styling: the action
                // count bold at 15sp, its label at 12sp, a bold dot, the bold group count at 15sp,
                // a plain space, then the group label at 10sp; for 5 actions and 3 groups it reads
                // 5, label, ·, 3, space, label.
                val str = XQSpannableStringUtils.getBuilder(actionNum.toString())
                    .setBold().setTextSize(XQUIUtil.sp2px(15f))
                    .append(XQUIUtil.getString(R.string.a_action3))
                    .setTextSize(XQUIUtil.sp2px(12f)).append("·").setBold()
                    .setTextSize(XQUIUtil.sp2px(15f))
                    .append(groupNum.toString()).setBold()
                    .setTextSize(XQUIUtil.sp2px(15f)).append(" ")
                    .append(XQUIUtil.getString(R.string.group))
                    .setTextSize(XQUIUtil.sp2px(10f))
                    .create()
                viewBinding.tvActionGroup.text = str
                // A null or empty photo list hides the avatars and the count but keeps their
                // space, and avatarListLayout below still runs with that list.
                if (getJoinUserPhotoList().isNullOrEmpty()) {
                    viewBinding.avatarList.visibility = View.INVISIBLE
                    viewBinding.tvJoinNum.visibility = View.INVISIBLE
                }
                viewBinding.avatarList.avatarListLayout(getJoinUserPhotoList())
                viewBinding.tvJoinNum.text =
                    String.format(XQUIUtil.getString(R.string.add_join_num), joinUserNum)

                // feedSyncDate is treated as epoch milliseconds and formatted with the pattern
                // held in the string resource.
                viewBinding.tvCreateTime.text = TimeUtils.millis2String(
                    feedSyncDate,
                    XQUIUtil.getString(R.string.format_time_flag5)
                )


                viewBinding.tvJoinNum.onClickDelay {
                    viewBinding.avatarList.performClick()
                }

                viewBinding.avatarList.onClickDelay {
                    // 隐藏状态 不触发点击
                    if (viewBinding.avatarList.visibility == View.GONE) {
                        return@onClickDelay
                    }
                    startActivity(Intent(mContext, JoinUserActivity::class.java).apply {
                        putExtra("id", workoutModeId)
                    })
                }
                // This runs after the listeners are set; the GONE it puts on the avatar list is
                // the state the click guard above checks, whereas INVISIBLE from the empty-list
                // case does not trip it.
                if (feedType == 1) {
                    viewBinding.tvTitle.visibility = View.GONE
                    viewBinding.llData.visibility = View.GONE
                    viewBinding.tvActionGroup.visibility = View.GONE
                    viewBinding.avatarList.visibility = View.GONE
                    viewBinding.tvJoinNum.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        fun getInstant(data: FeedDataBean): FeedDetailsFragment {
            return FeedDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }
}
