/*
 * Holds one rep's measurements: group and rep order, times, average weights, positions, and start
 * and end times, most of them with left and right values. The workoutWeight setter falls back to
 * the left weight, so workoutWeightLeft should be assigned first.
 */
package com.uni.top.common.bean

class TSportWorkoutData3 {
    //离心时间
    var centrifugalTime: Float = 0f

    //向心时间
    var centripetalTime: Float = 0f

    //向心均重
    var avgCentripetalWeight: Float = 0f

    //离心均重
    var avgCentrifugalWeight: Float = 0f

    //组数，第几组，
    var groupOrder: Int = 0

    //每组的第几次,1.2.....
    var workoutOrder: Int = 0

    // 传入0时取左侧重量
    var workoutWeight = 0f
        set(value) {
            // The fallback reads workoutWeightLeft at the moment of assignment. If left is already
            // 12.5, assigning 0 stores 12.5, but if left is still 0, the value stays 0. The 0f
            // initializer bypasses this setter.
            field = if (value == 0f) workoutWeightLeft else value
        }

        /** 左侧向心均重*/
        var avgCentripetalWeightLeft: Float = 0f

    /** 右侧向心均重*/
    var avgCentripetalWeightRight: Float = 0f

    /** 左侧离心均重*/
    var avgCentrifugalWeightLeft: Float = 0f

    /** 右侧离心均重*/
    var avgCentrifugalWeightRight: Float = 0f

    /** 左侧向心时间*/
    var centripetalTimeLeft: Float = 0f

    /** 右侧向心时间*/
    var centripetalTimeRight: Float= 0f

    /** 左侧离心时间*/
    var centrifugalTimeLeft: Float= 0f

    /** 右侧离心时间*/
    var centrifugalTimeRight: Float= 0f
    var actionBeginTime: Long= 0

    var actionEndTime: Long= 0
    var id: Long? = null

    var pId: Long? = null

    var createTime: Long = 0L

    var workoutWeightLeft= 0f

  var workoutWeightRight: Float = 0f

    var topPosition: Float = 0f

    var topPositionLeft: Float = 0f

    var topPositionRight: Float = 0f

    var bottomPosition: Float= 0f

    var bottomPositionLeft: Float= 0f

    var bottomPositionRight: Float = 0f

}
