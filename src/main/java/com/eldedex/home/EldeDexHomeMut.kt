/*
 * Builds a home screen block with four sections (strength test, courses, training models and
 * training plan) from one bound layout, and routes taps to other screens through ARouter paths.
 * initView binds the layout and wires the static titles and click targets. The public setters then
 * fill or hide each section as data arrives, so initView has to run before any setter because they
 * all go through vb. planId and mTargetData are the only state kept between calls, and the plan
 * click handler and the page-change callback read them later.
 */
package com.eldedex.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.home.R
import com.telnono.home.databinding.HomeEldeDexTestAndTranBinding
import com.uni.top.common.adapter.TranModelAdapter2
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.eldedex.BaseAsyncLayoutInflater
import com.eldedex.adapter.CourseHomeAdapter
import com.eldedex.home.plan.PlanChildFragment
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay

class EldeDexHomeMut(mContext: Context) : BaseAsyncLayoutInflater(mContext) {

    /**
     * Set in initView; any setter called before then throws because the lateinit property is still
     * uninitialised.
     */
    private lateinit var vb: HomeEldeDexTestAndTranBinding

    override val layoutId: Int get() {
        return R.layout.home_uni_top_test_and_tran
    }

    /**
     * Set by setMyPlanData and read at tap time by the plan card's click handler, so the detail
     * screen opens the plan set most recently.
     */
    private var planId = 0

    override fun initView(view: View) {

        vb = HomeEldeDexTestAndTranBinding.bind(view)

        vb.test.includeTitle.text = XQUIUtil.getString(R.string.strength_test)
        vb.test.includeMore.visibility = View.GONE
        vb.testLl.onClickDelay {
            JumpUtils.jumpARouter("/action/power/act")
        }

        // 15dp is used for the start, top and end padding of the course header, and its bottom
        // padding is a smaller 4dp.
        val dip2px = XQUIUtil.dip2px(15)
        // The course list and its header start hidden and are only revealed by setCourseData.
        vb.rvCourse.visibility = View.GONE
        vb.course.includeFl.visibility = View.GONE
        vb.course.includeFl.setPadding(dip2px, dip2px, dip2px, XQUIUtil.dip2px(4))
        vb.course.includeTitle.text = XQUIUtil.getString(R.string.course)
        // Opens the main activity with two int extras, presumably choosing a tab and a child tab
        // there.
        vb.course.includeMore.onClickDelay {
            ARouter.getInstance()
                .build("/mainXQPhone/main/activity")
                .withInt("key_other_open_main", 1)
                .withInt("key_other_open_main_child", 2)
                .navigation()
        }


        vb.tranModel.includeTitle.text = XQUIUtil.getString(R.string.tran_model)
        vb.tranModel.includeMore.visibility = View.GONE
        vb.tranModel.includeMore.onClickDelay {
            JumpUtils.jumpARouter("/action/more/act")
        }
        vb.homeAddTran.onClickDelay {
            JumpUtils.jumpARouter("/action/template/act")
        }


        initPlanView()
    }

    /**
     * Hides both the strength-test header and its clickable row.
     */
    fun setVis() {
        vb.test.includeFl.visibility = View.GONE
        vb.testLl.visibility = View.GONE
    }


    /**
     * A null or empty list leaves the course section untouched, so it stays hidden if it was never
     * shown.
     */
    fun setCourseData(courseData: MutableList<CourseData>?) {
        if (!courseData.isNullOrEmpty()) {
            // A new adapter is created on every call, which drops the old list and click listener.
            val adapter = CourseHomeAdapter()
            vb.rvCourse.adapter = adapter
            adapter.setList(courseData)
            // The decoration is added only once across repeated calls, and the section becomes
            // visible in this same branch, so it is revealed on the first non-empty list.
            if (vb.rvCourse.itemDecorationCount == 0) {
                vb.rvCourse.addItemDecoration(
                    CommonUtils.getDecorationStartAndEnd(
                        XQUIUtil.dip2px(7)
                    )
                )
                vb.course.includeFl.visibility = View.VISIBLE
                vb.rvCourse.visibility = View.VISIBLE
            }
            adapter.onItemClickDelay { _, _, position ->
                val item = adapter.data[position] as CourseData
                JumpUtils.jumpARouter("/action/course/act", "id", item.courseId)
            }
        }
    }

    fun setSportModel(modelData: MutableList<ModelDataBean>) {
        val adapter1 = TranModelAdapter2()
        adapter1.setList(modelData)
        // Looks up the tapped item in the list passed to this call, so position 2 opens
        // modelData[2].workoutModeId.
        adapter1.onItemClickDelay { _, _, position ->
            JumpUtils.jumpARouter(
                "/action/template/act",
                "id",
                modelData[position].workoutModeId
            )
        }
        vb.homeTranRecycle.adapter = adapter1
        // With an empty list the adapter is still attached, but the "more" link stays hidden and
        // the container keeps its layout params.
        if (modelData.isNotEmpty()) {
            vb.tranModel.includeMore.visibility = View.VISIBLE
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            vb.tranFl.layoutParams = params
            if (vb.homeTranRecycle.itemDecorationCount == 0) {
                vb.homeTranRecycle.addItemDecoration(CommonUtils.getDecorationTopAndBottom(XQUIUtil.dip2px(7)))
            }
        }
    }

    /**
     * 运动计划
     */
    private fun initPlanView() {
        vb.tranPlanTitle.includeTitle.text = XQUIUtil.getString(R.string.training_plan)
        vb.plan.clLl.visibility = View.GONE
        initPlanTargetTabLayoutView()
        vb.tranPlanTitle.includeMore.onClickDelay {
            JumpUtils.jumpARouter("/plan/history/activity")
        }

        vb.plan.llAddPlan.onClickDelay {
            JumpUtils.jumpARouter("/plan/create/activity")
        }
        vb.plan.clLl.onClickDelay {
            JumpUtils.jumpARouter("/plan/detail/activity", "id", planId)
        }
    }

    private fun initPlanTargetTabLayoutView() {
        val tab2Tab = vb.plan.planTab2Tab
        // Links the pager and the tab layout so swipes and tab taps stay in step.
        ViewPager2Delegate.install(vb.plan.planViewPager2, tab2Tab)
        vb.plan.planViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Relies on setPlanTargetData having set mTargetData before any page is selected.
                tab2Tab.setSelectPosition(position, mTargetData!!)

            }
        })
    }

    fun setMyPlanData(planDetailBean: PlanDetailBean) {
        planId = planDetailBean.workoutPlanId
        // A positive total volume shows the plan card with the formatted kg or lb figure, while
        // zero or less shows the "add plan" prompt instead.
        if (planDetailBean.totalCapacity > 0.0f) {
            val str: String =
                StrengthUnitUtils.getKgToLbStr(
                        planDetailBean.totalCapacity,
                        planDetailBean.totalCapacityLbs
                )
            vb.plan.clLl.visibility = View.VISIBLE
            vb.plan.llAddPlan.visibility = View.GONE
            vb.plan.tvVolume.text = str
        } else {
            vb.plan.clLl.visibility = View.GONE
            vb.plan.llAddPlan.visibility = View.VISIBLE
        }
        StrengthUnitUtils.setKgOrLbStrUnit(vb.plan.tvUnit)
        // Chooses the card background by the stored unit setting, using the kg drawable for metric
        // and the lbs drawable for imperial.
        vb.plan.clLl.setBackgroundResource(
            StrengthUnitUtils.setOnUnitListener(
                MmKvUtils.getUnits(),
                object :
                    OnUnitListener<Int> {
                    override fun onMetric(): Int {
                        return R.drawable.ic_plan_bg_kg
                    }

                    override fun onImperial(): Int {
                        return R.drawable.ic_plan_bg_lbs
                    }
                })
        )
    }

    /**
     * The list of plan targets currently shown as tabs, which is also handed to the tab layout on
     * each page change.
     */
    internal var mTargetData: MutableList<PlanTargetTagBean>? = null

    fun setPlanTargetData(fragment: Fragment, targetData: MutableList<PlanTargetTagBean>) {
        mTargetData = targetData
        // Sizes the tab layout for the new count and then clears its old tab views before adding
        // one tab per target.
        vb.plan.planTab2Tab.init(targetData.size)
        vb.plan.planTab2Tab.removeAllViews()
        val list = ArrayList<Fragment>()
        targetData.forEach {
            // Each target gets its own child fragment, keyed by its target id and in the same
            // order as its tab.
            list.add(PlanChildFragment.getInstant(it.workoutPlanTargetId))
            vb.plan.planTab2Tab.setTabUrlDefault(it)
        }
        val adapter =
            ViewPager2AdapterFragment(
                fragment,
                list
            )
        vb.plan.planViewPager2.adapter = adapter
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only for a non-empty
        // list. With 3 targets the limit becomes 3 and all pages are kept alive.
        if (targetData.size > 0) {
            vb.plan.planViewPager2.offscreenPageLimit = targetData.size
        }
    }

}
