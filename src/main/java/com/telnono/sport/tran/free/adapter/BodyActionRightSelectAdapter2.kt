/*
 * Shows a text-only, checkable list of the actions of the currently chosen body part. Checked
 * state lives in mSparseArray, keyed by body-part position, and drives the checkbox, the text
 * colour and the weight. Assigning actionPos toggles one entry in the list for selectBodyPos,
 * keeps selectActionList in step and redraws that row, so selectBodyPos and its stored list must
 * be in place first. Actions stored through MmKvUtils get an alternate checkbox drawable unless
 * isSportPage or isOptional is set. On the sport page, actions whose nameIsUse is set are dimmed.
 */
package com.telnono.sport.tran.free.adapter

import android.graphics.Typeface
import android.util.SparseArray
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.action.R
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.util.MmKvUtils
import com.yj.util.XQUIUtil

/**
 * @param isSportPage 是否是运动页面进来的，是比传值为true了
 */
class BodyActionRightSelectAdapter2(var isSportPage: Boolean = false) :
    BaseQuickAdapter<ActionListDataBean, BaseViewHolder>(R.layout.action_item_recycle_body_action_check) {
    //存储动作集合map集合
    val mSparseArray: SparseArray<MutableList<ActionListDataBean>> by lazy {
        SparseArray<MutableList<ActionListDataBean>>()
    }
    //已经选中的集合
    val selectActionList by lazy {
        ArrayList<ActionListDataBean>()
    }
    //是否需要单选，默认为false，一个组只能选择一个动作
    var isOptional = false
    //点击替换动作(保证动作只能选择一个)
    var isReplace = false
    //之前选中的动作的Mmkv列表
    private val alreadySelectActionList by lazy {
        MmKvUtils.getSelectAction()
    }


    override fun convert(holder: BaseViewHolder, item: ActionListDataBean) {
        var check: Boolean? = false
        //从 SparseArray 中读取当前部位对应动作的 checked 值
        val itemList = mSparseArray[selectBodyPos]
        // The row's adapter position indexes the stored list for selectBodyPos, so that list must
        // line up with the shown items. When no list is stored, check is null and every style
        // below falls back to unchecked.
        check = itemList?.let { list -> list[holder.bindingAdapterPosition]?.checked }
        // Checked rows use the darker colour, but the sport-page branch below may override it.
        holder
            .setText(R.id.tv_action, item.actionName)
            .setTextColorRes(
                R.id.tv_action,
                if (check ?: false) R.color.color_333333_fixed else R.color.color_666666
            )

        holder.getView<CheckBox>(R.id.cb_action).setChecked(check ?: false)

        // The drawable depends only on stored selections, separate from the checked flag.
        if (isSelected(item)) {
            holder.getView<CheckBox>(R.id.cb_action)
                .setButtonDrawable(R.drawable.ic_check_default_no3)
        } else {
            holder.getView<CheckBox>(R.id.cb_action).setButtonDrawable(R.drawable.check_16dp)
        }

        val textView = holder.getView<TextView>(R.id.tv_action)
        // Alpha is reset on every bind because recycled views would otherwise keep the 0.7 of an
        // earlier row.
        textView.alpha = 1f
        // An in-use action on the sport page gets the accent colour at 70% opacity, replacing the
        // colour chosen by check.
        if (isSportPage && item.nameIsUse) {
            textView.setTextColor(XQUIUtil.getColor(R.color.colorAccent))
            textView.alpha = 0.7f
        }
        //textview 字体样式
        textView.setTypeface(if (check ?: false) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /**
     * 此 item是否已确定过为选中状态
     * 运动页 确定过的动作无需 可以多次点击选择
     */
    fun isSelected(item: ActionListDataBean): Boolean {
        // Compares by workoutActionId. The stored list is read once, on first call, and is skipped
        // entirely on the sport page or in optional mode.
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
            //根据部位获取对应的动作
            val itemActionList = mSparseArray[selectBodyPos]
            // If isReplace is set, everything is cleared before the toggle. A previously checked
            // row therefore ends up checked again (true → false → true), and it is the only one.
            if (itemActionList != null) {
                //如果是单独动作 重置所有选择入口
                if (isReplace)setResetCheck()
                val listDataBean = itemActionList[value]
                //修改动作对应的选中参数 checked值
                listDataBean.checked = !listDataBean.checked
                //根据 actionPos设置为checked状态
                itemActionList[value] = listDataBean
                //更新对应部位的 动作集合
                mSparseArray.put(selectBodyPos, itemActionList)
                // Toggling the same index twice unchecks it and removes it from selectActionList
                // again.
                if (listDataBean.checked) {
                    selectActionList.add(listDataBean)
                } else if (selectActionList.isNotEmpty()) {
                    selectActionList.remove(listDataBean)
                }
                notifyItemChanged(value)
            }

        }


    /**
     * 重置删除上一个选中的动作
     */
    fun setResetCheck() {
        // Resets the flags in every body part's list and clears selectActionList, then rebinds all
        // rows so each one reads false.
        val size = mSparseArray.size()
        for (i in 0 until size) {
            val key = mSparseArray.keyAt(i)   //根据下标i获取键
            val list = mSparseArray.valueAt(i)   //根据下标i获取元素值
            list?.forEach {
                it.checked = false
            }
        }
        selectActionList.clear()
        notifyDataSetChanged()
    }


}
