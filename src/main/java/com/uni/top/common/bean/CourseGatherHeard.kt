/*
 * Row type for a sectioned list adapter. The first constructor builds a header from a flag and a
 * title, and the second wraps one HistoryVideoRequestBean as an item row.
 */
package com.uni.top.common.bean

import com.chad.library.old.adapter.base.entity.SectionEntity
import com.common.sokect.data.HistoryVideoRequestBean

class CourseGatherHeard : SectionEntity<HistoryVideoRequestBean>{

    constructor(heardStatus: Boolean, heardTitle: String) : super(heardStatus, heardTitle) {}
    constructor(historyVideoRequestBean: HistoryVideoRequestBean?) : super(historyVideoRequestBean) {}
}
