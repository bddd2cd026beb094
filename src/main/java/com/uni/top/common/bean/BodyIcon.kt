/*
 * Pairs an icon URL with a per text value.
 */
package com.uni.top.common.bean

data class BodyIcon(
    var iconUrl: String,
    var per: String
)
