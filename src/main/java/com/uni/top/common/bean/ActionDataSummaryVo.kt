/*
 * Mutable record of one action's total load and progress value. It also keeps the creation time,
 * numeric year, month and date fields for line charts, and string date labels that default to
 * empty.
 */
package com.uni.top.common.bean

data class ActionDataSummaryVo (
    /**
     * 识别项目名字
     */
    var actionName : String ?=null,
    /**
     * 创建时间
     */
    var createTime :Long = 0,

    /**
     * 折线统计月份
     */
    var dateForMonth :Int=0,

    /**
     * 折线统计日期
     */
    var dateForWeek :Int =0,

    /**
     * 折线统计年
     */
    var dateForYear :Int=0,

    /**
     * 总动作负重
     */
    var totalCapacity :Float=0f,

    /**
     * 进步值
     */
    var upValueFloat:Float=0f,

    /**
     * 总负重日期
     */
    var dateWe :String ="",

    /**
     * 总负重月份
     */
    var dateMo :String="",

    /**
     * 总负重年
     */
    var dateYear :String =""
)
