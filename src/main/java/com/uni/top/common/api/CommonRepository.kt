/*
 * Wraps the app's XQApi endpoints in callback-style methods covering VIP status, app and Bluetooth
 * firmware updates, workout session start and upload, equipment, follows and fans, courses, likes,
 * favourites and training records. Most request methods build the call with the inherited
 * getHttpBuild, set the progress or error view, and in the subscriber handlers turn the response
 * into a callback argument, sometimes after reshaping it. Some responses are also written to
 * shared state: VIP fields in UserUtil2, device and mode-list JSON in MmKvUtils, and a
 * LiveEventBus post after a sport upload. Many callbacks fire only from onLoadSuccess, so those
 * callers get nothing on failure; others map onRecode or onLoadError to null, false or a default
 * bean.
 */
package com.uni.top.common.api

import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.common.db.dao.point.table.YjTrackPoint
import com.common.net.api.HttpUtil
import com.common.net.converter.BaseHttpResult
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.R
import com.uni.top.common.bean.ActionDetailBean
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ActionTargetTagBean
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.Bean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.DayShareData
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.FollowRequest
import com.uni.top.common.bean.JoinCourseRequest
import com.uni.top.common.bean.LatestRecodeData
import com.uni.top.common.bean.LikePar
import com.uni.top.common.bean.MallEntranceBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.MyDataBean
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.bean.OtaBleUpdateVersion
import com.uni.top.common.bean.PlanTargetTagBean
import com.uni.top.common.bean.RecentActionData
import com.uni.top.common.bean.ReportDurationBean
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.bean.WorkoutRecordShareBackground
import com.uni.top.common.util.CountryBean
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.FileUniUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.vm.BaseRepositoryModel

import io.reactivex.rxjava3.core.Observable

import java.lang.reflect.Type
import java.util.Calendar

/**
 * The optional lifecycle transformer is passed unchanged to BaseRepositoryModel; the class is open
 * so feature repositories can extend it.
 */
open class CommonRepository(lifecycleTransformer: LifecycleTransformer<Any>?) :
    BaseRepositoryModel(lifecycleTransformer) {

    /**
     * Same as findVipInfo(false, listener), so the request runs without a progress dialog.
     */
    fun findVipInfo(listener: (vipInfoCallKt: VipInfoCallKt) -> Unit) {
        findVipInfo(false, listener)
    }

    fun findVipInfo(showDialog: Boolean, listener: (vipInfoCallKt: VipInfoCallKt) -> Unit) {
        // Without a login no request is made and the listener is never invoked, so a caller
        // waiting on it sees nothing.
        if (UserUtil2.hasLogin())
            getHttpBuild(XQApi.default.getVipInfo(UserUtil2.userId))
                .showProgress(showDialog)
                .subscriber {
                    // The response is stored in UserUtil2 before any callback runs, so code
                    // reached from the callbacks already reads the new status. Regular and super
                    // VIP are saved separately, while onVipStated gets true if either flag is 1;
                    // for example vipStatus 0 with svipStatus 1 saves VIP false, super true, and
                    // reports true.
                    onLoadSuccess {
                        UserUtil2.vipInfo = it
                        UserUtil2.saveBindStatus(it.bindStatus)
                        UserUtil2.saveVipStatus(it.vipStatus == 1)
                        UserUtil2.setVipSuperState(it.svipStatus == 1)
                        // The listener receives the fresh VipInfoCallKt before onVipStated or
                        // onVipInfoData is called on it, so whatever the listener sets up is in
                        // place when those calls happen; calling them first would run them before
                        // the listener.
                        VipInfoCallKt().also { call ->
                            listener.invoke(call)
                            call.onVipStated(it.vipStatus == 1 || it.svipStatus == 1)
                            call.onVipInfoData(it)
                        }

                    }
                    // On this path the UserUtil2 fields keep their earlier values and only
                    // onFindError is delivered.
                    onRecode {
                        VipInfoCallKt().also { call ->
                            listener.invoke(call)
                            call.onFindError()
                        }
                    }
                }
    }

    /**
     * Interface-based variant with the same storage steps and order; it never shows a progress
     * dialog and likewise does nothing when no user is logged in.
     */
    fun findVipInfo(l: RequestListener.OnRequestVipListener) {
        if (UserUtil2.hasLogin())
            getHttpBuild(XQApi.default.getVipInfo(UserUtil2.userId))
                .showProgress(false)
                .subscriber {
                    onLoadSuccess {
                        UserUtil2.vipInfo = it
                        UserUtil2.saveBindStatus(it.bindStatus)
                        UserUtil2.saveVipStatus(it.vipStatus == 1)
                        UserUtil2.setVipSuperState(it.svipStatus == 1)
                        l.onVipStated(it.vipStatus == 1 || it.svipStatus == 1)
                        l.onVipInfoData(it)
                    }
                    onRecode {
                        l.onFindError()
                    }
                }
    }

    //检查APP更新
    fun checkAppUpdate(
        toastTips: Boolean,
        l: ((
            tag: String?, desc: String?, url: String?, forcedUpdate: Int?
        ) -> Unit)?
    ) {
        // The two query arguments are fixed for every call, and toastTips decides whether the
        // progress view shows. There is no failure handler, so a failed check calls nothing.
        getHttpBuild(XQApi.default.checkAppUpdate("mobile", "2"))
            .showProgress(toastTips)
            .subscriber {
                onLoadSuccess {
                    // Only responses with type 2 are acted on. The callback fires only when the
                    // server version code is strictly higher than the installed one, e.g. 42
                    // against 41; an equal or lower version, such as 41 against 41, instead
                    // empties the FileUniUtils.APK_PATH directory.
                    if (it.type == 2) {
                        //说明版本号升级
                        if (it.version > AppUtils.getAppVersionCode()) {
                            l?.invoke(
                                it.tag,
                                it.desc,
                                it.url,
                                it.forcedUpdate,
                            )
                        } else FileUtils.deleteAllInDir(FileUniUtils.APK_PATH)
                    }
                }
            }
    }

    //开始运动计划数据
    fun postAddSport(addSportBean: AddSportBean, sportType: Int, block: (uploadId: Int) -> Unit) {
        // sportType picks the init endpoint: 1 the single-action path, 5 free mode, and any other
        // value, such as 2 or 3, the workout-mode path.
        val uploadPath = when (sportType) {
            1 -> {
                //初始化单个动作id
                "history/action/init"
            }

            5 -> {
                //自由模式
                "history/free/init"
            }

            else -> {
                "history/workoutMode/init"
            }
        }
        // The result is converted with toInt() and handed over as the upload id; block is called
        // only from the success handler.
        getHttpBuild(XQApi.default.postAddSport(uploadPath, addSportBean))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block(it.toInt())
                }
            }

    }

    //上传运动计划中每一个动作的数据
    fun postSportData(
        sportData: SportActionData,
        sportType: Int,
        showLoading: Boolean,
        block: (bean: SportActionData) -> Unit
    ) {
        // Same sportType switch as postAddSport, but the fallback path here is history/mode/upload
        // rather than the workoutMode init path.
        val uploadPath = when (sportType) {
            1 -> {
                //单个动作
                "history/action/upload"
            }

            5 -> {
                //自由模式
                "history/free/upload"
            }

            else -> {
                "history/mode/upload"
            }
        }
        // sportType 2 goes through postSportData2 while still using the fallback path; every other
        // type uses postSportData.
        getHttpBuild(
            if (sportType == 2) XQApi.default.postSportData2(
                uploadPath,
                sportData
            ) else XQApi.default.postSportData(
                uploadPath,
                sportData
            )
        )
            .showProgress(showLoading)
            .subscriber {
                // The success result is also posted on the strength_up_tip LiveEventBus channel
                // for its observers before the callback.
                onLoadSuccess {
                    LiveEventBus.get<Any>("strength_up_tip").post(it)
                    // Both handlers return the same sportData instance with postState set, so
                    // callers tell success from failure by reading postState rather than by which
                    // handler ran.
                    sportData.postState = true
                    block(sportData)
                }
                onRecode {
                    sportData.postState = false
                    block(sportData)
                }
            }
    }

    //获取训练模式列表
    fun getWorkoutModelList(block: (dataList: List<ModelDataBean>) -> Unit) {
        // Callback only on success; getWorkoutModelList2 is the variant that passes null on
        // onRecode.
        getHttpBuild(XQApi.default.getWorkoutModelList(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    //获取训练模式列表，失败时回调 null
    fun getWorkoutModelList2(block: (dataList: List<ModelDataBean>?) -> Unit) {
        getHttpBuild(XQApi.default.getWorkoutModelList(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
                onRecode {
                    block.invoke(null)
                }
            }
    }

    //首页广告请求
    fun getAdvData(block: (bean: MallEntranceBean) -> Unit) {
        // The first argument to getADVData is fixed at 1 for every call.
        getHttpBuild(
            XQApi.default.getADVData(
                1,
                UserUtil2.userId
            )
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
                // onRecode hands over an empty MallEntranceBean rather than null, so this callback
                // always gets a non-null bean.
                onRecode {
                    block.invoke(MallEntranceBean())
                }
            }
    }

    //获取器械列表
    fun getEquipmentList(showLoading: Boolean = true, block: (dataList: List<EquipmentBean>) -> Unit) {
        // showLoading defaults to true, so the progress view shows unless the caller turns it off.
        getHttpBuild(XQApi.default.getEquipmentList(UserUtil2.userId))
            .showProgress(showLoading)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    //获取器械对应的动作列表
    fun getHomeActionList(equipmentId: Int, block: (viewData: List<ActionListDataBean>?) -> Unit) {
        // Callback only on success, with the list exactly as returned, which the callback type
        // allows to be null.
        getHttpBuild(XQApi.default.getHomeActionList(equipmentId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    /**
     * 打开智能锁
     */
    fun setLock(params: EquipmentBean, block: (equipmentId: Int) -> Unit) {
        // The callback receives the equipmentId from the request params, not anything from the
        // response.
        getHttpBuild(XQApi.default.setLock(params))
            .subscriber {
                onLoadSuccess {
                    block.invoke(params.equipmentId)
                }
            }
    }

    /**
     * 关闭智能锁
     */
    fun setUnLock(params: EquipmentBean, block: (equipmentId: Int) -> Unit) {
        // As in setLock, the callback echoes params.equipmentId after success.
        getHttpBuild(XQApi.default.setUnLock(params))
            .subscriber {
                onLoadSuccess {
                    block.invoke(params.equipmentId)
                }
            }
    }

    /**
     * 收藏与取消收藏
     */
    fun setCollection(
        ed: Boolean,
        map: Map<String, Any>,
        block: (status: Int) -> Unit
    ) {
        // ed is the current favourite state: true sends the cancel request, false the add request.
        getHttpBuild(
            if (ed) XQApi.default.setCollectionCancel(map)
            else XQApi.default.setCollectionAdd(map)
        )
            .subscriber {
                onLoadSuccess {
                    // The callback gets the state after the change: 0 after a cancel, 1 after an
                    // add; e.g. ed = false yields 1.
                    if (ed) block.invoke(0)
                    else block.invoke(1)

                }
            }
    }

    /**
     * 收藏与取消收藏
     */
    fun setCollectionCourse(
        ed: Boolean,
        map: Map<String, Any>,
        block: (status: Int) -> Unit
    ) {
        // Course counterpart of setCollection, with the same meaning of ed and the same 0 or 1
        // result.
        getHttpBuild(
            if (ed) XQApi.default.setCollectionCancelCourse(map)
            else XQApi.default.setCollectionAddCourse(map)
        )
            .subscriber {
                onLoadSuccess {
                    if (ed) block.invoke(0)
                    else block.invoke(1)

                }
            }
    }


    /**
     * 加载我的页面的统计数据
     */
    fun getMyData(otherId: Int = 0, block: (bean: MyDataBean?) -> Unit) {

        // otherId 0, the default, loads the current user's own stats; any other value passes both
        // the current user id and otherId to getOtherData.
        getHttpBuild(
            if (otherId == 0) XQApi.default.getMyData(UserUtil2.userId)
         else XQApi.default.getOtherData(UserUtil2.userId, otherId)
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
                // null on onRecode lets callers tell a failed load apart from a loaded bean.
                onRecode {
                    block.invoke(null)
                }
            }
    }


    /**
     * 获取绑定设备列表
     */
    fun getAllDevices(
        block: ((dataList: List<MyDeviceBean>?) -> Unit)? = null,
        errorMsg: ((error: String) -> Unit)? = null
    ) {

        getHttpBuild(XQApi.default.getDeviceAll(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    // Only a non-empty list replaces the device JSON cached in MmKvUtils; an empty
                    // or null list leaves the earlier cache untouched, while the callback still
                    // receives it.
                    if (!it.isNullOrEmpty()) {
                        val json = GsonUtils.toJson(it)
                        MmKvUtils.setSelectDeviceJson(json)
                    }
                    block?.invoke(it)
                }

                // The list callback gets null first, then errorMsg receives the no_sear_device
                // string; either callback may be left null.
                onRecode {
                    block?.invoke(null)
                    errorMsg?.invoke(
                        XQUIUtil.getString(R.string.no_sear_device)
                    )
                }
            }
    }

    fun setPostAddCourse(
        addSportBean: JoinCourseRequest,
        playType: Int,
        block: (recordCount: Int) -> Unit
    ) {
        // playType 1 initialises a live session; any other value initialises a course history
        // session.
        getHttpBuild(
            if (playType == 1) XQApi.default.setPostInitLive(addSportBean)
            else XQApi.default.setPostInitHistory(addSportBean)
        )
            .subscriber {
                onLoadSuccess {
                    // The cast requires the result to be a Double at runtime, e.g. 17.0 becomes
                    // 17; any other runtime type throws ClassCastException here.
                    block.invoke((it as Double).toInt())
                }
            }
    }

    fun setPostHistoryData(
        data: SportActionData,
        playType: Int,
        block: (Boolean) -> Unit
    ) {
        // Same playType split as setPostAddCourse; the callback reports true from the success
        // handler and false from onRecode.
        getHttpBuild(
            if (playType == 1) XQApi.default.setPostLiveDataUpload(data)
            else XQApi.default.setPostCourseDataUpload(data)
        )
            .subscriber {
                onLoadSuccess {
                    block.invoke(true)

                }
                onRecode {
                    block.invoke(false)
                }
            }
    }

    fun setSubscribe(courseData: CourseData, block: () -> Unit) {
        getHttpBuild(XQApi.default.setSubscribe(courseData))
            .subscriber {
                onLoadSuccess {
                    block()
                }
            }
    }

    fun setCancelSubscribe(courseData: CourseData, block: () -> Unit) {
        getHttpBuild(XQApi.default.setCancelSubscribe(courseData))
            .subscriber {
                onLoadSuccess {
                    block()
                }
            }
    }

    /**
     * The reply is converted to Int and written into body.followStatus, and the same body object
     * is handed back, so the caller's instance is changed in place.
     */
    fun setFollowStatus(body: FollowRequest, showLoading: Boolean = true, block: (body: FollowRequest) -> Unit) {
        getHttpBuild(XQApi.default.setFollowSwitch(body))
            .showProgress(showLoading)
            .subscriber {
                onLoadSuccess {
                    body.followStatus = it.toInt()
                    block.invoke(body)
                }
            }
    }

    /**
     * Callback only on success, with the status converted via toInt(); showLoading defaults to
     * false here, unlike setFollowStatus.
     */
    fun getFollowStatus(otherId: Int, myUserId: Int,showLoading:Boolean = false, block: (status: Int) -> Unit) {
        getHttpBuild(XQApi.default.getFollowStatus(otherId, myUserId))
            .showProgress(showLoading)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it.toInt())
                }

            }
    }

    fun getVipFree(
        vipPriceId: Int,
        vipPriceDetailId: Int,
        block: () -> Unit
    ) {
        // channel and platform are fixed to mobile and android; the user id is read from UserUtil2
        // at call time.
        val map = HashMap<String, Any>()
        map["channel"] = "mobile"
        map["platform"] = "android"
        map["userId"] = UserUtil2.userId
        map["vipPriceId"] = vipPriceId
        map["vipPriceDetailId"] = vipPriceDetailId
        getHttpBuild(XQApi.default.getVipFree(map))
            .subscriber {
                onLoadSuccess {
                    block.invoke()
                }
            }
    }

    /**
     * Sends the current UserUtil2.userId; the callback runs only on success.
     */
    fun setResetAccount(block: () -> Unit) {
        getHttpBuild(XQApi.default.setResetAccount(UserUtil2.userId))
            .subscriber {
                onLoadSuccess {
                    block.invoke()
                }
            }
    }

    fun findFollowsAndFans(
        userId: Int /* 用户id */,
        pageNum: Int /* 页码 */,
        userName: String = "",
        findFollow: Boolean /*true=查询关注，false=查询粉丝*/,
        l: ((list: List<Bean.MyFollowAndFans>?) -> Unit)?
    ) {
        // Page size is fixed at 20 for both lists; findFollow picks follows or fans, and userName
        // defaults to an empty string.
        getHttpBuild(
            if (findFollow) XQApi.default.myFollows(userId, pageNum, 20, userName)
            else XQApi.default.myFans(userId, pageNum, 20, userName)
        )
            .showProgress(false)
            .subscriber {
                // Only the page's records are passed on, and null on onRecode marks a failed page.
                onLoadSuccess {
                    l?.invoke(it.records)
                }
                onRecode {
                    l?.invoke(null)
                }
            }
    }

    //发现页我的推荐
    fun getMyRecomm(
        focusData: MutableLiveData<List<Bean.MyFollowAndFans>?>
    ) {
        // LiveData.setValue is only allowed on the main thread, so both handlers that write
        // focusData must run there.
        getHttpBuild(XQApi.default.suggestedFollows(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    focusData.value = it
                }
                onRecode {
                    // null is posted on onRecode so observers can tell a failed load from an empty
                    // list.
                    focusData.value = null
                }
            }
    }

    /**
     * block has List<CountryBean> as its receiver, so invoking it with the list makes that list
     * the receiver inside the caller's lambda.
     */
    fun getCountryData(block: List<CountryBean>.() -> Unit) {
        getHttpBuild(XQApi.default.getCountryCode())
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    //好友推荐
    fun suggestedFriendsFollows(l: ((list: List<Bean.MyFollowAndFans>?) -> Unit)?) {
        // Same shape as findFollowsAndFans: only the records are passed on, and null on onRecode.
        getHttpBuild(XQApi.default.suggestedFriendsFollows(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    l?.invoke(it.records)
                }
                onRecode {
                    l?.invoke(null)
                }
            }
    }

    /**
     * This call sets no showProgress value, unlike the neighbouring loaders that pass false.
     */
    fun getPlanTargetData(block: (dataList: List<PlanTargetTagBean>) -> Unit) {
        getHttpBuild(XQApi.default.getPlanTargetData())
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }


    fun getActionTargetData(block: (dataList: List<ActionTargetTagBean>) -> Unit) {
        getHttpBuild(XQApi.default.getActionTargetData())
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }


    /**
     * 获取课程列表
     *
     * @param pageNum
     * 页码
     * @param block
     */
    fun getCourseItem(pageNum: Int, block: (data: List<CourseData>?) -> Unit) {
        // Page size 20; the callback gets that page's records, or null on onRecode.
        getHttpBuild(
            XQApi.default.getCourseItem(
                pageNum, 20,
                UserUtil2.userId
            )
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it.records)
                }
                onRecode {
                    block.invoke(null)
                }
            }
    }

    /**
     * 点赞 & 取消
     */
    fun setLikeAndCancel(par: LikePar, block: (par: LikePar) -> Unit) {
        // likeStatus 0 sends a like; any other value sends a cancel.
        getHttpBuild(
            if (par.likeStatus == 0) XQApi.default.setLike(par)
            else XQApi.default.cancelLike(par)
        )
            .subscriber {
                onLoadSuccess {
                    // On success the status is flipped on the same par: 0 becomes 1 and any
                    // non-zero value becomes 0, so the returned object shows the new state.
                    if (par.likeStatus == 0)
                        par.likeStatus = 1
                    else
                        par.likeStatus = 0
                    block.invoke(par)
                }
            }
    }

    /**
     * 获取最近开课纪录
     */
    fun getLatestRecode(block: (data: List<LatestRecodeData>?) -> Unit) {
        getHttpBuild(
            XQApi.default.getLatestRecode(
                UserUtil2.userId
            )
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    try {
                        // The result is serialised back to JSON and parsed again with a TypeToken
                        // so the callback gets a typed List<LatestRecodeData>; any exception in
                        // that round trip is printed and turned into null.
                        val type: Type = object :
                            TypeToken<List<LatestRecodeData>>() {}.type
                        val data: List<LatestRecodeData> =
                            GsonUtils.fromJson<List<LatestRecodeData>>(
                                GsonUtils.toJson(it),
                                type
                            )
                        block.invoke(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        block.invoke(null)
                    }


                }
                // onRecode2 ignores both its arguments and reports null, the same as a conversion
                // failure.
                onRecode2 { _, _ ->
                    block.invoke(null)
                }
            }
    }

    /**
     * 获取最近开课纪录
     */
    fun getLatestRecode2(pageNum: Int, block: (data: MutableList<LatestRecodeData>?) -> Unit) {
        // Page size is fixed at 1000; pageNum is passed through unchanged.
        getHttpBuild(
            XQApi.default.getLatestRecode2(
                UserUtil2.userId,
                pageNum,
                1000
            )
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    // Flattens the date map into one list. Each date with records becomes a header
                    // item (isHeader = true, timeTitle = the key) followed by that date's records. For
                    // example, keys A with 2 records and B with none give 3 items: header A,
                    // record, record.
                    val recodeData2 = ArrayList<LatestRecodeData>()
                    // A null or empty map yields an empty list, not null, so null reaches the
                    // callback only from onRecode.
                    val treeMap = it.treeMap
                    if (!treeMap.isNullOrEmpty()) {
                        treeMap.keys?.also { keys ->
                            for (key in keys) {
                                // 跳过没有记录的日期，其余日期先加一个日期标题项
                                if (treeMap[key].isNullOrEmpty()){
                                    continue
                                }
                                // key.toLong() requires every key that has records to be a numeric
                                // string; timeTitle stores that number, which getLatestRecode3
                                // formats as epoch milliseconds. Output order follows the map's
                                // key order.
                                recodeData2.add(LatestRecodeData(isHeader = true, timeTitle = key.toLong()))
                                recodeData2.addAll(treeMap[key].orEmpty())
                            }
                        }
                    }

                    block.invoke(recodeData2)
                }
                onRecode {
                    block.invoke(null)
                }
            }
    }

    /**
     * 获取最近开课纪录
     */
    fun getLatestRecode3(block: (data: MutableList<RecentActionData>) -> Unit) {
        // Always asks for page 1 with up to 1000 records and distributes them over the seven days
        // built by getWeekDayList.
        getHttpBuild(
            XQApi.default.getLatestRecode2(
                UserUtil2.userId,
                1,
                1000
            )
        )
            .showProgress(false)
            .subscriber {
                onLoadSuccess {
                    val weekList = getWeekDayList()
                    val treeMap = it.treeMap
                    if (!treeMap.isNullOrEmpty()) {
                        treeMap.keys?.let { keys ->
                            for (key in keys) {
                                // Each key is formatted as yyyy-MM-dd so it can be compared with
                                // the createTime strings from getWeekDayList, which use the same
                                // pattern.
                                val recodeTime =
                                    TimeUtils.millis2String(key.toLong(), "yyyy-MM-dd")
                                // Fresh buckets are made for each key, so a key whose date is not
                                // among the seven days leaves its records unused.
                                val strengthRecordList: ArrayList<LatestRecodeData> =
                                    ArrayList()
                                val trainingRecordList: ArrayList<LatestRecodeData> =
                                    ArrayList()
                                val health_tool: ArrayList<LatestRecodeData> = ArrayList()
                                val sparseArray: SparseArray<List<LatestRecodeData>> =
                                    SparseArray<List<LatestRecodeData>>()
                                for (index in weekList) {
                                    if (index.createTime == recodeTime) {
                                        treeMap[key]?.also { list ->
                                            for (latestRecodeData in list) {
                                                // Records are bucketed by sourceType 5, 1 and 2; any
                                                // other sourceType is dropped.
                                                when (latestRecodeData.sourceType) {
                                                    5 -> {
                                                        /**
                                                         * 力量训练
                                                         */
                                                        strengthRecordList.add(
                                                            latestRecodeData
                                                        )
                                                    }

                                                    1 -> {
                                                        /**
                                                         * 训练记录
                                                         */
                                                        trainingRecordList.add(
                                                            latestRecodeData
                                                        )
                                                    }

                                                    2 -> {
                                                        /**
                                                         * 器械健身
                                                         */
                                                        health_tool.add(
                                                            latestRecodeData
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        // The SparseArray is attached only if some bucket got a
                                        // record, and then all three keys are set, empty lists
                                        // included. Example: a key for today with one type 5 and
                                        // one type 3 record gives {5: [that record], 1: [], 2:
                                        // []}. If two keys format to the same date, the later
                                        // key's array replaces the earlier one.
                                        if (strengthRecordList.size > 0 || trainingRecordList.size > 0 || health_tool.size > 0) {
                                            //力量训练
                                            sparseArray.put(5, strengthRecordList)
                                            //训练记录
                                            sparseArray.put(1, trainingRecordList)
                                            //器械健身
                                            sparseArray.put(2, health_tool)
                                            index.sparseArray = sparseArray
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // On success the seven-day list is always returned, even with no records;
                    // onRecode is empty, so the callback is not called on that path.
                    block.invoke(weekList)
                }
                onRecode {

                }
            }
    }

    /**
     * 删除智健自由功能记录
     */
    fun deleteLatestRecode(workoutFreeActionHistoryId: Int, block: (id: Int) -> Unit) {
        // The callback echoes the id that was sent, only after success.
        getHttpBuild(
            XQApi.default.deleteLatestRecode(
                workoutFreeActionHistoryId
            )
        )
            .subscriber {
                onLoadSuccess {
                    block.invoke(workoutFreeActionHistoryId)
                }
            }
    }

    /**
     * 修改名字
     */
    fun setLatestRecodeName(params: LatestRecodeData, block: (data: LatestRecodeData) -> Unit) {
        // The callback returns the caller's params object, not the response.
        getHttpBuild(
            XQApi.default.setLatestRecodeName(params)
        )
            .subscriber {
                onLoadSuccess {
                    block.invoke(params)
                }
            }
    }

    /**
     * 获取动作详情
     */
    fun getActionDetail(
        workoutActionId: Int,
        isShowErrorView: Boolean = true,
        block: (bean: ActionDetailBean) -> Unit
    ) {
        getHttpBuild(
            XQApi.default.getActionDetails(
                UserUtil2.userId,
                workoutActionId
            )
        )
            .setAutoMangerErrorView(isShowErrorView)
            .subscriber {
                // descList is built from six optional fields in a fixed order: intro, muscle
                // diagram, sense, breathe, correction, key point. A null field adds no entry, so a
                // bean with only actionIntro and breathe set gives two entries.
                onLoadSuccess { bean ->
                    val descList: ArrayList<ActionDetailBean.WorkoutActionDescVo> =
                        ArrayList()
                    bean.actionIntro?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.action_dsc),
                                it,
                                null
                            )
                        )
                    }
                    // The diagram URL goes in the third constructor slot with null text, while the
                    // other sections put their text in the second slot and null in the third.
                    bean.muscleDiagramUrl?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.tran_body),
                                null,
                                it
                            )
                        )
                    }
                    bean.actionSense?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.action_sense),
                                it,
                                null
                            )
                        )
                    }
                    bean.breathe?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.breathe),
                                it,
                                null
                            )
                        )
                    }
                    bean.correction?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.correction_error),
                                it,
                                null
                            )
                        )
                    }
                    bean.keyPoint?.let {
                        descList.add(
                            ActionDetailBean.WorkoutActionDescVo(
                                XQUIUtil.getString(R.string.key_point),
                                it,
                                null
                            )
                        )
                    }
                    // The new list replaces whatever workoutActionDescVoList held before the
                    // callback runs.
                    bean.workoutActionDescVoList = ArrayList(descList)
                    block.invoke(bean)
                }
            }
    }

    /**
     * 获取周报后已读周报未读状态
     */
    fun getReadWeekContent() {
        // The result of this request is not used, and nothing is passed back to a caller.
        getHttpBuild(
            XQApi.default.getWeekReportRead(UserUtil2.userId)
        )
            .showProgress(false)
            .subscriber {
                onRecode {

                }
            }
    }

    /**
     * 获取每日分享数据
     */
    fun getDayShareData(dateTime: Long, block: (data: DayShareData) -> Unit) {
        getHttpBuild(
            XQApi.default.getDayShareData(dateTime, UserUtil2.userId)
        )
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    /**
     * 获取周报成就背景图
     */
    fun getWeekShareBackground(block: (data: MutableList<WorkoutRecordShareBackground>) -> Unit) {
        getHttpBuild(
            XQApi.default.getWeekShareBackground()
        )
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }


    //获取运动模式的动作列表
    fun getWorkoutModeActionList(
        workoutModeId: Int,
        showLoading: Boolean = false,
        block: (data: ModelDataBean?) -> Unit
    ) {

        getHttpBuild(XQApi.default.getWorkoutModeActionList(UserUtil2.userId, workoutModeId))
            .showProgress(showLoading)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }

                // Failure is handled through onLoadError here, not onRecode, and gives null.
                onLoadError { block.invoke(null) }
            }
    }


    //拉取智健时长统计数据
    fun getDurationReport(block: (data: ReportDurationBean) -> Unit) {
        getHttpBuild(XQApi.default.getDurationReport(UserUtil2.userId))
            .showProgress(false)
            .subscriber {
                // The copy changes monthlyReportVo in place before the callback and happens only
                // when monthlyReportVo is non-null.
                onLoadSuccess { data ->
                    data.monthlyReportVo?.apply {
                        // 月报数据复用周报字段展示
                        weekEndDate = monthEndDate
                        weekBeginDate = monthBeginDate
                        weekFromRegistry = monthFromRegistry
                        workoutWeekReportBodyPartDurationVos = workoutMonthReportBodyPartDurationVos
                    }
                    block.invoke(
                        data
                    )
                }
                // Empty onRecode: no callback on that path.
                onRecode {

                }
            }
    }

    //统计用户不展示分享弹窗
    fun setShareDialogShowStatus(forbidden: Boolean, l: (forbidden: Boolean) -> Unit) {
        // forbidden true calls setForbidden, false calls setPermitted.
        getHttpBuild(if (forbidden) XQApi.default.setForbidden(UserUtil2.userId) else
            XQApi.default.setPermitted(
                UserUtil2.userId
            ))
            .showProgress(false)
            .subscriber {
                // Success and onLoadError both pass back the requested forbidden value, so the
                // callback cannot tell whether the server stored it.
                onLoadSuccess {
                    l.invoke(forbidden)
                }
                onLoadError {
                    l.invoke(forbidden)
                }
            }
    }

    //拉取运动计划分类
    fun getDeviceTranModelList(isLading:Boolean = true, block: (modelList: MutableList<ModelDataBean>) -> Unit) {
        // isLading defaults to true, so the progress view shows; the list is cached as JSON via
        // MmKvUtils.setModeList before the callback.
        getHttpBuild(XQApi.default.getDeviceTranModelList())
            .showProgress(isLading)
            .subscriber {
                onLoadSuccess {
                    MmKvUtils.setModeList(GsonUtils.toJson(it))
                    block.invoke(it)
                }
            }
    }

    /**
     * 检查版本更新
     */
    fun checkBleOtaUpdateVersion(
        deviceName: String,
        localOtaVersion: String,
        showToast: Boolean = true,
        block: ((data: OtaBleUpdateVersion) -> Unit)? = null
    ) {
        // The request carries the current user id, the installed firmware version and the
        // Bluetooth name.
        val map = HashMap<String, Any>()
        map["userId"] = UserUtil2.userId
        map["version"] = localOtaVersion
        map["bluetoothName"] = deviceName
        getHttpBuild(XQApi.default.checkBleOtaUpdateVersion(map))
            .subscriber {
                onLoadSuccess {
                    // An update is offered only when the server returns both a version and a URL
                    // and the version string differs from localOtaVersion. The test is plain
                    // string inequality, so a local 1.2 with 1.1 from the server still calls
                    // block; in every other case the already-newest toast shows if showToast is
                    // true.
                    if (!it.version.isNullOrEmpty() && !it.url.isNullOrEmpty() && localOtaVersion != it.version)
                        block?.invoke(it)
                    else
                        if (showToast) ToastUtils.showShortToast(R.string.ble_version_new)
                }
            }
    }

    //查询我的绑定设备
    fun getMyDeviceList(
        userId: Int,
        block: (modeList: MutableList<MyDeviceBean>) -> Unit
    ) {
        // Uses the userId argument rather than UserUtil2.userId; callback only on success.
        getHttpBuild(XQApi.default.getMyDeviceList(userId))
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
            }
    }

    //智健目标分类查询
    fun getBodyPartList(
        deviceCode: String? = null,
        actionSource: String? = null,
        isShowErrorView: Boolean = true,
        isShowLoading: Boolean = false,
        block: (
            dataList: List<BodyPartDataBean>
        ) -> Unit
    ) {
        getHttpBuild(
            XQApi.default.getBodyPartList(
                deviceCode,
                actionSource,
                UserUtil2.userId
            )
        )
            .setAutoMangerErrorView(isShowErrorView)
            .showProgress(isShowLoading)
            .subscriber {
                // Every node is reset to collapsed with a new empty childNode list before the
                // callback, replacing whatever the parsed bean held.
                onLoadSuccess {
                    it.forEach { bean ->
                        bean.isExpanded = false
                        bean.childNode = ArrayList()
                    }
                    block.invoke(it)
                }
            }
    }

    /**
     * Builds seven entries starting with today and stepping back one day at a time by subtracting
     * 86,400,000 ms. Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, is the key into
     * DateHelper.getWeekMap3(); on a Wednesday the order is Wed, Tue, Mon, Sun, Sat, Fri, Thu.
     */
    private fun getWeekDayList(): MutableList<RecentActionData> {
        val mData: MutableList<RecentActionData> = ArrayList()
        val weekMapChinese = DateHelper.getWeekMap3()
        var timeLong = System.currentTimeMillis()
        for (index in 0..6) {
            // A new Calendar is set to each day's millis so DAY_OF_WEEK is read for that day.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeLong
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val recentActionData = RecentActionData()
            recentActionData.week = weekMapChinese[dayOfWeek]
            recentActionData.day = TimeUtils.millis2String(timeLong, "dd")
            // createTime uses yyyy-MM-dd, the same pattern getLatestRecode3 formats record keys
            // with.
            recentActionData.createTime =
                TimeUtils.millis2String(timeLong, "yyyy-MM-dd")
            mData.add(recentActionData)
            timeLong -= 24 * 60 * 60 * 1000L
        }
        return mData
    }

    /**
     * 设置用户数据
     */

    fun setUserInfo(user: User, block: (user: User) -> Unit) {
        getHttpBuild(XQApi.default.updateUserInfo(user))
            .subscriber {
                // block is passed straight to onLoadSuccess, so it receives the User from the
                // response, not the one that was sent.
                onLoadSuccess(block)
            }
    }


    /**
     * 查询用户信息
     */
    fun getUserInfoData(block: (user: User) -> Unit) {
        // The error view is managed automatically; onRecode is empty, so block is not called on
        // that path.
        getHttpBuild(XQApi.default.getUserInfo(UserUtil2.userId))
            .setAutoMangerErrorView(true)
            .subscriber {
                onLoadSuccess {
                    block.invoke(it)
                }
                onRecode {

                }
            }
    }

    /**
     * 上传运动时的GPS地图跑步程序等
     */
    fun setPostPointData(
        track: YjTrackPoint,
        block: (isSuccess: Boolean) -> Unit
    ) {
    }

    companion object {
        /**
         * 当绑定设备成功进入服务后去重复绑定统计数据
         */
        fun setDeviceInService(deviceName: String?, deviceCode: String, onAdded: () -> Unit = {}) {
            // A null or empty name returns before any request, and onAdded is not called.
            if (deviceName.isNullOrEmpty()) return

            // The bean carries the Bluetooth name, the device code and the current user id.
            val repeatDeviceBean = MyDeviceBean().apply {
                blueToothName = deviceName
                this.deviceCode = deviceCode
                userId = UserUtil2.userId
            }
            val observable: Observable<BaseHttpResult<Any>> =
                XQApi.default.addMyDevice(repeatDeviceBean)
            // Goes through the shared HttpUtil builder instead of getHttpBuild, so it needs no
            // repository instance. onAdded runs once the server has answered the add.
            HttpUtil.instance.builder.create(observable).subscriber { onLoadSuccess { onAdded() } }
        }
    }

}
