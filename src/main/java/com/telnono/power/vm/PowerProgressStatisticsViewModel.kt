/*
 * Loads one page of the current user's strength progress statistics into progressStatisticsData,
 * without a loading indicator.
 */
package com.telnono.power.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonViewModelScope
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.PowerProgressStatisticsMonthBean
import com.uni.top.common.util.UserUtil2

/**
 * 力量进度统计 ViewModel
 */
class PowerProgressStatisticsViewModel : CommonViewModelScope() {

    /**
     * 力量进度统计（分页）
     */
    val progressStatisticsData by lazy { MutableLiveData<Page2<PowerProgressStatisticsMonthBean>>() }

    /**
     * The page size is fixed at 20. Each page replaces the previous value, so callers must merge
     * pages themselves.
     */
    fun getProgressStatistics(pageNum: Int) {
        apiCall({
            XQApi.default2.getPowerProgressStatisticsPage(userId = UserUtil2.getUserId(), pageNum = pageNum, 20)
        }, {
            progressStatisticsData.value = it
        }, showLoading = false)
    }
}
