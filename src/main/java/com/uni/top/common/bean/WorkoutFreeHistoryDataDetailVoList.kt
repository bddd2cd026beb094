/*
 * Holds one action's history detail as chart strings for centrifugal and centripetal weight and
 * time and for bottom and top position, each in combined, left and right form, plus capacity,
 * workoutDuration and workoutNum.
 */
package com.uni.top.common.bean

/**
 * Every property has a default, so an empty instance can be filled later; chart strings start
 * empty rather than null, but actionName starts null.
 */
data class WorkoutFreeHistoryDataDetailVoList(
    /**
     * 项目名称
     */
    var actionName: String? = null,

    var avgCentrifugalWeightChart:String? = "",

    var avgCentrifugalWeightLeftChart:String? = "",

    var avgCentrifugalWeightRightChart:String? = "",

    /**
     * 向心重量
     */
    var avgCentripetalWeightChart:String? = "",

    var avgCentripetalWeightLeftChart:String? = "",

    var avgCentripetalWeightRightChart:String? = "",

    var  bottomPositionChart : String? = "",

    var  bottomPositionLeftChart: String? = "",

    var  bottomPositionRightChart : String? = "",

    var capacity: Float = 0.0f,

    /**
     * 离心时间
     */
    var centrifugalTimeChart:String? = "",

    var centrifugalTimeLeftChart:String? = "",

    var centrifugalTimeRightChart:String? = "",

    /**
     * 向心时间
     */
    var centripetalTimeChart:String? = "",

    var centripetalTimeLeftChart:String? = "",

    var centripetalTimeRightChart:String? = "",

    var  topPositionChart: String? = "",

    var  topPositionLeftChart: String? = "",

    var  topPositionRightChart: String? = "",

    var workoutDuration:Int = 0,

    var workoutNum: Int = 0,

)
