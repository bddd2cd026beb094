/*
 * Mutable holder for one workout action: its id, name, media links, starting weights by sex, and
 * lists tying it to body parts and per-locale translations.
 */
package com.uni.top.common.bean

class TWorkoutAction {

    var workoutActionBodyParts: List<TWorkoutActionBodyPart>? = null
    var workoutActionId // 动作id
            : Long? = null
    var actionName // 动作名称
            : String? = null
    var videoPath // 动作视频
            : String? = null
    /**
     * A non-null Float that starts at 0f, so an unset weight reads as zero.
     */
    var maleStartWeight // 男性初始重量
            = 0f
    var femaleStartWeight // 女性初始重量
            = 0f
    var translations: List<TWorkoutActionTranslation>? = null
    var actionCoverBigUrl // 动作封面
            : String? = null
    var actionCoverSmallUrl // 动作封面
            : String? = null
    var actionSource // 动作类型
            : Int? = null
    var actionVideoUrl // 动作视频
            : String? = null
    var locale: String? = null
}
