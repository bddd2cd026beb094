package com.telnono.lite.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.DayShareData
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.RecentActionData
import com.uni.top.common.bean.TotalDataBean
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.util.UserUtil2
import com.yj.vm.BaseViewModel

/**
 * The data tab: summary of the last 7/30/90 days, latest records, weekly reports and totals.
 */
class SportDataViewModel : BaseViewModel<CommonRepository>() {

    /** Summary of the chosen range (active days, actions, groups, reps, volume). */
    val durationHistoryData by lazy { MutableLiveData<WeeklyData>() }

    /** A page of latest records; null when the request failed. */
    val latestRecodeData by lazy { MutableLiveData<MutableList<LatestRecodeData>?>() }
    val deleteLatestRecodeData by lazy { MutableLiveData<Int>() }
    val latestNameData by lazy { MutableLiveData<LatestRecodeData>() }
    val dayShareData by lazy { MutableLiveData<DayShareData>() }

    /** A page of weekly reports; null when the request failed. */
    val weeklyData by lazy { MutableLiveData<MutableList<WeeklyData>?>() }
    val weekReportData by lazy { MutableLiveData<WeeklyData>() }

    /** Totals and achievements; null when the request failed. */
    val totalData by lazy { MutableLiveData<TotalDataBean?>() }

    /** The last seven days, newest first, with their records grouped by kind. */
    val recentData by lazy { MutableLiveData<MutableList<RecentActionData>>() }

    override fun createModel(): CommonRepository = CommonRepository(destroyLifecycle)

    fun getDurationHistoryData(days: Int) {
        mModel.getHttpBuild(XQApi.default.getDurationHistory(UserUtil2.userId, days))
            .showProgress(false)
            .subscriber<WeeklyData> { onLoadSuccess { durationHistoryData.value = it } }
    }

    fun getLatestRecodeData(pageNum: Int) {
        mModel.getLatestRecode2(pageNum) { latestRecodeData.value = it }
    }

    fun deleteLatestRecode(sourceId: Int) {
        mModel.deleteLatestRecode(sourceId) { deleteLatestRecodeData.value = it }
    }

    fun setLatestRecodeName(item: LatestRecodeData) {
        mModel.setLatestRecodeName(item) { latestNameData.value = it }
    }

    fun getDayShareData(dateTime: Long) {
        mModel.getDayShareData(dateTime) { dayShareData.value = it }
    }

    fun getWeeklyListData(pageNum: Int) {
        mModel.getHttpBuild(XQApi.default.getWeeklyList(UserUtil2.userId, pageNum, 20))
            .showProgress(false)
            .subscriber<Page2<WeeklyData>> {
                onLoadSuccess { weeklyData.value = it.records?.toMutableList() ?: mutableListOf() }
                onRecode { weeklyData.value = null }
            }
    }

    /** One weekly report; once it is read the server is told so (the unread mark goes). */
    fun getWeekReportData(workoutWeekReportId: Int) {
        mModel.getHttpBuild(XQApi.default.getWeekReportDetail(UserUtil2.userId, workoutWeekReportId))
            .setAutoMangerErrorView(true)
            .subscriber<WeeklyData> {
                onLoadSuccess {
                    weekReportData.value = it
                    mModel.getReadWeekContent()
                }
            }
    }

    fun getTotalData() {
        mModel.getHttpBuild(XQApi.default.getTotalData(UserUtil2.userId))
            .showProgress(false)
            .subscriber<TotalDataBean> {
                onLoadSuccess { totalData.value = it }
                onRecode { totalData.value = null }
            }
    }

    fun getRecentData() {
        mModel.getLatestRecode3 { recentData.value = it }
    }
}
