/*
 * Pairs an icon URL with a mutable flag saying whether it is unlocked.
 */
package com.uni.top.common.bean

data class EquipmentIcon(
    var iconUrl: String,
    var isUnlock: Boolean,
)
