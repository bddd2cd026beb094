/*
 * Strength test list screen that fetches an action's detail when an item is tapped and then
 * launches a sport screen with it. The tapped item is kept in itemBean so that the
 * actionDetailData observer, which runs later, can copy detail fields into it and choose the
 * target: OtherStartSportActivity when hasHistory is 0, otherwise PowerTestHistoryActivity. Before
 * launching, the detail is also saved as JSON through MmKvUtils.setStartSportData. A separate
 * button starts OtherStartSportActivity directly, without item data.
 */
package com.telnono.power.ui

import android.content.Intent
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityPowerTestBinding
import com.telnono.action.vm.ActionViewModel
import com.telnono.power.adapter.PowerTestListAdapter
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.startActSport
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay
import org.jetbrains.anko.setBackgroundColorResource

class PowerTest1Activity :
    BaseMVVMTitleBindingActivity<ActionViewModel, ActionActivityPowerTestBinding>(
        ActionActivityPowerTestBinding::inflate
    ) {

    private val mAdapter = PowerTestListAdapter()
    private var mLoadHelper: LoadItemDataClass<PowerTestItemBean>? = null
    /**
     * Set on each item tap and read by the detail observer; a detail result that arrives while
     * this is null launches nothing.
     */
    private var itemBean: PowerTestItemBean?=null
    override fun getTitleText() = R.string.strength_test

    override fun initViewModelBindUi() {
        viewModel.actionPowerTestData.observe(this) {
            mLoadHelper?.setLoadSuccessData(it, false)
        }
        viewModel.actionDetailData.observe(this){
            // Inside apply, this is the tapped item while it still names the fetched detail, so
            // values are copied from the detail onto the item.
            itemBean?.apply {
                actionPull = it.actionPull
                bodyPartUrl = it.actionCoverBigUrl
                var intent =  Intent(mContext, if(hasHistory==0) OtherStartSportActivity::class.java else PowerTestHistoryActivity::class.java)
                intent.putExtra("KEY_POWER_TEST_DATA",this as Parcelable)
                intent.putExtra("key_sport_type", 4)
                // Builds a one-entry action list from the detail; this@with adds the new
                // ActionListDataBean itself, not the tapped item.
                with(ActionListDataBean()){
                    workoutActionId = it.workoutActionId
                    actionCoverSmallUrl = it.actionCoverBigUrl
                    actionVideoUrl = it.actionVideoUrl
                    actionName = it.actionName
                    var workList =  ArrayList<ActionListDataBean>().apply {
                        add(this@with)
                    }
                    ModelDataBean(list = workList).apply {
                        MmKvUtils.setStartSportData(GsonUtils.toJson(this))
                    }
                }

                startActSport(intent)

            }

        }
    }

    override fun initView() {
        toolbarHelper.toolbar?.setBackgroundColorResource(R.color.color_05030E)
        viewBinding.powerRecycle.adapter = mAdapter
        mAdapter.onItemClickDelay { _, _, position ->
            val item = mAdapter.data[position]
            itemBean = item as PowerTestItemBean
            // Tapping again before the detail returns replaces itemBean, so every later detail
            // result is applied to the item tapped last.
            viewModel.getActionDetail(itemBean!!.workoutActionId)
        }
        mLoadHelper = LoadItemDataClass(mContext, mAdapter, viewBinding.powerRecycle) {
            initData()
        }
        viewBinding.powerActTv.onClickDelay {
            var intent = Intent(mContext,OtherStartSportActivity::class.java)
            intent.putExtra("key_sport_type", 4)
            startActSport(intent)
        }
    }

    override fun initData() {
        viewModel.getPowerTestData()
    }

}
