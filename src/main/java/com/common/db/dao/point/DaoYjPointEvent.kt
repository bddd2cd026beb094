/*
 * Records analytics sessions in a greenDAO database: one YjTrackPoint row per session acts as the
 * parent, and every event row is stamped with that row's key before it is inserted. The key is
 * held in flagPiD, which addTrackPointEvent(userId, lastLoginTime) sets once its insert succeeds.
 * Event writes that run while flagPiD is -1 are dropped. All database work is queued on
 * ExecutorsUtils.executor, and each event write also refreshes the parent's logLastUpdateDate.
 * Query callbacks run on that executor thread, not on the caller's thread.
 */
package com.common.db.dao.point

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.common.db.dao.ExecutorsUtils
import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.point.table.BaseYjTrackPoint
import com.common.db.dao.point.table.YjClickEvent
import com.common.db.dao.point.table.YjDeviceInfo
import com.common.db.dao.point.table.YjDisplayInfo
import com.common.db.dao.point.table.YjException
import com.common.db.dao.point.table.YjPageStay
import com.common.db.dao.point.table.YjSportsInfo
import com.common.db.dao.point.table.YjTrackPoint
import com.common.db.dao.point.table.YjTrackPointDao
import java.util.concurrent.ThreadLocalRandom

object DaoYjPointEvent {

    private const val TAG = "DaoYjPointEvent"
    /**
     * Key of the current session row, or -1 when there is none. It is written on the executor
     * thread and read on caller threads (setUpdateMainEvent), so it is volatile.
     */
    @Volatile
    var flagPiD = -1L

    //创建一条埋点数据主键
    fun addTrackPointEvent(userId: Int, lastLoginTime: Long) {
        ExecutorsUtils.executor.execute {
            // Cleared first so that events queued during the rebuild see -1 and are dropped rather
            // than attached to the previous session.
            flagPiD = -1
            val yjTrackPoint = YjTrackPoint()
            yjTrackPoint.loginDate = lastLoginTime //登录时间
            yjTrackPoint.openAppDate = System.currentTimeMillis()//打开App时间
            yjTrackPoint.logGenerateDate = System.currentTimeMillis()//日志生成时间戳
            yjTrackPoint.userId = Integer.valueOf(userId).toLong()
            // The key is the current millis followed by a six-digit random number, e.g.
            // 1234567890123 and 482913 give "1234567890123482913".
            val uniqueId = "" + System.currentTimeMillis() + ThreadLocalRandom.current()
                .nextInt(100000, 999999)
            yjTrackPoint.uniqueId = uniqueId
            // If a row with this uniqueId already exists, nothing is inserted and flagPiD stays
            // -1, so later events for this session are discarded.
            if (null == getPointEvent(uniqueId)) {
                flagPiD = DaoHelper.daoInstant.yjTrackPointDao.insert(yjTrackPoint)
                LogUtils.d(TAG, "创建埋点数据主键ID=$flagPiD")
                // Queues a separate task that reads flagPiD when it runs, not the value set here.
                addDeviceInfo()
            }
        }
    }

    //userId发生更改时更新主表
    fun setUpdateMainEvent(userId: Int) {
        // Checked on the caller thread against the volatile key; a userId of 0 never overwrites
        // the stored one.
        if (flagPiD <= 0 || userId == 0) {
            return
        }

        ExecutorsUtils.executor.execute {
            val pointEvent = getPointEvent()
            pointEvent?.let {
                it.userId = Integer.valueOf(userId).toLong()
                DaoHelper.daoInstant.yjTrackPointDao.update(pointEvent)
            }
        }
    }

    //设备信息数据
    private fun addDeviceInfo() {
        try {
            val deviceInfo = YjDeviceInfo()
            deviceInfo.appVersion = AppUtils.getAppVersionName()//版本号
            deviceInfo.deviceType = "mobile" //终端类型
            deviceInfo.deviceModel = DeviceUtils.getModel()//终端型号
            deviceInfo.osVersion = DeviceUtils.getSDKVersionName()//终端系统版本号
            deviceInfo.osBrand = Build.BRAND//终端品牌
            deviceInfo.mac = DeviceUtils.getMacAddress()//终端MAC地址
            deviceInfo.imei = DeviceUtils.getAndroidID()//终端标识，取Android ID
            addTrackPointEvent(deviceInfo)
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //根据唯一性ID查询当做埋点数据主键
    private fun getPointEvent(uniqueId: String): YjTrackPoint? {
        // unique() gives null when no row matches.
        return DaoHelper.daoInstant.yjTrackPointDao.queryBuilder()
            .where(YjTrackPointDao.Properties.UniqueId.eq(uniqueId)).unique()
    }

    /**
     * Loads the row for the current flagPiD; any query failure is logged and turned into null.
     */
    private fun getPointEvent(): YjTrackPoint? {
        return try {
            DaoHelper.daoInstant.yjTrackPointDao.queryBuilder()
                .where(YjTrackPointDao.Properties.PId.eq(flagPiD)).unique()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "数据库查询失败：${e}")
            null
        }
    }

    //查询总表的所有埋点事件
    fun getAllTrackPointEvent(block: (yjTrackPoint: YjTrackPoint?) -> Unit) {
        ExecutorsUtils.executor.execute {
            val allPointEvent = getPointEvent()
            // Reading each relation property here triggers its lazy load on the worker thread, so
            // the callback receives the children already fetched. The callback gets null when
            // there is no current row.
            allPointEvent?.clickEvent //点击事件
            allPointEvent?.deviceInfo //设备事件
            allPointEvent?.exception //异常事件
            allPointEvent?.displayInfo //显示事件
            allPointEvent?.sportsInfo //运动数据事件
            allPointEvent?.pageStay //页面停留事件
            block.invoke(allPointEvent)
        }
    }

    //查询总表的所有埋点事件,获取所有的主键ID
    fun getAllTrackPointEventList(block: (yjTrackPointList: List<YjTrackPoint>) -> Unit) {
        ExecutorsUtils.executor.execute {
            try {
                val allYjTrackPoint =
                    DaoHelper.daoInstant.yjTrackPointDao.queryBuilder().list()
                // Same forced loading of the relations for every session row.
                allYjTrackPoint.forEach {
                    it.clickEvent //点击事件
                    it.deviceInfo //设备事件
                    it.exception //异常事件
                    it.displayInfo //显示事件
                    it.sportsInfo //运动数据事件
                    it.pageStay //页面停留事件
                }
                block.invoke(allYjTrackPoint)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "数据库查询失败：${e}")
                DaoHelper.daoInstant.apply {
                    yjTrackPointDao.deleteAll()
                    yjSportsInfoDao.deleteAll()
                    yjDeviceInfoDao.deleteAll()
                    yjClickEventDao.deleteAll()
                    yjExceptionDao.deleteAll()
                    yjDisplayInfoDao.deleteAll()
                    deleteAll(YjPageStay::class.java)
                }
            }
        }
    }

    //添加埋点事件
    fun addTrackPointEvent(trackPoint: BaseYjTrackPoint) {
        ExecutorsUtils.executor.execute {
            // Only -1 is treated as "no session"; any other value is used as the parent key.
            if (flagPiD == -1L) {
                return@execute
            }
            trackPoint.flagPiD = flagPiD//保存主键ID
            // Subtypes not listed here are not inserted, but they still refresh the parent's
            // update time below.
            when (trackPoint) {
                is YjClickEvent -> {
                    //点击事件
                    trackPoint.clickDate = System.currentTimeMillis()//点击的时间戳
                    addClickEvent(trackPoint)
                }
                is YjDeviceInfo -> addDeviceInfoEvent(trackPoint) //添加设备
                is YjDisplayInfo -> addDisplayInfoEvent(trackPoint) //显示事件
                is YjException -> addException(trackPoint)  //异常事件
                is YjPageStay -> DaoYjPageStayEvent.addPageStay(trackPoint)  //页面停留事件
                is YjSportsInfo -> addSportInfo(trackPoint)
            }
            setPointEvent() //更新埋点事件的最后的数据打点时间
            LogUtils.d(TAG, "addTrackPointEvent-埋点数据：${GsonUtils.toJson(trackPoint)}")
        }
    }


    /**
     * Only a YjPageStay is updated; other subtypes just get the key and the refreshed parent
     * timestamp.
     */
    fun setTrackPointEvent(trackPoint: BaseYjTrackPoint) {
        ExecutorsUtils.executor.execute {
            if (flagPiD == -1L) {
                return@execute
            }
            trackPoint.flagPiD = flagPiD //保存主键ID
            when (trackPoint) {
                is YjPageStay -> DaoYjPageStayEvent.setPageStay(trackPoint)  //页面停留事件
            }
            setPointEvent() //更新埋点事件的最后的数据打点时间
        }
    }


    /**
     * Runs inside executor tasks; it is a no-op when the current row cannot be loaded.
     */
    private fun setPointEvent() {
        val pointEvent = getPointEvent()
        pointEvent?.let {
            it.logLastUpdateDate = System.currentTimeMillis()
            DaoHelper.daoInstant.yjTrackPointDao.update(it)
        }
    }

    //删除主表的埋点事件
    fun deleteTrackPointEvent(yjTrackPoint: YjTrackPoint) {
        ExecutorsUtils.executor.execute {
            yjTrackPoint.deleteAll()
        }
    }

    //添加点击事件
    private fun addClickEvent(yjClickEvent: YjClickEvent) {
        DaoHelper.daoInstant.yjClickEventDao.insert(yjClickEvent)
    }

    //添加设备事件
    private fun addDeviceInfoEvent(yjDeviceInfo: YjDeviceInfo) {
        DaoHelper.daoInstant.yjDeviceInfoDao.insert(yjDeviceInfo)
    }

    //添加display事件
    private fun addDisplayInfoEvent(yjDisplayInfo: YjDisplayInfo) {
        // The connected flags are derived from whether the device strings are non-empty, not
        // supplied by callers.
        yjDisplayInfo.connectDevice = !yjDisplayInfo.deviceInfo.isNullOrEmpty()
        yjDisplayInfo.connectHeartDevice = !yjDisplayInfo.heartDeviceInfo.isNullOrEmpty()

        val displayDuration = yjDisplayInfo.displayEndDate - yjDisplayInfo.displayStartDate
        // The duration is stored in whole seconds, truncated: start 1000 and end 4700 give 3700
        // ms, 3.7, 3. An end before the start gives a negative value.
        yjDisplayInfo.displayDuration = (displayDuration / 1000.0f).toInt()
        DaoHelper.daoInstant.yjDisplayInfoDao.insert(yjDisplayInfo)
    }

    //添加异常事件
    private fun addException(yjException: YjException) {
        DaoHelper.daoInstant.yjExceptionDao.insert(yjException)
    }

    //添加运动数据事件
    private fun addSportInfo(yjSportsInfo: YjSportsInfo) {
        yjSportsInfo.connectDevice = !yjSportsInfo.deviceInfo.isNullOrEmpty()
        yjSportsInfo.connectHeartDevice = !yjSportsInfo.heartDeviceInfo.isNullOrEmpty()
        DaoHelper.daoInstant.yjSportsInfoDao.insert(yjSportsInfo)
    }

    fun reset() {
        // After this, event writes are dropped until addTrackPointEvent(userId, lastLoginTime)
        // creates a new session row.
        flagPiD = -1
    }

}
