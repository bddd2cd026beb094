/*
 * A title entry with key, day and week text; isUse defaults to false.
 */
package com.uni.top.common.bean

class LiveTopTitleData(
    var key: String,
    var day: String,
    var week: String,
    var isUse: Boolean = false
)
