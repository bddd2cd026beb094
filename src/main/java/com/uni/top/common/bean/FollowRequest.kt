/*
 * Carries the followed and following user ids, with a status defaulting to 0.
 */
package com.uni.top.common.bean

data class FollowRequest(
    var followedUserId:Int,
    var followingUserId:Int,
    var followStatus:Int = 0
)
