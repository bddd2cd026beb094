/*
 * Groups a nullable list of BodyDataBean entries with a user id that defaults to zero.
 */
package com.uni.top.common.bean

data class PowerTest(
    var dataList: List<BodyDataBean>? = null,
    var userId: Int = 0
)
