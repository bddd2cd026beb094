/*
 * A workout record that doubles as a section item for the adapter library's SectionEntity, where
 * isHeader marks header rows.
 */
package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Every field has a default, so a header row can be built by setting only timeTitle and isHeader;
 * actionName and timeTitle stay mutable.
 */
data class LatestRecodeData(
        val actionBeginTime: Long = 0L,
        val actionEndTime: Long = 0L,
        var actionName: String? = null,
        val backgroundColor: String? = null,
        val freeIconUrl: String? = null,
        val groupOrder: Int = 0,
        val workoutActionId: Int = 0,
        val maxWorkoutWeight: Float = 0F,
        val sourceId: Int = 0,
        val sourceType: Int = 0,
        val totalCapacity: Float = 0F,
        val totalWorkoutNum: Int = 0,
        val workoutDate: Long = 0L,
        val workoutDuration: Long = 0L,
        var timeTitle: Long = 0L,
        override var isHeader: Boolean = false,
) : SectionEntity
