/*
 * Defines plain data records for a user's videos and follow or fan entries, each with generated
 * equals, hashCode, copy and toString.
 */
package com.uni.top.common.bean

/**
 * Acts only as a namespace: it holds no state or members besides the two nested types.
 */
class Bean {
    /**
     * 我的视频信息
     */
    data class MyVideo(
        val bgmAuthor: String,
        val bgmCoverUrl: String,
        val bgmName: String,
        val bgmUrl: String,
        val coverHeight: Int,
        val coverWidth: Int,
        val howPublic: Int,
        val isFriend: Int,
        val isLike: Int,
        val isPic: Int,
        val latitude: Double,
        val levelIconUrl: Any,
        val longitude: Double,
        val nickName: String,
        val status: Int,
        val userHeadPortrait: String,
        val userId: Int,
        val videoCommentCount: Int,
        val videoCoverUrl: String,
        val videoDesc: String,
        val videoHeight: Int,
        val videoId: Int,
        val videoLikeCount: Int,
        val videoSeconds: Int,
        val videoShare: Int,
        val videoUrl: String,
        val videoVisited: Int,
        val videoWidth: Int
    )

    /**
     * followStatus is the only mutable property, so it can change in place; nickname, photo and
     * userName may be null.
     */
    data class MyFollowAndFans(
        var followStatus: Int,
        val nickname: String?,
        val photo: String?,
        val userId: Int,
        val userName: String?,
    )


}
