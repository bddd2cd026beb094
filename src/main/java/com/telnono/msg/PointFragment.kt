/*
 * Displays one period's point ranking: the user's own entry in a header, the first three ranked
 * entries on a podium, and the rest in a list. initView reads the period type from the arguments
 * and attaches the adapter, initData asks the view model for that type, and the observer on
 * pointRankData fills the header, hands the period's list to the adapter, then moves the leading
 * entries to the podium. The adapter and type belong to each instance, so every page keeps its own
 * list.
 */
package com.telnono.msg

import android.os.Bundle
import com.telnono.my.databinding.MsgFragmentPointBinding
import com.yj.glide.GlideUtils
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.util.dp

class PointFragment : BaseMVVMBindingFragment<MessageViewModel, MsgFragmentPointBinding>(MsgFragmentPointBinding::inflate) {
    companion object {

        const val TYPE1 = 1
        const val TYPE2 = 2
        const val TYPE3 = 3
        const val TYPE4 = 4

        /**
         * Stores the period under the "type" key, which initView reads back; only TYPE1 to TYPE4
         * match a branch in the observer.
         */
        fun getInstance(type: Int): PointFragment {
            val fragment = PointFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter = PointRankAdapter()
    private var type = 0
    override fun initViewModelBindUi() {
        // The data carries a separate own-entry field and list field for each period, and the when
        // picks the pair for this fragment's type.
        viewModel.pointRankData.observe(this) {
            viewBinding.run {
                when (type) {
                    TYPE1 -> {
                        val month = it.monthMyself
                        GlideUtils.run { loadAvatar(mContext, month?.photo, ivAvatar) }
                        tvName.text = month?.nickname
                        tvPoint.text = month?.points.toString()

                        mAdapter.setList(it.month)
                    }

                    TYPE2 -> {
                        val quarter = it.quarterMyself
                        GlideUtils.run { loadAvatar(mContext, quarter?.photo, ivAvatar) }
                        tvName.text = quarter?.nickname
                        tvPoint.text = quarter?.points.toString()

                        mAdapter.setList(it.quarter)
                    }

                    TYPE3 -> {
                        val halfYear = it.halfYearMyself
                        GlideUtils.run { loadAvatar(mContext, halfYear?.photo, ivAvatar) }
                        tvName.text = halfYear?.nickname
                        tvPoint.text = halfYear?.points.toString()

                        mAdapter.setList(it.halfYear)
                    }

                    TYPE4 -> {
                        val year = it.yearMyself
                        GlideUtils.run { loadAvatar(mContext, year?.photo, ivAvatar) }
                        tvName.text = year?.nickname
                        tvPoint.text = year?.points.toString()

                        mAdapter.setList(it.year)
                    }
                }

                // Up to three leading entries move to the podium views and are cut from the
                // adapter's backing list, so the list starts at the fourth rank; with five
                // entries, three go to the podium and two stay in the list. Clearing a subList
                // changes the list without the adapter's own notifications, so
                // notifyDataSetChanged follows each cut.
                val data = mAdapter.data
                if (data.isNotEmpty() && data.size >= 3) {
                    GlideUtils.run {
                        loadAvatar(mContext, data[0].photo, ivAvatar1)
                        loadAvatar(mContext, data[1].photo, ivAvatar2)
                        loadAvatar(mContext, data[2].photo, ivAvatar3)
                    }
                    tvName1.text = data[0].nickname
                    tvName2.text = data[1].nickname
                    tvName3.text = data[2].nickname
                    tvPoint1.text = data[0].points.toString()
                    tvPoint2.text = data[1].points.toString()
                    tvPoint3.text = data[2].points.toString()
                    mAdapter.data.subList(0, 3).clear()

                    mAdapter.notifyDataSetChanged()
                } else if (data.isNotEmpty() && data.size >= 2) {
                    GlideUtils.run {
                        loadAvatar(mContext, data[0].photo, ivAvatar1)
                        loadAvatar(mContext, data[1].photo, ivAvatar2)
                    }
                    tvName1.text = data[0].nickname
                    tvName2.text = data[1].nickname
                    tvPoint1.text = data[0].points.toString()
                    tvPoint2.text = data[1].points.toString()
                    mAdapter.data.subList(0, 2).clear()

                    mAdapter.notifyDataSetChanged()
                } else if (data.size == 1) {
                    GlideUtils.run { loadAvatar(mContext, data[0].photo, ivAvatar1) }
                    tvName1.text = data[0].nickname
                    tvPoint1.text = data[0].points.toString()
                    mAdapter.data.subList(0, 1).clear()

                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        // Missing arguments or a missing key give 0.
        type = arguments?.getInt("type", 0) ?: 0

        viewBinding.recycler.adapter = mAdapter

        // Values past the range are clamped, so a scrollY of twice dp(160) gives a ratio of 2 and
        // an alpha of 1.
        viewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = (scrollY.toFloat() / dp(160)) // 计算透明度，当 scrollY 为 0 时 alpha 为 0，当 scrollY >= dp(160) 时 alpha 为 1
            viewBinding.viewBg.alpha = alpha.coerceIn(0f, 1f)
        }
    }

    override fun initData() {
        // Sends the type read in initView; if this ran earlier, type would still be 0.
        viewModel.getPointRank(type)
    }


}
