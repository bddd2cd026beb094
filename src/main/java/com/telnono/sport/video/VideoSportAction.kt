/*
 * A mutable holder for one course action's stage and group training totals.
 */
package com.telnono.sport.video

/**
 * Every parameter defaults to zero, so an instance can be created empty and filled in later.
 */
class VideoSportAction(var courseActionId: Int=0,
                            var stageTotalGroup: Int=0,//第stage阶段动作总组数
                            var stageTotalWorkoutNum: Int=0,//第stage阶段总次数
                            var groupMoveNum: Int=0,//每组的动作数
                            var groupWorkoutNum: Int=0,//该组的总训练次数
                            var stageTotalNum: Int=0,//阶段总次数
                            var stageTotalCapacity: Float=0f,//阶段训练总容量
                            var stageTotalDuration: Int=0//阶段总时长
)
