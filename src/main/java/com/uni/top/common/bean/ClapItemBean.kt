/*
 * Immutable record of one clap from one user to another on a course watch record; all fields are
 * required, and the strings may be null.
 */
package com.uni.top.common.bean

data class ClapItemBean(
	 val courseId: Int,
	 val createTime: String?,
	 val fromUserId: Int,
	 val id: Int,
	 val levelName: String?,
	 val levelSmallIconUrl: String?,
	 val nickname: String?,
	 val photo: String?,
	 val position: Int,
	 val toUserId: Int,
	 val userId: Int,
	 val watchRecordId: Int,
    val userConsumeLevel: Int,
    val userMedal: Int
)
