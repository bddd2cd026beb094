/*
 * Mutable holder for one body part, with its name, nullable id, icon URLs, locale, colour, action
 * count and workout actions.
 */
package com.uni.top.common.bean

class TBodyPart {
    var bodyPart: String? = null
    var bodyPartId: Long? = null
    var iconUrl: String? = null
    var freeIconUrl: String? = null
    var colorIconUrl: String? = null
    var blueIconUrl: String? = null
    var locale: String? = null
    var backgroundColor: String? = null
    var actionNum:Int=0
    private var translations: List<TBodyPartTranslation>? = null
    var tWorkoutActions: List<TWorkoutAction>? = null
}
