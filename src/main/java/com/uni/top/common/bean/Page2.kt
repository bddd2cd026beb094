/*
 * Paging variant with a mutable records list and a total; every field has a default, so it can be
 * built with no arguments.
 */
package com.uni.top.common.bean

data class Page2<T>(
    val endRow: Int = 0,
    val records: MutableList<T>? = null,
    val userId: Int = 0,
    val total: Int = 0
)
