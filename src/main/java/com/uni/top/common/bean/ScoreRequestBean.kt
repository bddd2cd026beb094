/*
 * Holds a watch record's ID, creation time and four rating scores.
 */
package com.uni.top.common.bean

class ScoreRequestBean {
    var watchRecordId: Int = 0
    var createTime: Long = 0L

    var coachScore: Int = 0
    var difficultyScore: Int = 0
    var musicScore: Int = 0
    var overallScore: Int = 0
}
