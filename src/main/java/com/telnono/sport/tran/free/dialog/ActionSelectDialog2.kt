package com.telnono.sport.tran.free.dialog

import android.os.Bundle
import com.telnono.action.databinding.ActionDialogActionSelect2Binding
import com.telnono.action.vm.ActionRepository
import com.telnono.sport.tran.free.adapter.BodyActionRightSelectAdapter2
import com.telnono.sport.tran.free.adapter.BodySelectAdapter2
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * Picks actions for free training: body parts on the left, that part's actions on the right.
 * Opened with an action to replace (getInstant(action, true)) only one action can be ticked.
 * Done hands the ticked actions to mCall; with none ticked, the name in the input (filled with
 * the replaced action's name) names that action, or a new one (id 0).
 */
class ActionSelectDialog2 :
    BaseBindingDialogFragment<ActionDialogActionSelect2Binding>(ActionDialogActionSelect2Binding::inflate) {

    var mCall: ((ArrayList<ActionListDataBean>) -> Unit)? = null

    private val bodyAdapter = BodySelectAdapter2()
    private val actionAdapter by lazy { BodyActionRightSelectAdapter2(true) }
    private val repository by lazy { ActionRepository(bindToLifecycle()) }

    override fun dialogWidth(): Int = XQUIUtil.dip2px(317)

    override fun initView() {
        val isReplace = arguments?.getBoolean(KEY_REPLACE) ?: false
        val replaced = arguments?.getParcelable<ActionListDataBean>(KEY_ACTION)
        viewBinding.inputAction.setText(replaced?.actionName ?: "")
        actionAdapter.isReplace = isReplace
        actionAdapter.isOptional = isReplace
        viewBinding.rvLeft.adapter = bodyAdapter
        viewBinding.rvRight.adapter = actionAdapter
        bodyAdapter.setOnItemClickListener { _, _, position -> selectBody(position) }
        actionAdapter.setOnItemClickListener { _, _, position -> actionAdapter.actionPos = position }
        viewBinding.btReset.onClickDelay {
            actionAdapter.setResetCheck()
            viewBinding.inputAction.setText("")
        }
        viewBinding.btCancel.onClickDelay { dismissAll() }
        viewBinding.btDone.onClickDelay {
            val selected = ArrayList(actionAdapter.selectActionList)
            val name = viewBinding.inputAction.text?.toString()?.trim() ?: ""
            if (selected.isEmpty() && name.isNotEmpty()) {
                selected.add((replaced ?: ActionListDataBean()).apply { actionName = name })
            }
            mCall?.invoke(selected)
            dismissAll()
        }
        repository.getBodyPartList(MmKvUtils.selectDevice.deviceCode, null, false, true) {
            bodyAdapter.setList(it)
            if (it.isNotEmpty()) selectBody(0)
        }
    }

    /** Shows a body part's actions, loading them the first time (ticks are kept per part). */
    private fun selectBody(position: Int) {
        bodyAdapter.selectBodyPos = position
        actionAdapter.selectBodyPos = position
        val cached = actionAdapter.mSparseArray[position]
        if (cached != null) {
            actionAdapter.setList(cached)
            return
        }
        val bodyPart: BodyPartDataBean = bodyAdapter.data[position]
        repository.getWorkoutBodyPartActionList(
            MmKvUtils.selectDevice.deviceCode, null, bodyPart.bodyPartId, true
        ) { groups ->
            val actions = groups.flatMap { group ->
                group.childNode?.filterIsInstance<ActionListDataBean>() ?: emptyList()
            }.toMutableList()
            actionAdapter.mSparseArray.put(position, actions)
            if (bodyAdapter.selectBodyPos == position) actionAdapter.setList(actions)
        }
    }

    companion object {
        private const val KEY_REPLACE = "isReplace"
        private const val KEY_ACTION = "action"

        /** Adds actions: any number can be ticked. */
        fun getInstant(): ActionSelectDialog2 = ActionSelectDialog2()

        /** Replaces action: a single action can be ticked when isReplace. */
        fun getInstant(action: ActionListDataBean, isReplace: Boolean): ActionSelectDialog2 {
            return ActionSelectDialog2().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ACTION, action)
                    putBoolean(KEY_REPLACE, isReplace)
                }
            }
        }
    }
}
