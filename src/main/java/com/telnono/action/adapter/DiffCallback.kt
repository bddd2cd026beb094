/*
 * Compares action list items for DiffUtil. Items count as the same when workoutModeDetailId
 * matches, and their contents count as unchanged when workoutWeight matches, so changes to any
 * other field trigger no rebind. Each content check is logged.
 */
package com.telnono.action.adapter

import androidx.recyclerview.widget.DiffUtil
import com.common.yj.utils.LogUtil
import com.uni.top.common.bean.ActionListDataBean

class DiffCallback : DiffUtil.ItemCallback<ActionListDataBean>() {
    override fun areItemsTheSame(oldItem: ActionListDataBean, newItem: ActionListDataBean): Boolean {
        return (oldItem.workoutModeDetailId == newItem.workoutModeDetailId)
    }

    override fun areContentsTheSame(oldItem: ActionListDataBean, newItem: ActionListDataBean): Boolean {
        LogUtil.d("DiffCallback","oldItem.workoutWeight=${oldItem.workoutWeight},,newItem.workoutWeight=${newItem.workoutWeight}")

         return (oldItem.workoutWeight == newItem.workoutWeight)
    }
}
