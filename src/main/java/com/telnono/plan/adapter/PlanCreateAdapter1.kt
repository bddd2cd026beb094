/*
 * Shows the plan as one row per week, each row holding a nested PlanCreateAdapter2 of day cells. A
 * day click stores the chosen week in firstWeekSelect and the date in selectDate, marks that date
 * on every day of the chosen week, and pushes that date's cached actions out through
 * actionDataCall. Actions are kept per date in PlanUtils, so setActionListData writes to the
 * selected date and checkTotalValue reads back every date. Weeks are only added or removed at the
 * end, and setCheckSizeDialogTip gates the 2-to-12 week range.
 */
package com.telnono.plan.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.yj.utils.CommonDialogUtils
import com.telnono.plan.R
import com.telnono.plan.data.PlanCreateData
import com.telnono.plan.data.WeekDay
import com.telnono.plan.utils.PlanUtils
import com.uni.top.common.bean.ActionListDataBean
import com.yj.util.XQUIUtil

class PlanCreateAdapter1 :
    BaseQuickAdapter<PlanCreateData, BaseViewHolder>(R.layout.plan_item_recycle_create_plan, null) {

    var actionDataCall: ((List<ActionListDataBean>?) -> Unit)? = null

    //选中的周序号(从1开始)
    var firstWeekSelect = 0

    //选中日期
    var selectDate: String? = null

    /**
     * A fresh child adapter is built on every bind, and the selection is restored from any day
     * whose selectDate is already set.
     */
    override fun convert(holder: BaseViewHolder, item: PlanCreateData) {
        holder.setText(R.id.tv_fr_week, item.firstWeekStr)
        val recyclerViewChild = holder.getView<RecyclerView>(R.id.recycle_view_child)
        val adapter = PlanCreateAdapter2()
        adapter.setList(item.dayList)
        recyclerViewChild.adapter = adapter
        getDefaultSelectValue(item.dayList)
        adapter.setOnItemClickListener { _, _, position ->
            val selectDay = adapter.data[position]
            //点击如果是过期的日期 不做处理
            if (selectDay.isExpire) {
                return@setOnItemClickListener
            }
            val cacheData = PlanUtils.getActionList(selectDay.currentDateStr)
            actionDataCall?.invoke(cacheData)
            // Every day is cleared first, then each day of the clicked week gets the clicked date.
            // That way the child's currentDateStr == selectDate test highlights just that one
            // cell.
            data.forEach { createData ->
                createData.dayList.forEach { days ->
                    days.selectDate = null
                    if (createData.firstWeekInt == selectDay.firstWeekInt) {
                        days.selectDate = selectDay.currentDateStr
                        // firstWeekSelect is later used as data index firstWeekSelect - 1, which
                        // relies on firstWeekInt matching the week's 1-based position.
                        firstWeekSelect = createData.firstWeekInt
                        selectDate = selectDay.currentDateStr
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun getDefaultSelectValue(list: List<WeekDay>?) {
        list!!.forEach {
            if (it.selectDate != null) {
                firstWeekSelect = it.firstWeekInt
                selectDate = it.selectDate
            }
        }
    }

    /**
     * 加减一周日期
     */
    fun setAddAndRemoveOneWeekPlan(isAddOneWeek: Boolean) {
        if (isAddOneWeek) {
            setAddOneWeekPlan()
        } else {
            setRemoveOneWeekPlan()
        }
    }

    /**
     * 页面数据减一周计划
     */
    private fun setRemoveOneWeekPlan() {
        // Expects at least one week; an empty list makes the index -1 and throws.
        val removeIndex = data.size - 1 //移除最后一个item
        val removeOneWeekData = data[removeIndex]
        //第一步移除数据集合
        remove(removeOneWeekData)
        // If the selected week was the one removed, the selection is cleared: with 3 weeks and
        // week 3 selected, the size drops to 2 and 3 > 2 resets it.
        if (firstWeekSelect > data.size) { firstWeekSelect = 0; selectDate = null }
        //第二步清除本周数据
        removeOneWeekData.dayList.forEach {
            // The removed week's cached actions are dropped date by date so checkTotalValue no
            // longer counts them.
            PlanUtils.setActionList(it.currentDateStr, null)
        }
        actionDataCall?.invoke(null)
    }

    /**
     * 页面数据增加一周计划
     */
    private fun setAddOneWeekPlan() {
        // 计算日期 加一周进行更新
        var lastWeekInt = 0
        this.data.forEach {
            // After the loop, lastWeekInt holds the last row's week number, so a last week of 4
            // adds week 5, and an empty list adds week 1.
            lastWeekInt = it.firstWeekInt
        }
        addData(PlanCreateData.getOneWeekData(++lastWeekInt))
        //滚动到最后位置
        this.recyclerView.smoothScrollToPosition(this.data.size)
    }


    /**
     * 页面数据中赋值计划列表
     */
    fun setActionListData(actionList: MutableList<ActionListDataBean>) {
        if (firstWeekSelect > 0 && selectDate != null) {
            val weekDays = data[firstWeekSelect - 1].dayList
            for (day in weekDays) {
                if (day.currentDateStr == selectDate) {
                    // An empty list is stored as null rather than as an empty JSON array, so the
                    // day cell shows no plan dot.
                    val cacheData = if (actionList.size > 0) {
                        GsonUtils.toJson(actionList)
                    } else {
                        null
                    }
                    day.currentDateStr?.let { PlanUtils.setActionList(it, cacheData) }
                    break
                }
            }
        }
    }

    /**
     * 校验设置周数最多12周，最少2周
     */
    fun setCheckSizeDialogTip(isAddFlag: Boolean): Boolean {
        var tips: String? = null
        when {
            // Returns true when the change is blocked and a tip dialog is shown: adding at 12
            // weeks or removing at 2.
            isAddFlag && data.size >= 12 -> {
                tips = XQUIUtil.getString(R.string.plan_max_week)
            }
            !isAddFlag && data.size <= 2 -> {
                tips = XQUIUtil.getString(R.string.plan_last_two_week)
            }
            else -> {
            }
        }
        if (tips != null) {
            CommonDialogUtils.getTipCommDialogDone(context, tips)
        }
        return !tips.isNullOrEmpty()
    }

    /**
     * Returns the first error text, or null when at least one action exists and every stored
     * action has nonzero totalReps and totalVolume.
     */
    fun checkTotalValue(): String? {
        var planCount = 0
        data.forEach {
            it.dayList.forEach { day ->
                val cacheData = PlanUtils.getActionList(day.currentDateStr)
                if (cacheData != null) {
                    for (action in cacheData) {
                        planCount++
                        if (action.totalReps == 0 || action.totalVolume == 0f) {
                            return XQUIUtil.getString(R.string.please_input_target_value)
                        }
                    }
                }
            }
        }
        if (planCount == 0) {
            return XQUIUtil.getString(R.string.please_add_or_more)
        }
        return null
    }

    fun notifyItemChanged() {
        notifyItemChanged(firstWeekSelect - 1)
    }
}
