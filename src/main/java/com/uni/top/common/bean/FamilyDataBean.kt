/*
 * Immutable record binding a sub-user to a master user, with optional photo and nickname.
 */
package com.uni.top.common.bean

data class FamilyDataBean(
    val createTime: Long,
    val masterUserId: Int,
    val photo: String?,
    val subUserBindId: Int,
    val subUserId: Int,
    val nickname: String?,
)
