/*
 * Pairs a numeric master user ID with a sub-user ID held as text.
 */
package com.uni.top.common.bean

data class FamilyBindPar(
    var masterUserId: Int = 0,        // 我自己的userId
    var subUserId: String = ""     // 家庭成员加我的userId
)
