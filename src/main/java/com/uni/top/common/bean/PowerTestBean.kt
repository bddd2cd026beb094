/*
 * Bundles three nullable lists: two of PowerTestRecodeBean and one of ActionListDataBean, all
 * defaulting to null.
 */
package com.uni.top.common.bean

class PowerTestBean (
    val historyChart: List<PowerTestRecodeBean>? = null,
    val historyList: List<PowerTestRecodeBean>? = null,
    val workoutActionListList: List<ActionListDataBean>? = null
)
