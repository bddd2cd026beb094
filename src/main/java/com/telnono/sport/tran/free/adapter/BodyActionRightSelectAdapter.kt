/*
 * Shows the actions of the currently chosen body part as rows with a cover image, a name and a
 * checkbox. Checked state is not kept on the adapter's data list but in mSparseArray, keyed by
 * body-part position. Setting actionPos flips one entry in the list for selectBodyPos, mirrors it
 * into selectActionList and redraws that row. So selectBodyPos, and its list in mSparseArray, must
 * be set before actionPos is assigned. Actions already stored through MmKvUtils get a different
 * checkbox drawable unless isSportPage or isOptional is set.
 */
package com.telnono.sport.tran.free.adapter

import android.util.SparseArray
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.glide.GlideUtils

/**
 * @param isSportPage 是否是运动页面进来的，是比传值为true了
 */
class BodyActionRightSelectAdapter(var isSportPage: Boolean = false) :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.action_item_recycle_body_action_check2) {
    //存储动作集合map集合
    val mSparseArray: SparseArray<MutableList<ActionListDataBean>> by lazy {
        SparseArray<MutableList<ActionListDataBean>>()
    }

    //已经选中的集合，返回到 activity列表中
    val selectActionList by lazy {
        ArrayList<ActionListDataBean>()
    }

    //是否需要单选(一个组只能选择一个动作时，设为true，默认为false)
    var isOptional = false

    //是否点击替换动作（保证动作只能选择一个）
    var isReplace = false

    //之前选中的动作的Mmkv列表
    private val alreadySelectActionList by lazy {
        MmKvUtils.getSelectAction()
    }


    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        GlideUtils.loadAvatar(context, item.actionCoverSmallUrl, holder.getView<ImageView>(R.id.iv_body))
        var check: Boolean? = false
        //从 SparseArray 中读取当前部位对应动作的 checked 值
        val itemList = mSparseArray[selectBodyPos]
        // The checked flag is looked up by the row's adapter position, so the stored list for this
        // part must match the shown items index for index. If no list is stored for the part,
        // check stays null and the box shows unchecked.
        check = itemList?.let { list -> list[holder.bindingAdapterPosition]?.checked }
        holder.setText(R.id.tv_action, item.actionName)
        val checkBox = holder.getView<CheckBox>(R.id.cb_action)
        checkBox.isChecked = check ?: false
        // A stored action gets the alternate drawable, but its checked state still comes from
        // mSparseArray.
        if (isSelected(item)) {
            checkBox.setButtonDrawable(R.drawable.ic_check_default_no4)
        } else {
            checkBox.setButtonDrawable(R.drawable.check_422dp)
        }
    }

    /**
     * 此 item是否已确定过为选中状态
     * 运动页 确定过的动作无需 可以多次点击选择
     */
    fun isSelected(item: ActionListDataBean): Boolean {
        // Matches on workoutActionId only. The stored list is read once, on first use, so later
        // changes to storage are not seen by this adapter instance.
        if (!isSportPage && !isOptional) {
            for (i in alreadySelectActionList) {
                if (i.workoutActionId == item.workoutActionId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 设置选中的部位
     */
    var selectBodyPos = 0

    var actionPos = 0
        /**
         * 选中对应部位的动作
         */
        set(value) {
            field = value
            val itemActionList = mSparseArray[selectBodyPos]
            // With isReplace, every entry is cleared first and the tapped one is then toggled. So
            // a row that was already checked goes true → false → true and stays checked, which
            // leaves one selection in total.
            if (itemActionList != null) {
                //如果是单独动作 重置所有选择入口
                if (isReplace) setResetCheck()
                val listDataBean = itemActionList[value]
                //修改动作对应的选中参数 checked值
                listDataBean.checked = !listDataBean.checked
                //根据 actionPos设置为checked状态
                itemActionList[value] = listDataBean
                //更新对应部位的 动作集合
                mSparseArray.put(selectBodyPos, itemActionList)
                // Each assignment toggles, so assigning the same index twice unchecks it and takes
                // it back out of selectActionList.
                if (listDataBean.checked) {
                    selectActionList.add(listDataBean)
                } else if (selectActionList.isNotEmpty()) {
                    selectActionList.remove(listDataBean)
                }
                // Only this row is redrawn, and convert reads the new flag back from mSparseArray.
                notifyItemChanged(value)
            }

        }


    /**
     * 重置删除上一个选中的动作
     */
    fun setResetCheck() {
        // Clears the flags in the lists of every body part, not just the current one, then empties
        // selectActionList and redraws all rows.
        val size = mSparseArray.size()
        for (i in 0 until size) {
            val key = mSparseArray.keyAt(i)
            val list = mSparseArray.valueAt(i)
            list?.forEach {
                it.checked = false
            }
        }
        selectActionList.clear()
        notifyDataSetChanged()
    }


}
