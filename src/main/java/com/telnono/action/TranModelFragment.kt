/*
 * Lists the user's workout models and handles opening, publishing, deleting and adding them. What
 * a row tap does depends on the KEY_CREATE_MODEL_ACTION flag in the host activity's intent. With
 * the flag set, the tap asks the view model for that model's action list. The modelActionListData
 * observer then passes that list on to the plan-creation route. Without the flag, the tap opens
 * the template screen with the model's id. Deletions come back through deleteModelAction and are
 * removed from the adapter in place. The list is fetched in initData and again on every resume.
 */
package com.telnono.action

import com.alibaba.android.arouter.launcher.ARouter
import com.common.aop.CommonAnnotation
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.databinding.ActionActivityTranModelBinding
import com.telnono.action.vm.ActionViewModel
import com.uni.top.common.adapter.TranModelAdapter2
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.onItemChildClickDelay
import com.yj.util.onItemClickDelay

/**
 * 训练模型
 */
@CommonAnnotation(fistDefaultInitData = false)
class TranModelFragment :
    BaseMVVMBindingListFragment2<ActionViewModel, ActionActivityTranModelBinding>(
        ActionActivityTranModelBinding::inflate
    ) {
    /**
     * The value is read once, on first use. A missing activity, intent or extra all count as
     * false, because of the == true comparison.
     */
    private val isCreatePlan by lazy {
        ( activity?.intent?.getBooleanExtra(
            "KEY_CREATE_MODEL_ACTION",
            false
        )==true)
    }
    private var loadItemHelper: LoadItemDataClass<ModelDataBean>? = null
    private var mAdapter = TranModelAdapter2()

    override fun initViewModelBindUi() {
        viewModel.deviceModelListData.observe(this) {
            loadItemHelper?.setLoadSuccessData(it, false)
        }

        viewModel.deleteModelAction.observe(this) {
            // Removes the item that the view model reports, without fetching the list again.
            mAdapter.deleteItem(it)
        }

        viewModel.modelActionListData.observe(this) {
            // In this fragment, only the create-plan branch of the row tap requests this list, so
            // this route is taken only in that mode.
            JumpUtils.jumpARouter("/plan/create/activity", "KEY_DATA_ADD_MODEL", it)
        }
    }

    override fun initFirstVisible() {
        viewBinding.addSportModel.onClickDelay {
            // Users without VIP status are sent to the payment page, and the template screen is
            // not opened.
            if (!UserUtil2.vipStatus) {
                ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
                return@onClickDelay
            }
            // The template screen opens here without an id, unlike a row tap, which passes the
            // model's workoutModeId.
            JumpUtils.jumpARouter("/action/template/act")
        }

        loadItemHelper =
            LoadItemDataClass(mContext, mAdapter, viewBinding.modelRecycle, viewBinding.modelRefresh) {
                initData()
            }
        viewBinding.modelRecycle.run {
            addItemDecoration(
                CommonUtils.getItemTop(
                    XQUIUtil.dip2px(7),
                    XQUIUtil.dip2px(7)
                )
            )
            adapter = mAdapter
        }
        mAdapter.onItemClickDelay { _, _, position ->
            if (isCreatePlan) {
                viewModel.getWorkoutModelActionList(mAdapter.data[position].workoutModeId)
            }else{
                JumpUtils.jumpARouter("/action/template/act", "id", mAdapter.data[position].workoutModeId)
            }
        }
        mAdapter.onItemChildClickDelay { _, view, position ->
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.iv_release -> {
                    viewModel.setReleaseFeedModel(data.workoutModeId)
                }

                R.id.iv_delete -> {
                    // The delete request is sent only from the dialog's callback, not straight
                    // from the click.
                    CommonDialogUtils.getTipCommDialog(mContext, R.string.is_delete_mode) {
                        viewModel.deleteModel(data.workoutModeId)
                    }
                }
            }
        }

    }

    override fun initData() {
        viewModel.getWorkoutModelList2()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the list reflects changes made while another screen
        // was in front.
        viewModel.getWorkoutModelList2()
    }

}
