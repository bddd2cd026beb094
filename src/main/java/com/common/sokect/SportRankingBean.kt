/*
 * Groups lists of RankingUserItemDataBean by device type and training mode, along with the
 * caller's own entry and an overall rank. Every list and myselfRank start as null, so a reader
 * must treat a missing category as null rather than as an empty list.
 */
package com.common.sokect

class SportRankingBean {
    //划船机户外跑排行
    var rowingRankVoList: List<RankingUserItemDataBean>? = null

    //动感单车户外跑排行
    var cyclingRankVoList: List<RankingUserItemDataBean>? = null

    //跑步机户外跑排行
    var runningRankVoList: List<RankingUserItemDataBean>? = null

    //椭圆机户外跑排行
    var ellipticalRankVoList: List<RankingUserItemDataBean>? = null

    //自由模式动感单车排行
    var freeCyclingList: List<RankingUserItemDataBean>? = null

    //自由模式划船排行
    var freeRowingList: List<RankingUserItemDataBean>? = null

    //自由模式跑步排行(平路)
    var freeRunningList: List<RankingUserItemDataBean>? = null

    //自由模式的椭圆机排行
    var freeEllipticalList: List<RankingUserItemDataBean>? = null

    //无器械直播排行榜
    var noApparatusLiveRankPageInfo: List<RankingUserItemDataBean>? = null
    var liveRankVoPage: List<RankingUserItemDataBean>? = null

    //无器械点播
    var noApparatusVideoRankList: List<RankingUserItemDataBean>? = null

    //火箭
    var abRocketRankVoList: List<RankingUserItemDataBean>? = null
    var rankList: List<RankingUserItemDataBean>? = null

    //自己的排行
    var myselfRank: RankingUserItemDataBean? = null

    //总排行
    var totalRank = 0

    //是否是联赛
    var sequence = -1
}
