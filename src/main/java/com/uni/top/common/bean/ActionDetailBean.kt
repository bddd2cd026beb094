/*
 * Carries the full detail of one workout action, with a nested list of description entries. Only
 * the cover URL, video URL, collected value, entry list and both start weights are var, so only
 * they can change after construction.
 */
package com.uni.top.common.bean

data class ActionDetailBean(
    val actionSource: Int,
    val chargeStatus: Int,
    var actionCoverBigUrl: String?,
    val actionName: String?,
    val bodyPart: String?,
    var actionVideoUrl: String?,
    val actionPull: Int = 0,
    var collected: Int,
    val equipmentIconUrl: String?,
    val unlocked: Int,
    var workoutActionDescVoList: ArrayList<WorkoutActionDescVo>?,
    val workoutActionId: Int,
    val muscleDiagramUrl: String? = null, //肌群排位图
    val keyPoint: String? = null, //动作要点
    val correction: String? = null, //常见错误和纠正
    val breathe: String? = null, //呼吸模式
    val actionSense: String? = null, //动作感觉
    val actionIntro: String? = null, //动作介绍
    var femaleStartWeight: Float = 0f, //你的训练重量,开始重量(女)
    var maleStartWeight: Float = 0f,   //你的训练重量,开始重量(男)
) {

    /**
     * One entry of the description list. workoutEm may be omitted and then stays null.
     */
    data class WorkoutActionDescVo(
        val workoutActionTitle: String?,
        val workoutActionDesc: String?,
        val url: String?,
        val workoutEm: String? = null
    )
}
