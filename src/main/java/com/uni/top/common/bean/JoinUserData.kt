/*
 * User profile data with workout-mode counts; followStatus is the only var, so only it can be
 * reassigned after construction.
 */
package com.uni.top.common.bean

data class JoinUserData(
        val age: Int = 0,
        val birthday: String? = null,
        /**与用户的关注关系，0:非好友 1:已关注 3:已粉丝 4:互相关注*/
        var followStatus: Int = 0,
        val nickname: String? = null,
        val photo: String? = null,
        val userId: Int = 0,
        val workoutModeTimes: Int = 0,
        val workoutModeDuration: Int = 0
)
