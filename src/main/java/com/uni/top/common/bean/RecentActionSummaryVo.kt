package com.uni.top.common.bean

//最近动作
data class RecentActionSummaryVo(var actionName:String?=null
                                 , var createTime:String?=null
                                 , var totalCapacity:Float=0F
                                 , var totalWorkoutNum:Float=0F

)
