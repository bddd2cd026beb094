/*
 * Lists the user's past plans page by page and lets each one be opened or deleted. initData asks
 * the view model for the load helper's current page, and the lists returned through
 * myPlanHistoryData go back into the helper, which fills the adapter. A swipe menu on each row
 * leads to a confirm dialog. The view model then deletes by plan id, and myDeleteHistoryPlanData
 * returns the position to remove. The lateinit helper is created in initView, so initData must not
 * run before it.
 */
package com.telnono.plan.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.common.yj.utils.CommonDialogUtils
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanHistoryAdapter
import com.telnono.plan.databinding.PlanFragmentHistoryBinding
import com.telnono.plan.vm.PlanViewModel
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.util.UserUtil2
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yj.ui.base.fragment.binding.BaseMVVMBindingFragment
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil
import com.yj.util.onItemClickDelay

/**
 * 历史记录
 */
class PlanHistoryFragment: BaseMVVMBindingFragment<PlanViewModel, PlanFragmentHistoryBinding>(PlanFragmentHistoryBinding::inflate) {

    //数据控制器
    private lateinit var mLoadHelper: LoadItemDataClass<PlanDetailBean>

    private val mAdapter = PlanHistoryAdapter()

    override fun initViewModelBindUi() {
        viewModel.myPlanHistoryData.observe(this){ list ->
            mLoadHelper.setLoadSuccessData(list)
        }

        // Drops the row at the reported position; if that empties the list, initData reloads the
        // helper's current page.
        viewModel.myDeleteHistoryPlanData.observe(this){ position ->
            mAdapter.deleteData(position)
            if(mAdapter.data.size == 0){
                initData()
            }
        }
    }

    override fun initView() {
        mLoadHelper = LoadItemDataClass(mContext, mAdapter,
            viewBinding.rvHistory, viewBinding.rlHistory) { initData() }
        setSwipeMenuListener()
        viewBinding.rvHistory.adapter = mAdapter
        // Non-VIP users go to the VIP purchase screen instead. VIP users open the detail screen,
        // which receives the plan's status and workout plan id.
        mAdapter.onItemClickDelay{ _, _, position ->
            if(!UserUtil2.vipStatus) {
                ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
                return@onItemClickDelay
            }
            val item = mAdapter.data[position]
            ARouter.getInstance().build("/plan/detail/activity")
                .withInt("planStatus", item.planStatus)
                .withInt("id", item.workoutPlanId)
                .navigation()
        }
    }

    private fun setSwipeMenuListener(){
        // Each row gets two right-side items: the delete button at menu position 0, and after it a
        // 15dp-wide item with no content.
        viewBinding.rvHistory.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteHeight = XQUIUtil.dip2px(101f)  //高度
            val deleteWidth = XQUIUtil.dip2px(52f)  //宽度

            val deleteItem = SwipeMenuItem(mContext)
                .setBackground(XQUIUtil.getDrawable(R.drawable.selector_delete2))
                .setImage(R.drawable.ic_delete)
                .setText(R.string.delete)
                .setTextColor(XQUIUtil.getColor(R.color.white_f))
                .setTextSize(10)
                .setWidth(deleteWidth)
                .setHeight(deleteHeight)
            rightMenu?.addMenuItem(deleteItem) // 添加菜单到右侧。
            val deleteItem5 = SwipeMenuItem(mContext)
                .setWidth(XQUIUtil.dip2px(15))
            rightMenu?.addMenuItem(deleteItem5) // 添加菜单到右侧。
        }
        viewBinding.rvHistory.setOnItemMenuClickListener { menuBridge, position ->
            viewBinding.rvHistory.smoothCloseMenu()
            // Only menu position 0, the delete item, acts; the empty item at position 1 does
            // nothing.
            when(menuBridge.position){
                0 -> { //删除
                    // Deletion is requested only after the user confirms, and the row is removed
                    // later, when myDeleteHistoryPlanData emits.
                    CommonDialogUtils.getTipCommDialog(mContext, XQUIUtil.getString(R.string.is_delete_plan)) {
                        val item = mAdapter.data[position]
                        viewModel.setDeleteMyHistoryPlan(item.workoutPlanId)
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        viewModel.getMyPlanHistory(mLoadHelper.mCurrentPager)
    }
}
