/*
 * Groups LatestRecodeData lists in a SparseArray with day, week and creation-time strings.
 */
package com.uni.top.common.bean

import android.util.SparseArray

class RecentActionData {
    var sparseArray: SparseArray<List<LatestRecodeData>>? = null
    var day: String = ""
    var week: String = ""
    var createTime: String = ""
}
