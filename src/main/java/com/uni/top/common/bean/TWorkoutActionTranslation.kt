/*
 * Holds an action's name in one locale, tied to the action by id.
 */
package com.uni.top.common.bean

class TWorkoutActionTranslation {
    var workoutActionTranslationId: Long? = null
    var workoutActionId: Long? = null
    var locale: String? = null
    var actionName: String? = null
}
