/*
 * Binds one month per row: each row shows that month's totals and a nested day grid run by its own
 * PlanDetails2Adapter. Tap, highlight, grid and height state is kept in sparse arrays keyed by row
 * position and shared across rows. A day tap sets todayPosition, rebinds every row and passes the
 * day to actionListener; the next row bound moves todayPosition into sparseIntArray under
 * monthPosition and clears it. Each grid is registered with planMoveHelper, its laid-out height is
 * cached, and setting monthPosition re-applies that month's cached height.
 */
package com.telnono.plan.adapter

import android.util.SparseArray
import android.util.SparseIntArray
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.plan.R
import com.telnono.plan.utils.PlanMoveHelper
import com.uni.top.common.bean.PlanDetailBean.MonthTargetData
import com.uni.top.common.bean.PlanDetailBean.WorkoutPlanDayVo
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.XQUIUtil

class PlanDetails1Adapter :
    BaseQuickAdapter<MonthTargetData, BaseViewHolder>(R.layout.plan_item_recycle_details1) {

    /**
     * 滑动到的位置
     */
    var monthPosition = 0
        set(value) {
            // Clamps to the row range: with 5 months, 7 becomes 4 and -2 becomes 0; with empty
            // data lastIndex is -1, so any non-negative value is kept as given.
            val lastIndex = data.size - 1
            field = if (value > lastIndex && lastIndex != -1) {
                lastIndex
            } else if (value < 0) {
                0
            } else {
                value
            }
            //设置navigatorRecycle高度
            setModifyItemViewHeight(field)
        }

    /**
     * Gets the tapped day after todayPosition is set and all rows are rebound.
     */
    var actionListener: ((WorkoutPlanDayVo) -> Unit)? = null

    /**
     * While true, a long press never starts moving a day.
     */
    var isMoveItem: Boolean = false

    /**
     * 主RecycleView滑动帮助类
     */
    val planMoveHelper = PlanMoveHelper()

    /**
     * 点击的item
     */
    var todayPosition = -1

    /**
     * 从navigatior点击的数据
     */
    var sparseIntArray = SparseIntArray()

    /**
     * 设置navigatior的高度
     */
    var sparseHeightArray = SparseIntArray()

    /**
     * navigator
     */
    var sparseRecycleArray = SparseArray<RecyclerView>()

    companion object {
        const val FLAG = "%s·%s"
    }

    override fun convert(holder: BaseViewHolder, item: MonthTargetData) {
        holder.setText(R.id.tv_total_pre, item.exceedTextTip)
            .setText(
                R.id.tv_total_com, String.format(
                    XQUIUtil.getString(R.string.form_reps_volume),
                    item.totalWorkoutNum, StrengthUnitUtils.formKgToLb(item.totalCapacity)
                )
            )
        holder.getView<ProgressBar>(R.id.plan_total_progress1).progress = item.progress
        setPlanDetail2Adapter(holder, item)
        // Must follow setPlanDetail2Adapter, which stores this row's grid in sparseRecycleArray
        // before it is read here.
        setSaveItemViewHeight(holder)
    }

    //设置PlanDetail2Adapter
    private fun setPlanDetail2Adapter(holder: BaseViewHolder, item: MonthTargetData) {
        // The absolute position keys every sparse array, so a month maps to the same entries on
        // each rebind.
        val index = holder.absoluteAdapterPosition
        val adapter = PlanDetails2Adapter()
        // Runs before the lookup below so a pending tap is already in sparseIntArray; since it
        // clears todayPosition, only the first row bound after a tap records it.
        setChildItemPosition()//设置点击的position
        //判断是否点击了item
        if (sparseIntArray.indexOfKey(index) > -1) {
            // Untapped months hold -1, which clickPosition's setter ignores, so their grids keep
            // the default of 0.
            adapter.clickPosition = sparseIntArray[index]
        }
        val recycleView = holder.getView<RecyclerView>(R.id.details_recycle)
        sparseRecycleArray.put(index, recycleView)
        // Seven columns for the day cells.
        recycleView.layoutManager = GridLayoutManager(context, 7)
        recycleView.adapter = adapter
        // The same grid is also registered with planMoveHelper under this month's index.
        planMoveHelper.sparseArray.put(index, recycleView)
        adapter.setList(item.workoutPlanDayVoList)
        adapter.setOnItemClickListener { _, _, position ->
            val workoutPlanDayVo = adapter.data[position] as WorkoutPlanDayVo
            this.todayPosition = position
            // The full rebind lets setChildItemPosition store the tap and move the highlight.
            notifyDataSetChanged()
            this.actionListener?.invoke(workoutPlanDayVo)
            planMoveHelper.setRemoveView()
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            val workoutPlanDayVo = adapter.data[position] as WorkoutPlanDayVo
            //未开始
            if (!isMoveItem && workoutPlanDayVo.notStartAction != 0 && !workoutPlanDayVo.workoutPlanActionVoList.isNullOrEmpty()) {
                planMoveHelper.setItemRect(position)
                planMoveHelper.setMoveView(workoutPlanDayVo)
                return@setOnItemLongClickListener true
            }
            return@setOnItemLongClickListener false
        }
    }

    /**
     * 保存以前的高度
     */
    private fun setSaveItemViewHeight(holder: BaseViewHolder) {
        val index = holder.absoluteAdapterPosition
        //保存以前的高度
        if (sparseHeightArray.indexOfKey(index) < 0) {
            val recycleView = sparseRecycleArray[index]
            recycleView.post {
                // The position is read again because by the time post runs the holder may be bound
                // to another month.
                val indexView = holder.absoluteAdapterPosition
                val height = recycleView.height
                //保存以前的高度
                if (sparseHeightArray.indexOfKey(indexView) < 0) {
                    // A zero height, from a grid not yet measured, is not stored, so a later bind
                    // can try again.
                    if (height > 0) {
                        //保存以前的高度
                        sparseHeightArray.put(indexView, height)
                    }
                }
            }
        }
    }

    /**
     * 设置高度
     */
    private fun setModifyItemViewHeight(month: Int) {
        // Has no effect until both the cached height and the grid for this month exist.
        if (sparseHeightArray.indexOfKey(month) > -1 && sparseRecycleArray.indexOfKey(month) > -1) {
            val recycleView = sparseRecycleArray[month]
            // The params are set back on the view so it lays out again at the restored height.
            val layoutParams = recycleView.layoutParams
            //设置新的高度
            layoutParams.height = sparseHeightArray[month]
            //开始设置新的高度
            recycleView.layoutParams = layoutParams
        }
    }

    /**
     * 设置点击当前点击position
     */
    private fun setChildItemPosition() {
        // Example: tapping position 9 while monthPosition is 2 sets every month to -1, then month
        // 2 to 9, so one month at most keeps a highlighted day.
        if (todayPosition != -1) {
            for (index in data.indices) {
                sparseIntArray.put(index, -1)
            }
            sparseIntArray.put(monthPosition, todayPosition)
        }
        todayPosition = -1
    }
}
