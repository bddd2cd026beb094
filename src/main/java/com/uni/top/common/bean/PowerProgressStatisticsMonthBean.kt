/*
 * Body part records for one year and month; both the list and its items may be null.
 */
package com.uni.top.common.bean

data class PowerProgressStatisticsMonthBean(
    val bodyParts: List<PowerProgressStatisticsBodyPartBean?>? = null,
    val month: Int = 0,
    val year: Int = 0
)
