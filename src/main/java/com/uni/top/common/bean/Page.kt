/*
 * Generic page result with an end row, a list of items that may be null, and a user id.
 */
package com.uni.top.common.bean

data class Page<T>(
    val endRow: Int,
    val list: List<T>?,
    val userId: Int
)
