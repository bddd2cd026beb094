/*
 * Holds Month lists for month, quarter, half-year and year, each beside a single Myself Month; all
 * default to null.
 */
package com.uni.top.common.bean

data class PointRankBean(
    val halfYear: ArrayList<Month>? = null,
    val halfYearMyself: Month? = null,
    val month: ArrayList<Month>? = null,
    val monthMyself: Month? = null,
    val quarter: ArrayList<Month>? = null,
    val quarterMyself: Month? = null,
    val year: ArrayList<Month>? = null,
    val yearMyself: Month? = null
)
