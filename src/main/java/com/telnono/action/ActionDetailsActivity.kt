/*
 * Shows the detail screen for one workout action and starts training from it. initData reads the
 * "id" extra and asks the view model to load the detail. The actionDetailData observer fills the
 * description list, sets a looping video with its cover, and shows the title and body part. The
 * start button reads that same loaded value, may divert to VIP payment, and otherwise opens
 * ActionEditActivity with a prepared ActionListDataBean. The shared video player is released when
 * the screen is destroyed.
 */
package com.telnono.action

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.telnono.action.adapter.ActionDetailAdapter
import com.telnono.action.databinding.ActionActivityDetailsBinding
import com.telnono.action.vm.ActionViewModel
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class ActionDetailsActivity :
    BaseMVVMTitleBindingActivity<ActionViewModel, ActionActivityDetailsBinding>(
        ActionActivityDetailsBinding::inflate
    ) {
    private val mAdapter = ActionDetailAdapter()

    override fun initViewModelBindUi() {
        viewModel.actionDetailData.observe(this) {
            // Insert the "equipment needed" entry as the second description item
            if (!it.workoutActionDescVoList.isNullOrEmpty()) {
                // Index 1 is only valid because the list has at least one item, which the check
                // above ensures. The equipment name comes from the launching intent's
                // "equipmentName" extra.
                it.workoutActionDescVoList?.add(
                    1, ActionDetailBean.WorkoutActionDescVo(
                        XQUIUtil.getString(com.uni.top.common.R.string.equipment_needed), null, null,
                        intent.getStringExtra("equipmentName")
                    )
                )
            }
            mAdapter.setList(it.workoutActionDescVoList)
            // With no large cover, the video URL is used as the cover instead.
            if (it.actionCoverBigUrl.isNullOrEmpty()) {
                it.actionCoverBigUrl = it.actionVideoUrl
            }
            viewBinding.detailIv.setUrl(it.actionVideoUrl, it.actionCoverBigUrl)
            viewBinding.detailIv.setLooping(true)
            viewBinding.detailTitle.text = it.actionName
            viewBinding.detailBody.text = it.bodyPart
        }
    }

    override fun initView() {
        toolbarHelper.toolbar?.setBackgroundResource(R.color.transparent)
        viewBinding.detailRecycle.apply {
            adapter = mAdapter
            addItemDecoration(CommonUtils.getItemDecorationBottom(XQUIUtil.dip2px(86)))
        }
        initClick()
    }

    private fun initClick() {
        viewBinding.startTran.onClickDelay {
            // If no detail has loaded yet, the click does nothing.
            viewModel.actionDetailData.value?.let { data ->
                // 如果是自有动作
                if (data.actionSource == 1) {
                    //收费动作
                    if (data.chargeStatus == 1) {
                        //如果非vip，则打开VIP界面
                        if (!UserUtil2.vipStatus) {
                            // A charged own action for a non-VIP user stops here, so the edit
                            // screen is not opened.
                            ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
                            return@onClickDelay
                        }
                    }
                }
                // This copies only the fields the edit screen needs from the loaded detail.
                val actionListBean = ActionListDataBean().apply {
                    actionVideoUrl = data.actionVideoUrl
                    workoutActionId = data.workoutActionId
                    actionName = data.actionName
                    actionCoverSmallUrl = data.actionCoverBigUrl
                    equipmentIconUrl = data.equipmentIconUrl
                    unlocked = data.unlocked
                }
                val intent = Intent(mContext, ActionEditActivity::class.java)
                // A sex of 1 takes the male start weight. Any other value, including an unset one,
                // takes the female start weight.
                if (UserUtil2.getUser().sex == 1) {
                    actionListBean.workoutWeight = data.maleStartWeight
                } else {
                    actionListBean.workoutWeight = data.femaleStartWeight
                }
                actionListBean.modeName = XQUIUtil.getString(R.string.standard_mode)
                // Every start from this screen uses standard mode with id 1.
                actionListBean.modeId = 1
                intent.putExtra("key_sport_type", 1)
                intent.putExtra("key_tran_model_data", actionListBean)
                // The full detail is also passed as JSON under the "test" key.
                intent.putExtra("test", GsonUtils.toJson(data))
                this@ActionDetailsActivity.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // A missing id falls back to 0, and the request is still sent.
        val id = intent.getIntExtra("id", 0)
        viewModel.getActionDetail(id)
    }

    override fun onDestroyApp() {
        super.onDestroyApp()
        // This frees the shared GSY player so playback does not outlive the screen.
        GSYVideoManager.instance().releaseMediaPlayer()
    }

    override fun getTitleText(): Int {
        return 0
    }
}
