/*
 * Stores one body part's name for a given locale, with both ids.
 */
package com.uni.top.common.bean

class TBodyPartTranslation {
    var bodyPart: String? = null
    var bodyPartId: Long? = null
    var bodyPartTranslationId: Long? = null
    var locale: String? = null
}
