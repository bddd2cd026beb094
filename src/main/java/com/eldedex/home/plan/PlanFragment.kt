/*
 * Builds the plan home screen: a tab row and a pager with one PlanChildFragment per plan target,
 * plus a card for the user's current plan. initData asks the view model for the targets and the
 * current plan, and it runs again on each resume. The observers in initViewModelBindUi turn the
 * results into pages and card state. setMyPlanData stores planId, which the card's click handler
 * sends to the plan detail screen, so the card opens whichever plan arrived last. The card starts
 * hidden and shows only for a plan with a positive total capacity.
 */
package com.eldedex.home.plan

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.telnono.home.R
import com.telnono.home.databinding.HomeUniIncludeMyPlanBinding
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.eldedex.vm.HomeViewModel
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.onClickDelay

class PlanFragment :
    BaseMVVMBindingListFragment2<HomeViewModel, HomeUniIncludeMyPlanBinding>(HomeUniIncludeMyPlanBinding::inflate) {
    /**
     * Plan id from the latest my-plan result; it stays 0 until one arrives.
     */
    private var planId = 0
    override fun initViewModelBindUi() {
        viewModel.planTargetData.observe(this) {
            // Asserts that the emitted target list is non-null.
            setPlanTargetData(it!!)
        }

        viewModel.myPlanData.observe(this) {
            it?.let {
                setMyPlanData(it)
            }
        }
    }

    override fun initFirstVisible() {
        initPlanTargetTabLayoutView()
        viewBinding.clLl.visibility = View.GONE
        viewBinding.clLl.onClickDelay {
            JumpUtils.jumpARouter("/plan/detail/activity", "id", planId)
        }

        viewBinding.llAddPlan.onClickDelay {
            JumpUtils.jumpARouter("/plan/create/activity")
        }
    }

    override fun initData() {
        viewModel.fetchPlanTargetData()
        viewModel.fetchMyPlanData()
    }

    //初始化动态tab
    private fun initPlanTargetTabLayoutView() {
        viewBinding.apply {
            // Links the pager and the tab layout, so selecting one moves the other.
            ViewPager2Delegate.install(planViewPager2, planTab2Tab)
            viewBinding.planViewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pages exist only after setPlanTargetData has set an adapter from an emitted
                    // target list, so the value is present whenever a page is selected.
                    planTab2Tab.setSelectPosition(position, viewModel.planTargetData.value!!)
                }
            })
        }
    }

    // 计划标签数据
    private fun setPlanTargetData(targetData: List<PlanTargetTagBean>) {
        viewBinding.apply {
            planTab2Tab.init(targetData.size)
            planTab2Tab.removeAllViews()
            // One child fragment per target, in target order, so tab i and page i refer to the
            // same target.
            val list = ArrayList<Fragment>()
            for (i in targetData) {
                list.add(PlanChildFragment.getInstant(i.workoutPlanTargetId))
                planTab2Tab.setTabUrlDefault(i)
            }

            // A new adapter on each emission replaces all pages, so the child fragments are
            // rebuilt whenever targets arrive.
            val adapter2 = ViewPager2AdapterFragment(this@PlanFragment, list)
            viewBinding.planViewPager2.adapter = adapter2
            // ViewPager2 rejects an offscreen limit of 0, so the limit is set only for a non-empty
            // list. With the limit equal to the count, every page stays created; for example, 4
            // targets keep all 4 children alive.
            if (targetData.size > 0) {
                viewBinding.planViewPager2.offscreenPageLimit = targetData.size
            }
        }
    }

    //我的计划数据
    private fun setMyPlanData(planDetailBean: PlanDetailBean) {
        planId = planDetailBean.workoutPlanId
        // A positive capacity shows the card with its volume text and hides the add-plan entry;
        // zero or less does the reverse.
        if (planDetailBean.totalCapacity > 0F) {
            val strengthWeight =
                StrengthUnitUtils.getKgToLbStr(planDetailBean.totalCapacity, planDetailBean.totalCapacityLbs)
            viewBinding.clLl.visibility = View.VISIBLE
            viewBinding.llAddPlan.visibility = View.GONE
            viewBinding.tvVolume.text = strengthWeight
        } else {
            viewBinding.clLl.visibility = View.GONE
            viewBinding.llAddPlan.visibility = View.VISIBLE
        }

        viewBinding.apply {
            StrengthUnitUtils.setKgOrLbStrUnit(tvUnit)
            // Picks the card background from the saved unit setting: imperial gives the lbs image
            // and metric gives the kg image.
            val drawableResId = StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(), object : OnUnitListener<Int> {
                override fun onImperial() = R.drawable.ic_plan_bg_lbs
                override fun onMetric() = R.drawable.ic_plan_bg_kg
            })
            clLl.setBackgroundResource(drawableResId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the targets and the plan again on every resume, which triggers both observers
        // again.
        initData()
    }
}
