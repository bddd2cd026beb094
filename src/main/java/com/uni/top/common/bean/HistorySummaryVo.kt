/*
 * Wraps summaries in a map keyed by string, where the map, its keys, its lists and their entries
 * may each be null.
 */
package com.uni.top.common.bean

data class HistorySummaryVo(val actionDataSummaryMap:Map<String?,List<ActionDataSummaryVo?>?>? = null)
