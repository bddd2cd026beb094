/*
 * Links one workout action to one body part by their ids, and carries the body part object and a
 * main-part flag.
 */
package com.uni.top.common.bean

class TWorkoutActionBodyPart {
    var workoutActionBodyPartId // 关联关系id
            : Long? = null
    var workoutActionId // 动作id
            : Long? = null
    var bodyPartId // 练习部位id
            : Long? = null

    var bodyParts: TBodyPart? = null

    /**
     * 主练型号(0:否，1：是)
     */
    var mainBodyPart = 1
    private var workoutActions: List<TWorkoutAction>? = null
}
