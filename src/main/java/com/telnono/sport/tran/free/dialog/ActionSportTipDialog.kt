/*
 * Shows the stored list of selected actions, lets the user pick one as the current action, add
 * more through ActionSelectDialog2, and report the pick back through mCallSelectAction. The list
 * is read from MmKvUtils on each load and written back as JSON after an addition and after a pick,
 * and setAdapterData rebuilds the adapter from that stored list each time. An item click only
 * moves mAdapter.actionPos and the shown name. Nothing is reported until Done or Next group is
 * pressed, and then the dialog chain is dismissed.
 */
package com.telnono.sport.tran.free.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telnono.action.databinding.ActionDialogNextActionTipBinding
import com.telnono.sport.tran.free.adapter.BodyActionRightSelectAdapter
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

class ActionSportTipDialog : BaseBindingDialogFragment<ActionDialogNextActionTipBinding>(ActionDialogNextActionTipBinding::inflate){
    private val mAdapter by lazy { BodyActionRightSelectAdapter(true) }

    companion object {
        /**
         * Stores lastAction in the arguments, where getLastAction parses it as a JSON list of
         * ActionListDataBean.
         */
        fun getInstant(lastAction: String): ActionSportTipDialog {
            val actionSportTipDialog = ActionSportTipDialog()
            val bundle = Bundle()
            bundle.putString("lastAction", lastAction)
            actionSportTipDialog.arguments = bundle
            return actionSportTipDialog
        }
    }

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(317)
    }

    override fun initView() {
        mAdapter.isReplace = true
        viewBinding.recycle.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelectActionName(position)
        }
        setAdapterData()
        viewBinding.ivAddAction.setOnClickListener {
            // The null check stops a second select dialog from opening on repeated taps, and the
            // dismiss listener clears the reference so the button works again.
            if (mActionSelectDialog == null) {
                mActionSelectDialog = ActionSelectDialog2.getInstant()
                mActionSelectDialog?.mCall = {
                    setAddNewActionList(it)
                }
                mActionSelectDialog?.setOnDismissListener { mActionSelectDialog = null }
                mActionSelectDialog?.show(childFragmentManager, "")
            }
        }

        viewBinding.btDone.onClickDelay {
            // true is sent for Done and false for Next group, and both send the same current
            // action.
            mCallSelectAction?.invoke(getSelectAction(), true)
            dismissAll()
        }
        viewBinding.btNextGroup.onClickDelay {
            mCallSelectAction?.invoke(getSelectAction(), false)
            dismissAll()
        }
    }

    private fun setAdapterData() {
        val selectAction = MmKvUtils.getSelectAction()
        // Clears any checked flag loaded from storage so that the list opens with nothing checked.
        selectAction.forEach {
            it.checked = false
        }
        // Must run before setList, because it reorders selectAction in place and returns the index
        // to preselect.
        val lastAction = getLastAction(selectAction)
        mAdapter.setList(selectAction)
        mAdapter.mSparseArray.put(0, mAdapter.data)
        setSelectActionName(lastAction)

        if (selectAction.isEmpty()) {
            viewBinding.recycle.visibility = View.GONE
            viewBinding.view1.visibility = View.INVISIBLE
            viewBinding.view.visibility = View.VISIBLE
        } else {
            viewBinding.view.visibility = View.GONE
        }

        // Limits the list to 150dp when it has more than five items, and with five or fewer it
        // keeps its layout height.
        if (mAdapter.data.size > 5){
            val layoutParams = viewBinding.recycle.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = XQUIUtil.dip2px(150)
            viewBinding.recycle.layoutParams = layoutParams
        }
    }

    private var mActionSelectDialog: ActionSelectDialog2? = null

    private fun setAddNewActionList(it: ArrayList<ActionListDataBean>) {
        // New actions are put at the front and the list is saved, then setAdapterData reloads it
        // from storage, which applies the lastAction ordering again and resets the selection. The
        // views are shown here because setAdapterData only changes them when the list is empty.
        mAdapter.addData(0, it)
        val toJson = GsonUtils.toJson(mAdapter.data)
        MmKvUtils.setSelectAction(toJson)
        setAdapterData()
        viewBinding.recycle.visibility = View.VISIBLE
        viewBinding.view1.visibility = View.VISIBLE
        viewBinding.view.visibility = View.GONE
    }

    var mCallSelectAction: ((ActionListDataBean, Boolean)->Unit)? = null //是否全部完成
    private fun getSelectAction(): ActionListDataBean{
        val selectAction = ActionListDataBean()
        // With no actions, a blank bean with workoutActionId 0 is returned so the callback still
        // gets a value.
        if (mAdapter.data.isEmpty()){
            selectAction.workoutActionId = 0
            return selectAction
        }
        val itemData = mAdapter.data[mAdapter.actionPos]
        // Marks the picked action as used and saves the whole list, so the flag is still there on
        // the next load.
        itemData.nameIsUse = true
        mAdapter.data[mAdapter.actionPos] = itemData
        val toJson = GsonUtils.toJson(mAdapter.data)
        MmKvUtils.setSelectAction(toJson)

        return itemData
    }

    /**
     * Gives each stored action that matches an entry in lastAction a sequence above the current
     * maximum, in listed order, sorts by sequence and returns the last index so that the final
     * match is preselected. For example, stored A, B and C all at sequence 0 with lastAction [B]
     * gives B sequence 1, the order A, C, B, and index 2. If there is no argument or the parsed
     * list is empty, the result is 0. An empty stored list gives -1.
     */
    private fun getLastAction(selectAction: MutableList<ActionListDataBean>): Int{
        arguments?.getString("lastAction")?.let {
            val selectActionUse = GsonUtils.fromJson<List<ActionListDataBean>>(it, object : TypeToken<List<ActionListDataBean>>() {}.type)
            if (selectActionUse.isEmpty()){
                return 0
            }
            var sequence = 0
            selectAction.forEach {  if (it.sequence>sequence) sequence = it.sequence }
            selectActionUse.forEach { actionUse ->
                selectAction.forEach {
                    if (it.workoutActionId == actionUse.workoutActionId){
                        sequence++
                        it.sequence = sequence
                    }
                }
            }
            if (selectAction.size > 1) selectAction.sortBy { it.sequence }
            return selectAction.size - 1
        }
        return 0
    }

    private fun setSelectActionName(pos: Int){
        // Ignores an empty list and negative positions, such as the -1 that getLastAction returns
        // for an empty list.
        if (mAdapter.data.isNotEmpty() && pos >= 0){
            val itemData = mAdapter.data[pos]
            mAdapter.actionPos = pos
            viewBinding.tvName.text = itemData.actionName
        }
    }
}
