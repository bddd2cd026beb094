package com.uni.top.common.bean

/**
 * A like or an unlike of a feed post; likeStatus is the post's state, 1 liked and 0 not.
 */
class LikePar(
    val feedId: Int = 0,
    val userId: Int = 0,
    var likeStatus: Int = 0
)
