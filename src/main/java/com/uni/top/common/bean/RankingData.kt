package com.uni.top.common.bean

/**
 * 课程排行榜
 */
data class RankingData(
    var liveCourseUserVoList: List<RankingItemData>? = null,
    var myselfRank: RankingItemData? = null,
    var totalRank: Int = 0
)
