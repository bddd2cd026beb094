/*
 * Declares the app's HTTP endpoints for Retrofit: each method turns into one request and yields an
 * RxJava Observable of BaseHttpResult, whose type argument is the data the caller unwraps. @Query
 * and @QueryMap supply query values, @Path fills path segments, and @Body sends an object through
 * the client's converter. The four @Url methods take their whole relative path from the caller.
 * The interface holds no state; any order between calls, such as sending a code before checking
 * it, is kept by the callers.
 */
package com.uni.top.common.api

import com.common.db.dao.table.TGooglePayRecode
import com.common.net.converter.BaseHttpResult
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ActionTargetTagBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.bean.AppVersionBean
import com.uni.top.common.bean.Bean
import com.uni.top.common.bean.BodyDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.BodyPartStrengthRecordBean
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.CommentPar
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.bean.DayShareData
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.FamilyBindPar
import com.uni.top.common.bean.FamilyDataBean
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.FeedSubCommentVo
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.HealthUpdate
import com.uni.top.common.bean.JoinCourseRequest
import com.uni.top.common.bean.JoinUserData
import com.uni.top.common.bean.LatestMapData
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.bean.LikePar
import com.uni.top.common.bean.LoginInfoPar
import com.uni.top.common.bean.MallEntranceBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.MyDataBean
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.bean.OfficialPlanBean
import com.uni.top.common.bean.OfficialPlanStrengthCheckBean
import com.uni.top.common.bean.OtaBleUpdateVersion
import com.uni.top.common.bean.Page2
import com.uni.top.common.bean.PlanDetailBean
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.bean.PowerTest
import com.uni.top.common.bean.PowerTestBean
import com.uni.top.common.bean.PowerTestItemBean
import com.uni.top.common.bean.ReChargeRecordBean
import com.uni.top.common.bean.ReportDurationBean
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.bean.StrengthUpTipBean
import com.uni.top.common.bean.TotalDataBean
import com.uni.top.common.bean.VipAllData
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.bean.WorkoutRecordShareBackground
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.User

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Rx endpoints behind XQApi.getDefault(), used through CommonRepository and the other repositories
 * (getHttpBuild). Paths are relative to the client's base URL; the ones ApiService2 also has keep
 * its paths. Bodies go as JSON, the upload ones as the multipart body the caller builds.
 */
interface ApiService {

    // ---- login / account ----

    @POST("user/sms/login/send")
    fun sendLoginCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    /**
     * Takes the same LoginInfoPar body as the other send-code calls; only the path differs, so the
     * caller picks the flow by the method it calls.
     */
    @POST("user/sms/register/send")
    fun sendRegisterCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    @POST("user/sms/forgot/send")
    fun sendForgotPwdCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    /**
     * Code and mobile travel in the URL query string rather than a body; the result's data is
     * typed Any.
     */
    @GET("user/sms/check")
    fun checkSmsCode(
        @Query("code") code: String,
        @Query("mobile") mobile: String
    ): Observable<BaseHttpResult<Any>>

    @POST("user/email/code/send")
    fun sendEmailCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    @POST("user/email/bind/send")
    fun sendEmailBindCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    /**
     * Binding posts the same LoginInfoPar type the send-code calls use, and its data is typed Any.
     */
    @POST("user/email/bind")
    fun setBindEmail(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    @POST("user/email/reset/send")
    fun setResetEmailPwdCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    /**
     * Has the same GET shape as checkSmsCode, with email in place of mobile.
     */
    @GET("user/email/check")
    fun checkEmailCode(
        @Query("code") code: String,
        @Query("email") email: String
    ): Observable<BaseHttpResult<Any>>

    /**
     * This call and the login and register calls below return a User as data; the send-code and
     * check calls above return Any.
     */
    @POST("user/login/sms")
    fun loginByVerifyCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    /** 账号密码登录（国内） */
    @POST("user/login/password")
    fun loginByPhone2Password(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    /** 邮箱密码登录 */
    @POST("user/login/email")
    fun setEmailAndPwdLogin(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    /**
     * WeChat login and register use the same LoginInfoPar body as the phone and email flows.
     */
    @POST("user/login/wechat")
    fun weChatLogin(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    @POST("user/register/sms")
    fun registerByVerifyCode(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    @POST("user/register/email")
    fun emailRegister(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    @POST("user/register/wechat")
    fun weChatRegister(@Body par: LoginInfoPar): Observable<BaseHttpResult<User>>

    /**
     * data is typed Any here, unlike the login and register calls, which return a User.
     */
    @POST("user/password/reset")
    fun resetPassword(@Body par: LoginInfoPar): Observable<BaseHttpResult<Any>>

    /** data: the user name's state */
    @POST("user/name/check")
    fun checkUserNameState(@Body par: LoginInfoPar): Observable<BaseHttpResult<Int>>

    /**
     * userId is a plain Int query value, so Retrofit writes it as given, including 0 or a negative
     * id.
     */
    @GET("user/info")
    fun getUserInfo(@Query("userId") userId: Int): Observable<BaseHttpResult<User>>

    /**
     * Sends the whole User as the body and gets a User back as data.
     */
    @POST("user/update")
    fun updateUserInfo(@Body user: User): Observable<BaseHttpResult<User>>

    /** The multipart body holds "file" and "userId"; data is the avatar's address. */
    @POST("user/avatar/upload")
    fun postUserAvatar(
        @Body body: MultipartBody,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<String>>

    /** 注销账户 */
    @POST("user/account/reset")
    fun setResetAccount(@Query("userId") userId: Int): Observable<BaseHttpResult<Any>>

    /**
     * Takes no parameters; the request is the path alone.
     */
    @GET("sys/country/list")
    fun getCountryCode(): Observable<BaseHttpResult<List<CountryBean>>>

    /**
     * Both values are non-null Strings, so every request carries channel and platform.
     */
    @GET("sys/app/version/latest")
    fun checkAppUpdate(
        @Query("channel") channel: String,
        @Query("platform") platform: String
    ): Observable<BaseHttpResult<AppVersionBean>>

    @GET("sys/adv/entrance")
    fun getADVData(
        @Query("type") type: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<MallEntranceBean>>

    @GET("sys/manual/url")
    fun getManualUrl(): Observable<BaseHttpResult<String>>

    // ---- VIP ----

    @GET("vip/info")
    fun getVipInfo(@Query("userId") userId: Int): Observable<BaseHttpResult<VipInfoBeanEldeDex>>

    @POST("vip/free/receive")
    fun getVipFree(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    @GET("vip/price/list")
    fun getVipPriceList(@Query("userId") userId: Int): Observable<BaseHttpResult<VipAllData>>

    /** data: the order with orderNo and orderStatus (1 = paid) */
    @POST("vip/google/order")
    fun postGooglePayOrder(@Body order: TGooglePayRecode): Observable<BaseHttpResult<VipAllData.VipPriceBean>>

    /**
     * googleOrderId is nullable, and Retrofit leaves a null query value out of the URL, so a null
     * sends only userId.
     */
    @GET("vip/google/order/status")
    fun getGooglePayStatus(
        @Query("userId") userId: Int,
        @Query("googleOrderId") googleOrderId: String?
    ): Observable<BaseHttpResult<VipAllData.VipPriceBean>>

    /**
     * pageNum and limit are passed to the server as given; Page2<ReChargeRecordBean> is the typed
     * data.
     */
    @GET("vip/order/page")
    fun getRechargeRecord(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<ReChargeRecordBean>>>

    /** body: userId, exchangeCode */
    @POST("vip/exchange")
    fun postExchangeCode(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    // ---- family accounts ----

    @GET("user/family/sub/list")
    fun getSubUsers(@Query("userId") userId: Int): Observable<BaseHttpResult<List<FamilyDataBean>>>

    /**
     * Returns a single FamilyDataBean, where getSubUsers returns a list.
     */
    @GET("user/family/master")
    fun getMasterUser(@Query("userId") userId: Int): Observable<BaseHttpResult<FamilyDataBean>>

    /**
     * Bind and unbind take the same FamilyBindPar body; only the path tells them apart.
     */
    @POST("user/family/bind")
    fun setBindChildAccount(@Body par: FamilyBindPar): Observable<BaseHttpResult<Any>>

    @POST("user/family/unbind")
    fun setUnbindAccount(@Body par: FamilyBindPar): Observable<BaseHttpResult<Any>>

    // ---- follows / user data ----

    /** data: the new follow status */
    @POST("user/follow/switch")
    fun setFollowSwitch(@Body body: FollowRequest): Observable<BaseHttpResult<Int>>

    /**
     * Sends both ids as query values; data is the follow status as an Int, the same type
     * setFollowSwitch returns.
     */
    @GET("user/follow/status")
    fun getFollowStatus(
        @Query("anotherUserId") anotherUserId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<Int>>

    /**
     * userName is non-null, so this parameter is part of every request.
     */
    @GET("user/follow/page")
    fun myFollows(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("userName") userName: String
    ): Observable<BaseHttpResult<Page2<Bean.MyFollowAndFans>>>

    /**
     * Has the same shape as myFollows but uses the fans path.
     */
    @GET("user/fans/page")
    fun myFans(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("userName") userName: String
    ): Observable<BaseHttpResult<Page2<Bean.MyFollowAndFans>>>

    /**
     * Returns a plain list, while the friends call below returns a Page2 even though it takes no
     * paging parameters.
     */
    @GET("user/follow/suggested")
    fun suggestedFollows(@Query("userId") userId: Int): Observable<BaseHttpResult<List<Bean.MyFollowAndFans>>>

    @GET("user/follow/suggested/friends")
    fun suggestedFriendsFollows(@Query("userId") userId: Int): Observable<BaseHttpResult<Page2<Bean.MyFollowAndFans>>>

    /**
     * A paged search; like myFollows, nickname is non-null and always sent.
     */
    @GET("user/search")
    fun getUserFollowByNickname(
        @Query("userId") userId: Int,
        @Query("nickname") nickname: String,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<Bean.MyFollowAndFans>>>

    @GET("user/statistics")
    fun getMyData(@Query("userId") userId: Int): Observable<BaseHttpResult<MyDataBean>>

    /**
     * Adds anotherUserId to fetch the same MyDataBean type for a second user.
     */
    @GET("user/statistics/other")
    fun getOtherData(
        @Query("userId") userId: Int,
        @Query("anotherUserId") anotherUserId: Int
    ): Observable<BaseHttpResult<MyDataBean>>

    // ---- body and strength data ----

    @GET("user/body/data")
    fun getBodyData(@Query("userId") userId: Int): Observable<BaseHttpResult<BodyDataBean>>

    @POST("user/body/update")
    fun setBodyData(@Body body: BodyDataBean): Observable<BaseHttpResult<Any>>

    /**
     * data is a list of BodyDataBean, the same type getBodyData returns as a single object.
     */
    @GET("user/body/history")
    fun getPersonalData(@Query("userId") userId: Int): Observable<BaseHttpResult<List<BodyDataBean>>>

    /**
     * Posts a BodyDataBean like setBodyData, but to the save path instead of update.
     */
    @POST("user/body/save")
    fun setPersonalData(@Body body: BodyDataBean): Observable<BaseHttpResult<Any>>

    @GET("user/health/data")
    fun getHealthUpdate(@Query("userId") userId: Int): Observable<BaseHttpResult<HealthUpdate>>

    /**
     * Posts the whole HealthUpdate, the type getHealthUpdate returns.
     */
    @POST("user/health/update")
    fun setHealthUpdate(@Body body: HealthUpdate): Observable<BaseHttpResult<Any>>

    @GET("exam/action/list")
    fun getPowerTestList(@Query("userId") userId: Int): Observable<BaseHttpResult<List<PowerTestItemBean>>>

    /**
     * Posts one PowerTestItemBean, the element type of getPowerTestList.
     */
    @POST("exam/max/update")
    fun setPowerTestMax(@Body body: PowerTestItemBean): Observable<BaseHttpResult<Any>>

    /**
     * Posts a PowerTest to the exam save path; the body type and path, not the name, set it apart
     * from setPersonalData.
     */
    @POST("exam/save")
    fun setPersonalData2(@Body body: PowerTest): Observable<BaseHttpResult<Any>>

    /**
     * strengthExamId selects the exam, and data is a full PowerTestBean.
     */
    @GET("exam/history/detail")
    fun getPowerTestHistoryList(
        @Query("userId") userId: Int,
        @Query("strengthExamId") strengthExamId: Int
    ): Observable<BaseHttpResult<PowerTestBean>>

    @GET("exam/history/monthly")
    fun getPowerTestMonthlyHistory(@Query("userId") userId: Int): Observable<BaseHttpResult<List<BodyPartStrengthRecordBean>>>

    // ---- devices and equipment ----

    /** 设备目录 */
    @GET("device/all")
    fun getDeviceAll(@Query("userId") userId: Int): Observable<BaseHttpResult<List<MyDeviceBean>>>

    /**
     * Returns a MutableList, so callers can edit it in place; getDeviceAll returns a read-only
     * List.
     */
    @GET("device/list")
    fun getMyDeviceList(@Query("userId") userId: Int): Observable<BaseHttpResult<MutableList<MyDeviceBean>>>

    @POST("device/add")
    fun addMyDevice(@Body body: MyDeviceBean): Observable<BaseHttpResult<Any>>

    /**
     * Posts the whole MyDeviceBean; the cancel and delete calls below take only userDeviceId in
     * the path.
     */
    @POST("device/default/set")
    fun setDefaultDevice(@Body body: MyDeviceBean): Observable<BaseHttpResult<Any>>

    /**
     * A PUT with the id in the path and no body.
     */
    @PUT("device/default/cancel/{userDeviceId}")
    fun setCancelDefaultDevice(@Path("userDeviceId") userDeviceId: Int): Observable<BaseHttpResult<Any>>

    @PUT("device/delete/{userDeviceId}")
    fun setDeleteMyDevice(@Path("userDeviceId") userDeviceId: Int): Observable<BaseHttpResult<Any>>

    @GET("sys/firmware/versions/latest")
    fun checkBleOtaUpdateVersion(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<OtaBleUpdateVersion>>

    @GET("equipment/list")
    fun getEquipmentList(@Query("userId") userId: Int): Observable<BaseHttpResult<List<EquipmentBean>>>

    /** 打开智能锁 */
    @POST("equipment/lock")
    fun setLock(@Body body: EquipmentBean): Observable<BaseHttpResult<Any>>

    /** 关闭智能锁 */
    @POST("equipment/unlock")
    fun setUnLock(@Body body: EquipmentBean): Observable<BaseHttpResult<Any>>

    // ---- actions ----

    @GET("workoutAction/equipment/list")
    fun getHomeActionList(@Query("equipmentId") equipmentId: Int): Observable<BaseHttpResult<List<ActionListDataBean>>>

    @GET("workoutAction/detail")
    fun getActionDetails(
        @Query("userId") userId: Int,
        @Query("workoutActionId") workoutActionId: Int
    ): Observable<BaseHttpResult<ActionDetailBean>>

    @GET("workoutAction/target/list")
    fun getActionTargetData(): Observable<BaseHttpResult<List<ActionTargetTagBean>>>

    /** The multipart body holds "file" and "request" (the action as JSON). */
    @POST("workoutAction/self/create")
    fun postCreateAction(@Body body: MultipartBody): Observable<BaseHttpResult<ActionListDataBean>>

    /**
     * Takes a caller-built MultipartBody like postCreateAction and returns the ActionListDataBean
     * as data.
     */
    @POST("workoutAction/self/edit")
    fun postEditAction(@Body body: MultipartBody): Observable<BaseHttpResult<ActionListDataBean>>

    /**
     * A DELETE with the action id in the path and no body.
     */
    @DELETE("workoutAction/self/delete/{workoutActionId}")
    fun deleteMyCreateAction(@Path("workoutActionId") workoutActionId: Int): Observable<BaseHttpResult<Any>>

    /**
     * deviceCode and actionSource are nullable, and a null drops that parameter from the URL.
     * userId is always sent.
     */
    @GET("bodyPart/list")
    fun getBodyPartList(
        @Query("deviceCode") deviceCode: String?,
        @Query("actionSource") actionSource: String?,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<List<BodyPartDataBean>>>

    /** data.actionMap: body part name to its actions */
    @GET("bodyPart/action/list")
    fun getWorkoutBodyPartActionList(
        @Query("deviceCode") deviceCode: String,
        @Query("actionSource") actionSource: String?,
        @Query("partId") partId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<BodyPartDataBean>>

    /** 上报已读 */
    @POST("bodyPart/read")
    fun postSelfRead(@Body body: BodyPartDataBean): Observable<BaseHttpResult<Any>>

    // ---- training modes ----

    @GET("workoutMode/list")
    fun getWorkoutModelList(@Query("userId") userId: Int): Observable<BaseHttpResult<List<ModelDataBean>>>

    /**
     * Returns a single ModelDataBean, the element type of getWorkoutModelList, selected by
     * workoutModeId.
     */
    @GET("workoutMode/detail")
    fun getWorkoutModeActionList(
        @Query("userId") userId: Int,
        @Query("workoutModeId") workoutModeId: Int
    ): Observable<BaseHttpResult<ModelDataBean>>

    /** 运动计划分类 */
    @GET("workoutMode/category/list")
    fun getDeviceTranModelList(): Observable<BaseHttpResult<MutableList<ModelDataBean>>>

    /** 保存（添加）训练模式 */
    @POST("workoutMode/save")
    fun setAddTranModel(@Body par: AddModelPar): Observable<BaseHttpResult<ModelDataBean>>

    /** 添加动作到模式 */
    @POST("workoutMode/action/add")
    fun addTranModel(@Body par: AddModelPar): Observable<BaseHttpResult<ModelDataBean>>

    /**
     * Rename, save and add all post AddModelPar; only the path differs, and rename's data is Any
     * instead of a ModelDataBean.
     */
    @POST("workoutMode/name/update")
    fun setWorkoutModeName(@Body par: AddModelPar): Observable<BaseHttpResult<Any>>

    /**
     * Updates one action in a mode, sending the whole ActionListDataBean.
     */
    @POST("workoutMode/action/update")
    fun setWorkoutModelAction(@Body par: ActionListDataBean): Observable<BaseHttpResult<Any>>

    /**
     * The body is the whole list, serialized in its iteration order.
     */
    @POST("workoutMode/action/sort")
    fun setSortActionItem(@Body list: List<ActionListDataBean>): Observable<BaseHttpResult<Any>>

    /**
     * The path id is workoutModeDetailId, while deleteModel takes workoutModeId.
     */
    @DELETE("workoutMode/action/delete/{workoutModeDetailId}")
    fun deleteModelAction(@Path("workoutModeDetailId") workoutModeDetailId: Int): Observable<BaseHttpResult<Any>>

    @DELETE("workoutMode/delete/{workoutModeId}")
    fun deleteModel(@Path("workoutModeId") workoutModeId: Int): Observable<BaseHttpResult<Any>>

    @POST("workoutMode/copy")
    fun setCopyTranModel(@Body par: AddModelPar): Observable<BaseHttpResult<Any>>

    /**
     * A paged list in which userId and workoutModeId both go in the query string.
     */
    @GET("workoutMode/join/user/page")
    fun getJoinUserList(
        @Query("userId") userId: Int,
        @Query("workoutModeId") workoutModeId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<JoinUserData>>>

    // ---- free-training presets ----

    @GET("workoutFree/preset/list")
    fun getPresetActionList(@Query("userId") userId: Int): Observable<BaseHttpResult<List<ActionListDataBean>>>

    /**
     * Add and sort send the whole list as the body; update sends one item, and delete sends only
     * the path id.
     */
    @POST("workoutFree/preset/add")
    fun addPresetActionData(@Body list: List<ActionListDataBean>): Observable<BaseHttpResult<Any>>

    @POST("workoutFree/preset/sort")
    fun setPresetActionSort(@Body list: List<ActionListDataBean>): Observable<BaseHttpResult<Any>>

    @POST("workoutFree/preset/update")
    fun setPresetActionEdit(@Body par: ActionListDataBean): Observable<BaseHttpResult<Any>>

    /**
     * The path id is workoutFreePresetActionId.
     */
    @DELETE("workoutFree/preset/delete/{workoutFreePresetActionId}")
    fun deletePresetActionData(@Path("workoutFreePresetActionId") workoutFreePresetActionId: Int): Observable<BaseHttpResult<Any>>

    // ---- workout records (path: "history/{action,free,workoutMode}/init", "history/{action,free,mode}/upload") ----

    /** data: the new record's id */
    @POST
    fun postAddSport(@Url path: String, @Body body: AddSportBean): Observable<BaseHttpResult<Int>>

    /** data: the actions whose strength went up (LiveEvent "strength_up_tip") */
    @POST
    fun postSportData(@Url path: String, @Body body: SportActionData): Observable<BaseHttpResult<List<StrengthUpTipBean>>>

    /** Mode uploads (sportType 2). */
    @POST
    fun postSportData2(@Url path: String, @Body body: SportActionData): Observable<BaseHttpResult<List<StrengthUpTipBean>>>

    /** data: a list of LatestRecodeData */
    @GET("history/latest/list")
    fun getLatestRecode(@Query("userId") userId: Int): Observable<BaseHttpResult<Any>>

    /**
     * A paged form of getLatestRecode whose data is typed LatestMapData instead of Any.
     */
    @GET("history/latest/page")
    fun getLatestRecode2(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<LatestMapData>>

    /**
     * Deletes only through the free-training history path, by workoutFreeActionHistoryId.
     */
    @DELETE("history/free/delete/{workoutFreeActionHistoryId}")
    fun deleteLatestRecode(@Path("workoutFreeActionHistoryId") workoutFreeActionHistoryId: Int): Observable<BaseHttpResult<Any>>

    @POST("history/name/update")
    fun setLatestRecodeName(@Body body: LatestRecodeData): Observable<BaseHttpResult<Any>>

    /**
     * dateTime goes into the query as a Long; this interface does not convert it.
     */
    @GET("history/day/share")
    fun getDayShareData(
        @Query("dateTime") dateTime: Long,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<DayShareData>>

    /**
     * Needs no parameters and returns a MutableList.
     */
    @GET("history/share/background/list")
    fun getWeekShareBackground(): Observable<BaseHttpResult<MutableList<WorkoutRecordShareBackground>>>

    /** 周报标记已读 */
    @POST("report/week/read")
    fun getWeekReportRead(@Query("userId") userId: Int): Observable<BaseHttpResult<Any>>

    @GET("report/duration")
    fun getDurationReport(@Query("userId") userId: Int): Observable<BaseHttpResult<ReportDurationBean>>

    /** Summary of the last days days */
    @GET("history/summary")
    fun getDurationHistory(
        @Query("userId") userId: Int,
        @Query("days") days: Int
    ): Observable<BaseHttpResult<WeeklyData>>

    @GET("history/total")
    fun getTotalData(@Query("userId") userId: Int): Observable<BaseHttpResult<TotalDataBean>>

    /**
     * Returns paged weekly reports; getWeekReportDetail fetches one by workoutWeekReportId.
     */
    @GET("report/week/page")
    fun getWeeklyList(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<WeeklyData>>>

    @GET("report/week/detail")
    fun getWeekReportDetail(
        @Query("userId") userId: Int,
        @Query("workoutWeekReportId") workoutWeekReportId: Int
    ): Observable<BaseHttpResult<WeeklyData>>

    /** 不再展示分享弹窗 */
    @POST("report/share/forbidden")
    fun setForbidden(@Query("userId") userId: Int): Observable<BaseHttpResult<Any>>

    /**
     * Like setForbidden, this is a POST with userId in the query and no body.
     */
    @POST("report/share/permitted")
    fun setPermitted(@Query("userId") userId: Int): Observable<BaseHttpResult<Any>>

    // ---- courses and live classes ----

    @GET("course/page")
    fun getCourseItem(
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<Page2<CourseData>>>

    /**
     * Fetches one course by courseId, the same CourseData type the page and live lists carry.
     */
    @GET("course/detail")
    fun getCourseDetail(
        @Query("userId") userId: Int,
        @Query("courseId") courseId: Int
    ): Observable<BaseHttpResult<CourseData>>

    /** data: the live courses by day, keyed "yyyy-MM-dd" */
    @GET("course/live/list")
    fun getLiveItemData(@Query("userId") userId: Int): Observable<BaseHttpResult<HashMap<String, List<CourseData>>>>

    /**
     * Subscribe and cancel both post the whole CourseData and return data typed Any.
     */
    @POST("course/live/subscribe")
    fun setSubscribe(@Body body: CourseData): Observable<BaseHttpResult<Any>>

    @POST("course/live/subscribe/cancel")
    fun setCancelSubscribe(@Body body: CourseData): Observable<BaseHttpResult<Any>>

    /** data: the record count, a number */
    @POST("history/live/init")
    fun setPostInitLive(@Body body: JoinCourseRequest): Observable<BaseHttpResult<Any>>

    /**
     * Takes the same JoinCourseRequest as setPostInitLive, on the course path.
     */
    @POST("history/course/init")
    fun setPostInitHistory(@Body body: JoinCourseRequest): Observable<BaseHttpResult<Any>>

    /**
     * Live and course uploads post SportActionData to fixed paths, unlike postSportData, which
     * takes its path from the caller.
     */
    @POST("history/live/upload")
    fun setPostLiveDataUpload(@Body body: SportActionData): Observable<BaseHttpResult<Any>>

    @POST("history/course/upload")
    fun setPostCourseDataUpload(@Body body: SportActionData): Observable<BaseHttpResult<Any>>

    /**
     * Add and cancel take a map body, with the same wildcard suppression as getVipFree; the course
     * variants use their own paths.
     */
    @POST("collection/add")
    fun setCollectionAdd(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    @POST("collection/cancel")
    fun setCollectionCancel(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    @POST("collection/course/add")
    fun setCollectionAddCourse(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    @POST("collection/course/cancel")
    fun setCollectionCancelCourse(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResult<Any>>

    // ---- plans ----

    @GET("plan/target/list")
    fun getPlanTargetData(): Observable<BaseHttpResult<List<PlanTargetTagBean>>>

    /** 官方计划，按目标 */
    @GET("plan/official/list")
    fun getOffPlanListData(
        @Query("workoutPlanTargetId") workoutPlanTargetId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<List<OfficialPlanBean>>>

    /** 采用官方计划前：计划里的动作是否都有用户的重量 */
    @GET("plan/official/strength/check")
    fun getOfficialPlanStrengthCheck(
        @Query("workoutPlanOfficialId") workoutPlanOfficialId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<OfficialPlanStrengthCheckBean>>

    /** 我当前的计划；没有时 totalCapacity 为 0 */
    @GET("plan/my/current")
    fun getMyPlanData(@Query("userId") userId: Int): Observable<BaseHttpResult<PlanDetailBean>>

    /**
     * Fetches an official plan by workoutPlanOfficialId; getMyPlanDetail below does the same for a
     * user's plan by workoutPlanId.
     */
    @GET("plan/official/detail")
    fun getOfficialPlanDetail(
        @Query("userId") userId: Int,
        @Query("workoutPlanOfficialId") workoutPlanOfficialId: Int
    ): Observable<BaseHttpResult<PlanDetailBean>>

    @GET("plan/my/detail")
    fun getMyPlanDetail(
        @Query("userId") userId: Int,
        @Query("workoutPlanId") workoutPlanId: Int
    ): Observable<BaseHttpResult<PlanDetailBean>>

    /** data: my plan made from the official one */
    @POST("plan/official/join")
    fun postAddOfficialPlan(@Body body: CreateMyPlanRequest): Observable<BaseHttpResult<PlanDetailBean>>

    /**
     * Takes the same body and returns the same result type as postAddOfficialPlan, on the replace
     * path.
     */
    @POST("plan/official/replace")
    fun setReplacePlan(@Body body: CreateMyPlanRequest): Observable<BaseHttpResult<PlanDetailBean>>

    /** My own plan: its days' actions in createMyPlanDetailRequestList; data: the plan */
    @POST("plan/my/create")
    fun postCreateMyPlan(@Body body: CreateMyPlanRequest): Observable<BaseHttpResult<PlanDetailBean>>

    /** body: userId, workoutPlanId, fromDate, toDate */
    @POST("plan/my/move")
    fun postMoveDateModifyPlan(@Body body: CreateMyPlanRequest): Observable<BaseHttpResult<Any>>

    /**
     * Deletes by the path id and also sends userId in the query.
     */
    @DELETE("plan/my/delete/{workoutPlanId}")
    fun setDeletePlan(
        @Path("workoutPlanId") workoutPlanId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<Any>>

    @GET("plan/my/history/page")
    fun getMyPlanHistory(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<PlanDetailBean>>>

    /**
     * Takes the same parameters as setDeletePlan but uses the history path.
     */
    @DELETE("plan/my/history/delete/{workoutPlanId}")
    fun setDeleteMyHistoryPlan(
        @Path("workoutPlanId") workoutPlanId: Int,
        @Query("userId") userId: Int
    ): Observable<BaseHttpResult<Any>>

    // ---- community ----

    @GET("feed/list")
    fun getFeedList(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int,
        @Query("searchContent") searchContent: String?
    ): Observable<BaseHttpResult<MutableList<FeedDataBean>>>

    @GET("feed/other/list")
    fun getOtherUserFeedList(
        @Query("userId") userId: Int,
        @Query("anotherUserId") anotherUserId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<MutableList<FeedDataBean>>>

    @DELETE("feed/delete/{feedId}")
    fun deleteFeed(@Path("feedId") feedId: Int): Observable<BaseHttpResult<Any>>

    /** 同步模式到社区 */
    @POST("feed/workoutMode/release")
    fun setReleaseFeedModel(@Body par: AlbumPhotoPar): Observable<BaseHttpResult<Any>>

    /**
     * Like and cancel send the same LikePar body.
     */
    @POST("feed/like")
    fun setLike(@Body par: LikePar): Observable<BaseHttpResult<Any>>

    @POST("feed/like/cancel")
    fun cancelLike(@Body par: LikePar): Observable<BaseHttpResult<Any>>

    @GET("feed/comment/page")
    fun getCommentData(
        @Query("feedId") feedId: Int,
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<CommentDataBean>>>

    /**
     * A top-level comment returns data typed Any; a reply returns the FeedSubCommentVo.
     */
    @POST("feed/comment/add")
    fun postComment1(@Body par: CommentPar): Observable<BaseHttpResult<Any>>

    @POST("feed/comment/reply")
    fun postComment2(@Body par: CommentPar): Observable<BaseHttpResult<FeedSubCommentVo>>

    /**
     * Top-level comments and replies are deleted through separate paths, each by commentId.
     */
    @DELETE("feed/comment/delete/{commentId}")
    fun deleteComment1(@Path("commentId") commentId: Int): Observable<BaseHttpResult<Any>>

    @DELETE("feed/comment/reply/delete/{commentId}")
    fun deleteComment2(@Path("commentId") commentId: Int): Observable<BaseHttpResult<Any>>

    /**
     * The feedback calls mirror the feed comment calls, except that the page call takes no userId.
     */
    @GET("feedback/comment/page")
    fun getCommentDataFeedback(
        @Query("feedId") feedId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<CommentDataBean>>>

    @POST("feedback/comment/add")
    fun postComment1Feedback(@Body par: CommentPar): Observable<BaseHttpResult<Any>>

    @POST("feedback/comment/reply")
    fun postComment2Feedback(@Body par: CommentPar): Observable<BaseHttpResult<FeedSubCommentVo>>

    @DELETE("feedback/comment/delete/{commentId}")
    fun deleteComment1Feedback(@Path("commentId") commentId: Int): Observable<BaseHttpResult<Any>>

    @DELETE("feedback/comment/reply/delete/{commentId}")
    fun deleteComment2Feedback(@Path("commentId") commentId: Int): Observable<BaseHttpResult<Any>>

    /**
     * data is the unread count as an Int.
     */
    @GET("notify/unread/count")
    fun getUnreadNotifyCount(@Query("userId") userId: Int): Observable<BaseHttpResult<Int>>

    // ---- album ----

    /** The multipart body holds "files" and "request" (the AlbumPhotoPar as JSON). */
    @POST("album/upload")
    fun postAlbumUpload(@Body body: MultipartBody): Observable<BaseHttpResult<Any>>

    @GET("album/page")
    fun getMyAlbum(
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<AlbumPhotoData>>>

    /**
     * Public album pages take no userId, only paging values.
     */
    @GET("album/public/page")
    fun getPhotoAlbumList(
        @Query("pageNum") pageNum: Int,
        @Query("limit") limit: Int
    ): Observable<BaseHttpResult<Page2<AlbumPhotoData>>>

    @DELETE("album/delete/{photoAlbumId}")
    fun setDeleteAlbum(@Path("photoAlbumId") photoAlbumId: Int): Observable<BaseHttpResult<Any>>

    /**
     * Feed and stream sync post the same AlbumPhotoPar to different paths.
     */
    @POST("album/feed/sync")
    fun setPOstUpdateAlbumFeed(@Body par: AlbumPhotoPar): Observable<BaseHttpResult<Any>>

    @POST("album/stream/sync")
    fun setPOstUpdateAlbumStream(@Body par: AlbumPhotoPar): Observable<BaseHttpResult<Any>>
}
