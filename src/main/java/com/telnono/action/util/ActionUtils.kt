/*
 * Gathers view helpers for the action and sport screens: styling tab titles, building toolbar
 * buttons, copying plan fields between beans, filling a four-field countdown and laying out the
 * sport screen for the current orientation. The helpers live in the companion and keep no state of
 * their own. The landscape layout runs in stages: setLanAndPorAdapter first sets the margins it
 * can compute from the stored notch height, then posts adjustLandscapeMargins to run after layout
 * so it can read measured sizes, and that step in turn posts adjustChartMargins once the data
 * panel has been measured.
 */
package com.telnono.action.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.common.xq.widget.tabbar.vertical.TabView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telnono.action.ActionEditActivity
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivitySport2Binding
import com.telnono.action.databinding.ActionCountDownViewBinding
import com.telnono.action.databinding.ActionIncludeSportTopTitleBinding
import com.telnono.sport.tran.SportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.DateHelper
import com.yj.util.XQMmKvUtil
import com.yj.util.XQUIUtil

class ActionUtils {
    companion object {

        /**
         * 设置 TabView 标题样式
         */
        fun setTextStyle(viewGroup: ViewGroup) {
            // Only two levels are searched: direct LinearLayout children of viewGroup, then their
            // direct TabView children, and anything else is skipped. Each title gets new
            // wrap-width, full-height frame params with a 21dp start margin and start gravity,
            // plus a bold typeface.
            val tabCount = viewGroup.childCount
            for (i in 0..<tabCount) {
                val tabView = viewGroup.getChildAt(i)
                if (tabView == null) continue
                if (tabView !is LinearLayout) continue
                val linearLayout = tabView as LinearLayout
                val childCount = linearLayout.childCount
                for (childIndex in 0..<childCount) {
                    val childAt = linearLayout.getChildAt(childIndex)
                    if (childAt !is TabView) continue

                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    params.setMargins(XQUIUtil.dip2px(21), 0, 0, 0)
                    params.gravity = Gravity.START
                    childAt.titleView.setLayoutParams(params)
                    childAt.titleView.setTypeface(Typeface.DEFAULT_BOLD)
                }

            }
        }

        /**
         * 添加动作的保存
         */
        fun getAddActionView(
            mContext: Context,
            click: (View) -> Unit
        ): TextView {
            // No layout params are set, so the parent's defaults apply; the click lambda receives
            // the clicked view.
            val mTvAdd = TextView(mContext)
            mTvAdd.text = XQUIUtil.getString(R.string.save)
            mTvAdd.setTextSize(12f)
            mTvAdd.setTextColor(XQUIUtil.getColor(R.color.white_fixed))
            val dp15 = XQUIUtil.dip2px(15)
            mTvAdd.setPadding(dp15, 0, dp15, 0)
            mTvAdd.setOnClickListener {
                click(it)
            }
            return mTvAdd
        }

        /**
         * 添加训练的图片按钮
         */
        fun getAddModelView(
            mContext: Context,
            click: (View) -> Unit
        ): View {
            val viewImage = ImageView(mContext)
            // The image is a 38dp square with 8dp side margins; these are LinearLayout params, so
            // this sizing is meant for a LinearLayout parent.
            val margins = LinearLayout.LayoutParams(
                XQUIUtil.dip2px(38f),
                XQUIUtil.dip2px(38f),
            )
            margins.setMargins(XQUIUtil.dip2px(8), 0, XQUIUtil.dip2px(8f), 0)
            margins.gravity = Gravity.CENTER
            viewImage.layoutParams = margins
            viewImage.setImageResource(R.drawable.ic_add36)
            viewImage.setOnClickListener {
                click(it)
            }
            return viewImage
        }



        fun setModifyActionData(
            arguments: ActionListDataBean?,
            actionSkBean: ActionListDataBean
        ) {
            // A null source leaves actionSkBean untouched. The source@ label lets this@source name
            // the source bean, while unqualified names inside the inner run resolve to
            // actionSkBean's properties, so each line copies one field across; properties not
            // listed keep their current values.
            arguments?.run source@{
                actionSkBean.run {
                    workoutModeId = this@source.workoutModeId
                    sequence = this@source.sequence
                    modeName = this@source.modeName
                    modeId = this@source.modeId
                    workoutModeDetailId = this@source.workoutModeDetailId

                    weightSet = this@source.weightSet
                    groupNum = this@source.groupNum

                    workoutWeight = this@source.workoutWeight
                    workoutNum = this@source.workoutNum

                    holdTime = this@source.holdTime
                    weightSet = this@source.weightSet
                    restTime = this@source.restTime

                    femaleStartWeight = this@source.femaleStartWeight
                    maleStartWeight = this@source.maleStartWeight

                }
            }

        }


        /**
         * 设置建立倒计时
         */
        fun setDownCountView(vb: ActionCountDownViewBinding, totalSecond: Int) {
            // The result of formatSplitTime must have at least four entries; the first four are
            // shown in order, one per text view.
            val formatSplitTime = DateHelper.formatSplitTime(totalSecond)
            vb.tvStageTime1.text = formatSplitTime[0].toString()
            vb.tvStageTime2.text = formatSplitTime[1].toString()
            vb.tvStageTime3.text = formatSplitTime[2].toString()
            vb.tvStageTime4.text = formatSplitTime[3].toString()
        }


        /**
         * 处理不同横竖屏的自适应
         */
        fun setLanAndPorAdapter(vb: ActionIncludeSportTopTitleBinding, act: SportActivity) {
            // The notch height is read once here and passed down as the offset that the posted
            // steps use.
            val topMt = XQMmKvUtil.getNotchScreenHeight()
            val isLandscape =
                act.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // In landscape the status bar is hidden and both left zones are shifted by the notch
            // height; the data panel gets the notch plus 30dp at its start and 30dp at its end.
            // These casts require each view's parent to be a FrameLayout, or they throw.
            if (isLandscape) {
                ImmersionBar.with(act).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
                val binding = act.viewBinding
                val oldLayoutParams = binding.leftZone.layoutParams as FrameLayout.LayoutParams
                oldLayoutParams.marginStart = XQMmKvUtil.getNotchScreenHeight()
                binding.leftZone.layoutParams = oldLayoutParams
                val layoutParams2 = binding.leftZone2.layoutParams as FrameLayout.LayoutParams
                layoutParams2.marginStart = XQMmKvUtil.getNotchScreenHeight()
                binding.leftZone2.layoutParams = layoutParams2
                val layoutParams4 = binding.data2.dataLl2.layoutParams as FrameLayout.LayoutParams
                layoutParams4.marginStart =
                    XQMmKvUtil.getNotchScreenHeight() + XQUIUtil.dip2px(30f)

                layoutParams4.marginEnd = XQUIUtil.dip2px(30f)
                binding.data2.dataLl2.layoutParams = layoutParams4
                // The two nested posts defer adjustLandscapeMargins until after the title bar and
                // left zone are laid out, because it reads their measured height and width, which
                // could still be 0 if read right away.
                vb.root.post {
                    binding.leftZone.post {
                        adjustLandscapeMargins(binding, vb, topMt, act)

                    }
                }

            } else {
                // In portrait the title bar is fitted below the status bar and dark status-bar
                // icons are requested.
                val activity: Activity = act
                ImmersionBar.setTitleBar(activity, vb.root)
                ImmersionBar.with(act).statusBarDarkFont(true, 0.2f).init()
            }
        }

        private fun adjustLandscapeMargins(
            binding: ActionActivitySport2Binding,
            binding1: ActionIncludeSportTopTitleBinding,
            i: Int,
            activity: SportActivity
        ) {
            // The chart margins depend on dataLl2's measured height, so that step is posted once
            // more to run after the data panel's layout.
            binding.data2.dataLl2.post {
                adjustChartMargins(activity, i, binding, binding1)
            }
            val layoutParams5 = binding.heartView.layoutParams as FrameLayout.LayoutParams
            layoutParams5.topMargin = binding1.root.height
            binding.heartView.layoutParams = layoutParams5

            // llCheck may be absent from this binding; when it is missing, its margins are not
            // changed.
            val layoutParams =
                binding.llCheck?.layoutParams as? FrameLayout.LayoutParams
            layoutParams?.topMargin = binding1.root.height / 2
            layoutParams?.marginStart = i / 2
            binding.llCheck?.layoutParams = layoutParams

            val layoutParams2 =
                binding.tvLastGroup.layoutParams
                        as FrameLayout.LayoutParams
            // Example: a notch of 80px with 3dp equal to 9px gives a start margin of 71px, while
            // the top margin places the label just below the title bar.
            layoutParams2.marginStart = i - XQUIUtil.dip2px(3)
            layoutParams2.topMargin = binding1.root.height
            binding.tvLastGroup.layoutParams = layoutParams2
        }

        private fun adjustChartMargins(
            activity: SportActivity,
            i: Int,
            binding: ActionActivitySport2Binding,
            binding1: ActionIncludeSportTopTitleBinding
        ) {
            // The chart lives in the camera fragment; if the fragment, its binding or chartLl is
            // missing, params is null and no margins are set. Left is the notch plus twice
            // leftZone's width, top is the title bar height, right is leftZone's width plus
            // rightZone's end margin (0 without margin params), and bottom is dataLl2's height
            // plus twice its bottom margin. Example: notch 80, leftZone 200, end margin 0, title
            // 120, and a panel of 300 with bottom margin 20 give 480, 120, 200, 340.
            val params = activity.cameraFragment?.viewBinding?.chartLl?.layoutParams
                    as? FrameLayout.LayoutParams
            params?.setMargins(
                i + binding.leftZone.width * 2,
                binding1.root.height,
                binding.leftZone.width + ((binding.rightZone.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd
                    ?: 0),
                binding.data2.dataLl2.height + (((binding.data2.dataLl2.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) * 2)
            )

            activity.cameraFragment?.viewBinding?.chartLl?.layoutParams = params
        }

        fun setEditActTopViewPosition(act : ActionEditActivity) {
        }
    }
}
