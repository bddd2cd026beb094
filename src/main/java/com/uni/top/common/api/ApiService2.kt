/*
 * Declares the Retrofit endpoints this module calls. Each is a suspend function that returns the
 * server reply wrapped in BaseHttpResult, with the typed payload inside. The calls cover workout
 * modes and body parts, notifications and their switches, the user's devices, point ranks, exam
 * records, a guest health calculation, firmware version checks and training history. Several calls
 * are paged and return Page2: some take pageNum and limit as fixed query parameters, while the
 * history lists take a free-form query map. Each history list endpoint has a matching detail
 * endpoint keyed by its own id.
 */
package com.uni.top.common.api

import com.common.net.converter.BaseHttpResult
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.AiHealthCalcRequest
import com.uni.top.common.bean.AiHealthCalcResult
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.DeleteMsg
import com.uni.top.common.bean.DeviceCapacityClearReport
import com.uni.top.common.bean.DeviceReportRequest
import com.uni.top.common.bean.MessageSwitchBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.MsgBean
import com.uni.top.common.bean.MsgBean2
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.bean.OtaBleUpdateVersion
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.PointRankBean
import com.uni.top.common.bean.PowerProgressStatisticsMonthBean
import com.uni.top.common.bean.PowerTest2
import com.uni.top.common.bean.TSportAbHistory1
import com.uni.top.common.bean.WebHistoryDetailBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService2 {
    /** 运动模式列表 */
    @GET("workoutMode/list")
    suspend fun getWorkoutModelListTest(
        @Query("userId")userId: Int
    ): BaseHttpResult<List<ModelDataBean>>


    /**
     * All three filters are required query parameters; Retrofit appends them to the URL in
     * declaration order.
     */
    @GET("bodyPart/list")
    suspend fun getBodyPartList(
        @Query("deviceCode") deviceCode: String,
        @Query("actionSource") actionSource: String,
        @Query("userId") userId: Int
    ): BaseHttpResult<List<BodyPartDataBean>>

    /** 动作详情 */
    @GET("workoutAction/detail")
    suspend fun getActionDetails(
        @Query("userId") userId: Int,
        @Query("workoutActionId") workoutActionId: Int,
    ): BaseHttpResult<ActionDetailBean>

    /**
     * Returns a plain list with no paging parameters, unlike getMessage2, which adds limit,
     * pageNum and notifyType and returns a Page2.
     */
    @GET("notify/summary")
    suspend fun getMessage(
        @Query("userId") userId: Int,
       ): BaseHttpResult<List<MsgBean>>

    @GET("notify/page")
    suspend fun getMessage2(
        @Query("userId") userId: Int,
        @Query("limit") limit: Int,
        @Query("pageNum") pageNum: Int,
        @Query("notifyType") notifyType: Int
    ): BaseHttpResult<Page2<MsgBean2>>

    @POST("notify/unread/clear")
    suspend fun postCleanMsg(
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): BaseHttpResult<Any>


    @GET("device/list")
    suspend fun getMyDeviceList(
        @Query("userId") userId: Int
    ): BaseHttpResult<List<MyDeviceBean>>

    @HTTP(method = "DELETE", path = "notify/delete", hasBody = true)
    suspend fun deleteMsg(@Body deleteMsg: DeleteMsg): BaseHttpResult<Any>

    @GET("notify/switch/status")
    suspend fun getSwitchStatus(
        @Query("userId") userId: Int
    ): BaseHttpResult<MessageSwitchBean>

    @POST("notify/switch/update")
    suspend fun postSwitchStatus(
        @Body post: MessageSwitchBean
    ): BaseHttpResult<Any>


    /**
     * A removal sent as PUT, with the id written into the URL path rather than into a query or
     * body.
     */
    @PUT("device/delete/{userDeviceId}")
    suspend fun setDeleteMyDevice(
        @Path("userDeviceId") userDeviceId: Int
    ): BaseHttpResult<Any>


    @POST("device/report")
    suspend fun reportDevice(@Body body: DeviceReportRequest): BaseHttpResult<Any>

    @POST("device/capacity/clear/report")
    suspend fun reportDeviceCapacityClear(@Body body: DeviceCapacityClearReport): BaseHttpResult<Any>

    @GET("points/rank")
    suspend fun getPointsRank(
        @Query("durationType") durationType:Int,
        @Query("userId") userId: Int
    ): BaseHttpResult<PointRankBean>


    @POST("exam/from-workout/apply")
    suspend fun setPersonalData3(
        @Body body: PowerTest2
    ): BaseHttpResult<Any>

    /** 测试记录（按月分页） */
    @GET("exam/history/monthly/page")
    suspend fun getPowerProgressStatisticsPage(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
    ): BaseHttpResult<Page2<PowerProgressStatisticsMonthBean>>

    /**
     * 访客健康计算，不携带 userId。
     */
    @POST("user/guest/health/calc")
    suspend fun calcAiHealth(@Body body: AiHealthCalcRequest): BaseHttpResult<AiHealthCalcResult>

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters the firmware
     * lookup sends.
     */
    @GET("sys/firmware/versions/latest")
    suspend fun checkBleOtaUpdateVersion(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseHttpResult<OtaBleUpdateVersion>

    /** 历史：其他 */
    @GET("history/other/list")
    suspend fun getHistoryOther(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseHttpResult<Page2<TSportAbHistory1>>

    /** 历史：按自由训练 */
    @GET("history/free/list")
    suspend fun getHistoryFree(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseHttpResult<Page2<TSportAbHistory1>>

    /** 历史：按动作 */
    @GET("history/action/list")
    suspend fun getHistoryAction(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseHttpResult<Page2<TSportAbHistory1>>

    /**
     * The detail endpoints mirror the three history lists: mode, free and action records each use
     * their own id query name, yet all three return the same WebHistoryDetailBean.
     */
    @GET("history/mode/data")
    suspend fun getHistoryDetailOther(@Query("workoutModeHistoryId")workoutModeHistoryId: Int): BaseHttpResult<WebHistoryDetailBean>

    @GET("history/free/data")
    suspend fun getHistoryDetailFree(@Query("workoutFreeHistoryId")workoutFreeHistoryId: Int): BaseHttpResult<WebHistoryDetailBean>

    @GET("history/action/data")
    suspend fun getHistoryDetailAction(@Query("actionHistoryId")actionHistoryId: Int): BaseHttpResult<WebHistoryDetailBean>
}
