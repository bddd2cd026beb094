/*
 * Holds LiveData for body assessment, strength test records, personal data, monthly history,
 * health updates and AI health results, each set when a callback delivers its data. Most requests
 * go through the PowerBodyRepository that createModel builds with destroyLifecycle. calcAiHealth
 * skips the repository and calls the API through apiCall without a loading indicator. The
 * personal-data and health-update setters ignore the response and re-fetch instead, so observers
 * see the refreshed copy.
 */
package com.telnono.power.vm

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.api.CommonViewModel
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.AiHealthCalcRequest
import com.uni.top.common.bean.AiHealthCalcResult
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.uni.top.common.bean.HealthUpdate
import com.uni.top.common.bean.PowerTest
import com.uni.top.common.bean.PowerTestBean

/**
 * 获取身体评测数据
 */
class PowerBodyViewModel : CommonViewModel<PowerBodyRepository>() {
    val healthUpdateData by lazy { MutableLiveData<HealthUpdate>() }
    val aiHealthCalcData by lazy { MutableLiveData<AiHealthCalcResult>() }

    override fun createModel(): PowerBodyRepository {
        return PowerBodyRepository(destroyLifecycle)
    }

    val bodyData by lazy { MutableLiveData<BodyDataBean>() }
    val powerTestRecodeData by lazy { MutableLiveData<PowerTestBean>() }
    val personalTestData by lazy { MutableLiveData<List<BodyDataBean>>() }
    val powerTestMonthlyHistoryData by lazy { MutableLiveData<List<BodyPartStrengthRecordBean>>() }

    fun getBodyData_2() {
        mModel.getBodyData {
            bodyData.value = it
        }
    }

    /**
     * The saved result goes to bodyData, the same LiveData that getBodyData_2 fills, so one
     * observer sees both reads and writes.
     */
    fun setBodyData(par: BodyDataBean) {
        mModel.setBodyData(par) {
            bodyData.value = it
        }
    }


    /**
     * Each call overwrites powerTestRecodeData, so it holds only the record for the latest
     * strengthExamId requested.
     */
    fun getPowerTestRecodeData(strengthExamId: Int) {
        mModel.getPowerTestRecodeData(strengthExamId){
            powerTestRecodeData.value=it
        }
    }

    fun getPersonalData() {
        mModel.getPersonalData {
            personalTestData.value = it
        }
    }

    fun getPowerTestMonthlyHistory() {
        mModel.getPowerTestMonthlyHistory {
            powerTestMonthlyHistoryData.value = it
        }
    }
    /**
     * The callback triggers getPersonalData, which refreshes personalTestData.
     */
    fun setPersonaData(data:BodyDataBean,showLoading:Boolean=false) {
        mModel.setPersonalData(data,showLoading){
            getPersonalData()
        }
    }

    /**
     * Sends a PowerTest instead of a BodyDataBean, then refreshes through getPersonalData in the
     * same way.
     */
    fun setPersonaData2(data:PowerTest,showLoading:Boolean=false) {
        mModel.setPersonalData2(data,showLoading){
            getPersonalData()
        }
    }

    /**
     * The callback calls getHealthUpdate, so healthUpdateData reflects the state after the update.
     */
    fun setHealthUpdate(data: HealthUpdate) {
        mModel.setHealthUpdate(data) {
            getHealthUpdate()
        }
    }

    fun getHealthUpdate() {
        mModel.getHealthUpdate {
            healthUpdateData.value = it
        }
    }

    fun calcAiHealth(data: AiHealthCalcRequest) {
        apiCall({
            XQApi.default2.calcAiHealth(data)
        }, {
            aiHealthCalcData.value = it
        }, showLoading = false)
    }
}
