/*
 * Holds a coach's profile, stats and course list as mutable properties with private setters, so
 * other code can only read them; every property starts at zero or null.
 */
package com.uni.top.common.bean

import com.common.sokect.data.HistoryVideoRequestBean

class CoachDetailsBean {
    var city: String? = null
        private set

    var userId = 0
        private set
    //职业
    var coachKindDesc: String? = null
        private set

    //封面
    var cover1: String? = null
        private set

    /**
     * 获奖信息
     */
    var coachAwards: String? = null
        private set
    var score = 0f
        private set

    var totalScore = 0
        private set

    /**
     * Follow state is kept as an integer that defaults to 0, not as a Boolean.
     */
    var isFollow = 0
        private set

    //教练背景故事
    var coachDesc: String? = null
        private set

    /**
     * Stays null, not an empty list, until it is set inside the class.
     */
    var courseVos: List<HistoryVideoRequestBean>? = null
        private set

    //课程数量
    var courseCount = 0
        private set
    var userFans = 0
        private set

    var userAttention = 0
        private set

    //年龄
    var age = 0
        private set

    //性别
    var sex = 0
        private set
    var coachScore = 0f
        private set
    var height = 0
        private set
    var weight = 0
        private set
    var scoringTimes = 0
        private set
    var coachAvatar: String? = null
        private set

}
