/*
 * Turns a ranking JSON message into event-bus posts for one sport kind: the ranking list, the
 * caller's own entry, and a list of entries for drawing users on a lap track. getRankingItemData
 * parses and posts, then passes the parsed bean to buildTrackData. That method keeps at most 30
 * entries, moves the current user's entry to the end, and splits each distance into whole laps of
 * RADIAN plus the remainder. Lap counts are kept in sparseIntArray, so they carry over between
 * calls on the same instance.
 */
package com.common.sokect.free

import android.util.SparseIntArray
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.common.sokect.RankingUserItemDataBean
import com.common.sokect.SportRankingBean
import com.common.sokect.YjWebSocket
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yj.ui.R
import com.yj.util.XQUIUtil

class FreeRankingHelper {
    /**
     * Read once when the helper is constructed, so a later change to the socket's user id is not
     * seen here.
     */
    private var userAccountId = YjWebSocket.getInstant().userId

    fun getRankingItemData(data: String, sportsKindId: Int) {
        val freeRankingBean = GsonUtils.fromJson(data, SportRankingBean::class.java)
        // Kinds 1, 2 and 3 select cycling, running and elliptical; any other value, 4 included,
        // selects rowing.
        var freeRankingBeans: List<RankingUserItemDataBean>? = when (sportsKindId) {
            1 -> freeRankingBean.freeCyclingList
            2 -> freeRankingBean.freeRunningList
            3 -> freeRankingBean.freeEllipticalList
            else -> freeRankingBean.freeRowingList
        }
        LiveEventBus.get<List<RankingUserItemDataBean>>("ranking_course_item")
            .post(freeRankingBeans)
        // Copies the overall rank onto the own entry before it is posted; skipped when myselfRank
        // is null.
        freeRankingBean.myselfRank?.totalRank = freeRankingBean.totalRank
        LiveEventBus.get<RankingUserItemDataBean>("ranking_course_my")
            .post(freeRankingBean.myselfRank)
        buildTrackData(freeRankingBean, sportsKindId)
    }

    private fun buildTrackData(freeRankingBean: SportRankingBean, freeType: Int) {
        // This mapping differs from getRankingItemData: 4 selects rowing and values outside 1–4
        // fall back to running. A null list returns before anything is posted to
        // ranking_free_track.
        val freeRankingBeans =
            when (freeType) {
                1 -> {
                    freeRankingBean.freeCyclingList
                }
                2 -> {
                    freeRankingBean.freeRunningList
                }
                3 -> {
                    freeRankingBean.freeEllipticalList
                }
                4 -> {
                    freeRankingBean.freeRowingList
                }
                else -> {
                    freeRankingBean.freeRunningList
                }
            } ?: return
        // Works on a copy of at most the first 30 entries, so the removal and append below leave
        // the parsed list untouched.
        val freeRankingBeans1: ArrayList<RankingUserItemDataBean> = ArrayList(
            if (freeRankingBeans.size > 30) {
                ArrayList(freeRankingBeans.subList(0, 30))
            }else{
                freeRankingBeans
            }
        )
        // Finds the first entry whose userId matches the current user; if none matches, nothing is
        // removed.
        var index = 0
        var isChanged = false
        for (freeCyclingListBean in freeRankingBeans1) {
            if (freeCyclingListBean.userId == userAccountId) {
                isChanged = true
                break
            }
            index++
        }
        if (isChanged) {
            freeRankingBeans1.removeAt(index)
        }
        // The own entry always goes last; a user missing from 30 entries gives 31 track items.
        if (freeRankingBean.myselfRank != null) {
            freeRankingBeans1.add(freeRankingBeans1.size, freeRankingBean.myselfRank!!)
        }
        val trackList: ArrayList<FreeRankingMillBean> = ArrayList()
        for (freeCyclingListBean in freeRankingBeans1) {
            val millDataBean = FreeRankingMillBean()
            millDataBean.avatar = freeCyclingListBean.avatar
            millDataBean.nickname = freeCyclingListBean.nickname
            millDataBean.userId = freeCyclingListBean.userId
            millDataBean.lastSpeed = freeCyclingListBean.lastSpeed
            millDataBean.vipStatus = freeCyclingListBean.sysRoleId == 5
            millDataBean.userDrawable = XQUIUtil.getDrawable(R.drawable.free_bg_m_tips_f91_dot2)
            if (userAccountId == freeCyclingListBean.userId) {
                millDataBean.color = XQUIUtil.getColor(R.color.color_F042A9)
            } else {
                millDataBean.color = XQUIUtil.getColor(R.color.color_222FEF)
            }
            millDataBean.userDrawable.setTint(millDataBean.color)
            // Cycling (type 1) uses the converted distance; other types use the client distance.
            var numberKm = freeCyclingListBean.totalDistanceClient.toFloat()
            if (freeType==1){
                numberKm = freeCyclingListBean.totalConversionDistanceClient
            }
            val millKey = freeCyclingListBean.userId
            // Example: 12345 gives eachNumber 2, stored under the user id, and eachDistance 12345
            // - 2*5000 = 2345. Below 5000 nothing is stored, so a count saved by an earlier call
            // is still subtracted; with none, the default 0 leaves the whole distance.
            if (numberKm>=RADIAN) {
                val eachNumber:Int = (numberKm / RADIAN).toInt()
                millDataBean.eachNumber = eachNumber
                sparseIntArray.put(millKey,eachNumber)
            }
            // 当前圈内距离
            millDataBean.eachDistance = (numberKm - sparseIntArray.get(millKey,0)* RADIAN).toInt()
            LogUtils.d("当前圈数：用户id=$millKey.....当前距离：${millDataBean.eachDistance}")
            trackList.add(millDataBean)
        }
        LiveEventBus.get<ArrayList<FreeRankingMillBean>>("ranking_free_track").post(trackList)
    }
    // 闭圈计算
    private var sparseIntArray = SparseIntArray()

    companion object {
        const val RADIAN = 5000
    }
}
