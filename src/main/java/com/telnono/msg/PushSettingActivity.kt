/*
 * Shows seven push-notification switches and keeps them in step with one MessageSwitchBean on the
 * server side. initData asks the view model for the current flags, and the observer stores the
 * result in mData and sets each switch from it. Each switch listener writes only its own flag into
 * mData and then sends the whole bean back through setMsgSwitchStatus. So mData is the state that
 * the loaded data and every toggle share.
 */
package com.telnono.msg

import com.telnono.my.R
import com.telnono.my.databinding.MyActivityPushSettingBinding
import com.uni.top.common.bean.MessageSwitchBean
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity

class PushSettingActivity :
    BaseMVVMTitleBindingActivity<MessageViewModel, MyActivityPushSettingBinding>(MyActivityPushSettingBinding::inflate) {

    override fun getTitleText() = R.string.push_set

    override fun initData() {
        viewModel.getMsgSwitchStatus()
    }

    /**
     * This starts as a default-built bean and is replaced by each loaded bean. Listeners change it
     * in place, so each save sends the other six flags with whatever values mData holds at that
     * moment.
     */
    private var mData: MessageSwitchBean = MessageSwitchBean()
    override fun initViewModelBindUi() {
        viewModel.msgSwitchStatusData.observe(
            this,
            { t ->
                mData = t
                viewBinding.run {
                    // The flags are ints, and only 1 turns a switch on; 0 or any other value shows
                    // it off.
                    liveSwitch.setSwitchIsChecked(t.notifyLiveStart == 1)
                    friendSwitch.setSwitchIsChecked(t.notifyFollowJoinCourse == 1)
                    numberSwitch.setSwitchIsChecked(t.notifyMembership == 1)
                    likeSwitch.setSwitchIsChecked(t.notifyLike == 1)
                    commentSwitch.setSwitchIsChecked(t.notifyComment == 1)
                    followSwitch.setSwitchIsChecked(t.notifyFollow == 1)
                    systemSwitch.setSwitchIsChecked(t.notifySystem == 1)
                }

            }
        )
    }


    override fun initView() {
        viewBinding.run {
            liveSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyLiveStart = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            friendSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyFollowJoinCourse = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            numberSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyMembership = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            likeSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyLike = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            commentSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyComment = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            followSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifyFollow = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
            systemSwitch.setSwitchCheckedChangeListener { _, isChecked ->
                mData.notifySystem = if (isChecked) 1 else 0
                viewModel.setMsgSwitchStatus(mData)
            }
        }

    }
}
