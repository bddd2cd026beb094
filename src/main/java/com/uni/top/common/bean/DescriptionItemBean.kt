/*
 * Holds one text or image description row for a multi-item list adapter.
 */
package com.uni.top.common.bean

import com.chad.library.old.adapter.base.entity.MultiItemEntity

data class DescriptionItemBean(
    val descriptionPic: String?,
    val description: String?,
    val descriptionType: Int,
    val picHeight: Int,
    val picWeight: Int
) : MultiItemEntity {
    /**
     * There is no mapping: the row type is descriptionType as given, matching TEXT_TYPE or
     * IMAGE_TYPE.
     */
    override fun getItemType(): Int = descriptionType

    companion object {
        const val TEXT_TYPE = 0
        const val IMAGE_TYPE = 1
    }
}
