/*
 * One locale's name for a workout mode, with both ids.
 */
package com.uni.top.common.bean

class TModelTranslationList {
    var modeTranslationId: Long? = null
    var locale: String? = null
    var modeName: String? = null
    var modeId: Long? = null
}
