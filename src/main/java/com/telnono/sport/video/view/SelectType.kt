/*
 * Carries the index and label of a resolution pick and an auto flag.
 */
package com.telnono.sport.video.view

data class SelectType(
    var position: Int = -1,
    var selectText: String,
    var auto: Boolean
)
