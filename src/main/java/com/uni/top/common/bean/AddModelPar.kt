/*
 * Mutable holder grouping a mode name, two ids and an action list.
 */
package com.uni.top.common.bean

data class AddModelPar(
    var modeName: String ="",
    var userId: Int=0,
    var list: MutableList<ActionListDataBean> = mutableListOf(),
    var workoutModeId: Int=0,
)
