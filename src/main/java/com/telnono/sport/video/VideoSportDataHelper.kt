/*
 * Tracks one strength-training session that plays alongside a course video. It builds stage
 * progress from the course's action list, or for playType 1 courses restores it from a saved
 * database row. Each new device push goes through setData, which updates the current stage, adds a
 * detail record to that action's upload request and sends running totals over the websocket. A
 * one-second timer, started by the first new push, adds duration to the current stage; setData and
 * each timer tick both lock this instance. getSportHistoryData builds the final summary,
 * setLiveSportData saves state for playType 1, and onClean stops the timer.
 */
package com.telnono.sport.video

import android.util.SparseArray
import com.blankj.utilcode.util.GsonUtils
import com.common.ble.calculate.HeartZoneData
import com.common.ble2.data.min.StrengthSportData
import com.common.db.dao.StrengthDaoHelper
import com.common.db.dao.table.TStrengthData
import com.common.sokect.YjWebSocket
import com.common.yj.utils.LogUtil
import com.google.gson.reflect.TypeToken
import com.uni.top.common.bean.CourseData
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.bean.WorkoutActionDataRequest
import com.uni.top.common.bean.WorkoutDetailDataRequest
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.wiget.HeartView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * courseHistoryId is copied into every upload request, websocket payload and summary this helper
 * builds.
 */
class VideoSportDataHelper(private val courseHistoryId: Int) {

    companion object {
        const val TAG = "VideoSportDataHelper"
    }

    /**
     * Key of the current stage in stageArray; setData, the timer tick and getStageSportData all
     * read the stage stored under it.
     */
    var stageInt = 0
    /**
     * Sum over stages of groups times reps per group: two actions of 3×10 and 2×12 give 54. It is
     * only ever added to.
     */
    var totalNum = 0

    //stage索引 stageInt
    private var stageArray = SparseArray<VideoSportAction>()

    //动作ID sequence
    private val sportArray = SparseArray<WorkoutActionDataRequest>()

    /**
     * These hold running sums, not averages. The average is taken when sending, by dividing by
     * addCountOrOne.
     */
    private var mAvgCentrifugalWeight = 0f//离心累计平均
    private var mAvgCentripetalWeight = 0f//向心累计平均
    private var mAddCount = 0
    /**
     * Set in initRecode and sent in each websocket payload.
     */
    private var courseId = 0

    // 累计次数，未累计时按 1 计算
    private val addCountOrOne: Int
        get() = if (mAddCount == 0) 1 else mAddCount

    /**
     * Seconds counted by the timer. Sent as the total workout duration.
     */
    private var sportTime = 0
    private var mDisposable: Disposable? = null
    /**
     * totalActionNum of the last push. setData treats a push carrying the same number as a
     * duplicate.
     */
    private var recodeTotalNum = 0//统计
    /**
     * For playType 1 a saved row with a non-empty stage list is restored and the method returns
     * early. Otherwise one stage is built per course action, keyed by its list index and starting
     * at group 1. A null action list leaves stageArray empty.
     */
    fun initRecode(courseData: CourseData) {
        courseId = courseData.courseId
        if (courseData.playType == 1) {
            if (setAsyncLiveCacheData(courseData)) {
                return
            }
        }
        var courseActionVoList = courseData.courseActionVoList
        courseActionVoList?.forEachIndexed { index, courseActionVo ->
            totalNum += courseActionVo.groupNum * courseActionVo.workoutNum
            stageArray.put(index, VideoSportAction().apply {
                groupMoveNum = 1
                stageTotalWorkoutNum = courseActionVo.workoutNum
                stageTotalGroup = courseActionVo.groupNum
                courseActionId = courseActionVo.courseActionId
            })
        }

    }

    @Synchronized
    fun setData(data: StrengthSportData): Boolean {
        var isSucces = false
        //重复推送
        if (recodeTotalNum != data.totalActionNum) {
            createSportDuration()

            val bean = stageArray.get(stageInt)
            bean.apply {
                stageTotalCapacity += data.widthKg
                stageTotalNum += 1  //组内动作数量
                // 组内当前一组动作数量
                var workoutNum = stageTotalNum % stageTotalWorkoutNum
                groupWorkoutNum = if (workoutNum == 0) stageTotalWorkoutNum else workoutNum
                val ceil = ceil((stageTotalNum.toDouble() / stageTotalWorkoutNum)).toInt()
                groupMoveNum = if (ceil == 0) 1 else ceil
            }
            stageArray.put(stageInt, bean)

            // This must come after the stage update, because the request copies the stage's new
            // cumulative totals.
            setSportData(bean, data)
            setPostRankingPostData(data)
            isSucces = true
        }
        recodeTotalNum = data.totalActionNum
        return isSucces
    }

    /**
     * The elvis keeps a single interval alive. It ticks once at time zero and then every second on
     * the io scheduler. Each tick locks the helper so it cannot interleave with setData.
     */
    private fun createSportDuration() {
        mDisposable = mDisposable ?: Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribe {
                synchronized(this@VideoSportDataHelper) {
                    sportTime += 1
                    val bean = stageArray[stageInt]
                    bean.stageTotalDuration += 1
                    stageArray.put(stageInt, bean)
                }
            }
    }

    /**
     * Keeps one request per courseActionId. A new request gets sequence = current count + 1, so
     * the first action seen is 1 and the second is 2. Each push adds one detail record. The count,
     * capacity and duration fields are overwritten with the stage totals, so they match the stage
     * as of the latest push.
     */
    private fun setSportData(bean: VideoSportAction, data: StrengthSportData) {
        val indexOfKey = sportArray.indexOfKey(bean.courseActionId)
        var model = if (indexOfKey == -1) null else sportArray.get(bean.courseActionId)
        if (model == null) {
            model = WorkoutActionDataRequest()
            model.sequence = sportArray.size() + 1
        }
        model.apply {
            courseActionId = bean.courseActionId
            courseHistoryId = this@VideoSportDataHelper.courseHistoryId

            workoutNum = bean.stageTotalNum
            capacity = bean.stageTotalCapacity
            workoutDuration = bean.stageTotalDuration

            var requestList = uploadCourseDetailDataRequestList ?: ArrayList()
            val workoutDetailDataRequest = WorkoutDetailDataRequest()
            workoutDetailDataRequest.avgCentrifugalWeight = data.avgCentrifugalWeight
            workoutDetailDataRequest.avgCentrifugalWeightLeft = data.avgCentrifugalWeightLeft
            workoutDetailDataRequest.avgCentrifugalWeightRight = data.avgCentrifugalWeightRight

            workoutDetailDataRequest.avgCentripetalWeight = data.avgCentripetalWeight
            workoutDetailDataRequest.avgCentripetalWeightLeft = data.avgCentripetalWeightLeft
            workoutDetailDataRequest.avgCentripetalWeightRight = data.avgCentripetalWeightRight

            workoutDetailDataRequest.bottomPosition = data.bottomPosition
            workoutDetailDataRequest.bottomPositionLeft = data.bottomPositionLeft
            workoutDetailDataRequest.bottomPositionRight = data.bottomPositionRight

            workoutDetailDataRequest.centrifugalTime = data.centrifugalTime
            workoutDetailDataRequest.centrifugalTimeLeft = data.centrifugalTimeLeft
            workoutDetailDataRequest.centrifugalTimeRight = data.centrifugalTimeRight

            workoutDetailDataRequest.centripetalTime = data.centripetalTime
            workoutDetailDataRequest.centripetalTimeLeft = data.centripetalTimeLeft
            workoutDetailDataRequest.centripetalTimeRight = data.centripetalTimeRight

            workoutDetailDataRequest.topPosition = data.topPosition
            workoutDetailDataRequest.topPositionLeft = data.topPositionLeft
            workoutDetailDataRequest.topPositionRight = data.topPositionRight

            // 1-based position of this push within the action's list: the third push of an action
            // gets 3.
            workoutDetailDataRequest.workoutOrder = requestList.size + 1
            // A new action gets 1. An existing one gets its index in sportArray plus one.
            // SparseArray keeps its keys in ascending order, so this is the action's rank by
            // courseActionId.
            workoutDetailDataRequest.groupOrder = if (indexOfKey == -1) 1 else indexOfKey + 1

            requestList.add(workoutDetailDataRequest)
            uploadCourseDetailDataRequestList = requestList
        }

        sportArray.put(bean.courseActionId, model)
    }

    /**
     * Reads the current stage without taking the lock.
     */
    fun getStageSportData(): VideoSportAction = stageArray[stageInt]

    /**
     * Totals come from the shared StrengthSportData.instant, and the duration comes from this
     * helper's timer. The averages cover every detail record of every action: records of 20 and 30
     * average to 25. This differs from the websocket average, which counts only pushes with a
     * positive centrifugal weight.
     */
    fun getSportHistoryData(position: Int, rank: Int): SportActionData {
        val instant = StrengthSportData.instant
        val sportActionData = SportActionData()
        sportActionData.heartRateGroup = HeartView.heartList_2
        sportActionData.heartRateIntervalValueList = HeartView.heartZoneList
        sportActionData.userId = UserUtil2.getUserId()
        sportActionData.position = position
        sportActionData.rank = rank
        sportActionData.courseHistoryId = courseHistoryId
        sportActionData.totalCalorie = instant.totalCalorie
        sportActionData.totalCapacity = instant.totalCapacity
        sportActionData.totalWorkoutNum = instant.totalActionNum
        sportActionData.maxCentrifugalWeight = instant.maxCentrifugalWeight
        sportActionData.maxCentripetalWeight = instant.maxCentripetalWeight
        sportActionData.totalWorkoutDuration = sportTime

        var avgCentrifugalWeight = 0f
        var avgCentripetalWeight = 0f
        // The divisor falls back to 1 when no entries exist. With n entries it divides by n:
        // three entries summing 60 give 20.
        var addCount = 0

        val requests = ArrayList<WorkoutActionDataRequest>()
        val size = sportArray.size()
        for (i in 0 until size) {
            sportArray.keyAt(i)
            val value = sportArray.valueAt(i)
            value.uploadCourseDetailDataRequestList?.forEach { value1 ->
                avgCentrifugalWeight += value1.avgCentrifugalWeight
                avgCentripetalWeight += value1.avgCentripetalWeight
                addCount++
            }
            // Each request was built with this helper's courseHistoryId, so overwriting it on
            // every pass leaves the same value.
            sportActionData.courseHistoryId = value.courseHistoryId
            requests.add(value)
        }
        sportActionData.avgCentrifugalWeight = avgCentrifugalWeight / maxOf(addCount, 1)
        sportActionData.avgCentripetalWeight = avgCentripetalWeight / maxOf(addCount, 1)
        sportActionData.uploadCourseActionDataRequestList = requests
        return sportActionData
    }

    /**
     * Sent on every new push. The maximums, calorie, count and capacity come straight from the
     * push, the averages from the running sums, and the duration from the timer.
     */
    private fun setPostRankingPostData(data: StrengthSportData) {

        if (data.avgCentrifugalWeight > 0) {
            // Starting from 0, the first qualifying push sets this to 1, then 2, 3 and so on. A
            // single push of 30 kg therefore averages to 30. Only pushes with a positive
            // centrifugal weight add to either sum, including the centripetal one.
            mAddCount += 1
            mAvgCentrifugalWeight += data.avgCentrifugalWeight
            mAvgCentripetalWeight += data.avgCentripetalWeight
        }
        val model = SportActionData()
        model.courseId = courseId
        model.userId = UserUtil2.getUserId()
        model.courseHistoryId = courseHistoryId //id

        model.avgCentrifugalWeight = mAvgCentrifugalWeight / addCountOrOne //离心-平均
        model.avgCentripetalWeight = mAvgCentripetalWeight / addCountOrOne //向心-平均
        model.maxCentripetalWeight = data.maxCentripetalWeight   //向心-最大
        model.maxCentrifugalWeight = data.maxCentrifugalWeight //离心-最大
        model.totalCalorie = data.totalCalorie //总消耗
        model.totalWorkoutDuration = sportTime
        model.totalWorkoutNum = data.totalActionNum
        model.totalCapacity = data.totalCapacity

        YjWebSocket.getInstant().sendMsg("workoutDetailUpload", model)
    }

    /**
     * 数据库插入点
     */
    fun setLiveSportData(courseData: CourseData) {
        // Only playType 1 sessions are saved, which matches the only case initRecode restores.
        if (courseData.playType != 1) {
            return
        }

        val data = TStrengthData().apply {
            courseId = courseData.courseId.toLong()
            userId = UserUtil2.getUserId().toLong()

            jsonStr = GsonUtils.toJson(StrengthSportData.instant)

            // Stage keys run from 0 to n-1 in both initRecode and the restore path, so reading by
            // i keeps stage order.
            val newStageArray = ArrayList<VideoSportAction>()
            val size = stageArray.size()
            for (i in 0 until size) {
                newStageArray.add(stageArray[i])
            }

            // A zero count is saved as 1. This does not change any average, because the sums only
            // grow when the count does, so they are still zero.
            addCount = addCountOrOne
            // Sums are saved rather than averages, so a restored session can keep adding to them.
            avgCentrifugalWeight = mAvgCentrifugalWeight
            avgCentripetalWeight = mAvgCentripetalWeight
            liveActionStr = GsonUtils.toJson(newStageArray)
            heartDetailsList = HeartView.heartList_2

            val zoneListJson = HeartView.heartZoneList
            // The zone list is serialized only when present. Otherwise heartZoneListJson keeps its
            // default.
            if (zoneListJson != null) {
                heartZoneListJson = GsonUtils.toJson(zoneListJson)
            }
        }

        StrengthDaoHelper.insert(data)

    }

    /**
     * 同步直播数据
     */
    private fun setAsyncLiveCacheData(courseData: CourseData): Boolean {
        // Looks the row up by course and current user. Returns false when there is no row or its
        // stage list is empty, so initRecode then builds fresh stages.
        val strengthData = StrengthDaoHelper.getStrengthData(courseData.courseId.toLong(), UserUtil2.getUserId().toLong())
        if (strengthData != null) {
            val type = object : TypeToken<List<VideoSportAction>>() {}.type
            val newList = GsonUtils.fromJson<List<VideoSportAction>>(strengthData.liveActionStr, type)
            if (newList.isEmpty()) {
                return false
            }
            // Restored stages keep their saved counters and durations, and totalNum is recomputed
            // from their group and rep counts.
            newList.forEachIndexed { index, courseActionVo ->
                totalNum += courseActionVo.stageTotalGroup * courseActionVo.stageTotalWorkoutNum
                stageArray.put(index, courseActionVo)
            }

            getLiveSportData(strengthData)
            LogUtil.d(TAG, "同步直播数据")

        } else {

            return false
        }
        return true
    }

    /**
     * 获取直播的历史数据
     */
    private fun getLiveSportData(strengthData: TStrengthData) {
        // Cumulative fields are copied into the shared StrengthSportData.instant, so later totals
        // continue from the saved values.
        val data = GsonUtils.fromJson(strengthData.jsonStr, StrengthSportData::class.java)
        val instant = StrengthSportData.instant
        instant.totalCalorie = data.totalCalorie
        instant.totalCapacity = data.totalCapacity
        instant.totalActionNum = data.totalActionNum
        instant.lastTotalActionNumLeft = data.lastTotalActionNumLeft
        instant.maxCentrifugalWeight = data.maxCentrifugalWeight
        instant.maxCentripetalWeight = data.maxCentripetalWeight

        // Restores the running sums and count used by setPostRankingPostData.
        mAddCount = data.addCount
        mAvgCentripetalWeight = data.avgCentripetalWeight
        mAvgCentrifugalWeight = data.avgCentrifugalWeight
        instant.totalSecond = data.totalRound


        if (!strengthData.heartDetailsList.isNullOrEmpty()) {
            // Appends the saved heart string followed by a comma. The safe calls skip this when
            // HeartView has no list.
            HeartView.getHeartList()?.append(strengthData.heartDetailsList)?.append(",")

        }

        if (!strengthData.heartZoneListJson.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<HeartZoneData>>() {}.type
            val arrayList = GsonUtils.fromJson<ArrayList<HeartZoneData>>(strengthData.heartZoneListJson, type)
            // Replaces the zone calculator's data with the saved zones. This is skipped when no
            // calculator exists.
            HeartView.mHeartZoneCalculate?.mSparseArrayHear = arrayList
        }

    }

    /**
     * Stops the timer. mDisposable stays set, so later setData calls do not start a new one.
     */
    fun onClean() {
        mDisposable?.dispose()
    }

}
