/*
 * Pairs nullable monthly and weekly report data, both typed as WeeklyData.
 */
package com.uni.top.common.bean

data class ReportDurationBean(var monthlyReportVo: WeeklyData?,
                              var weeklyReportVo:WeeklyData?
)
