/*
 * Turns JSON text pushed over the socket into beans or DanMuEntity lists and republishes each on a
 * LiveEventBus channel named by a fixed string. It also builds outgoing socket messages whose type
 * string is chosen from playType and sportsKindId. The receiving get* methods parse through
 * getDaMuListData or GsonUtils and end in sendEvent, while the send* methods end in
 * YjWebSocket.getInstant().sendMsg. sendAddCourse stores playType and sportsKindId in companion
 * state, and getCourseRankingData and sendPostRankingData read that state later, so a join has to
 * come first for ranking and upload keys to match the current session. sendAsyncCall keeps
 * per-type callbacks in the shared map.
 */
package com.common.sokect

import com.blankj.utilcode.util.GsonUtils
import com.common.sokect.data.HistoryVideoRequestBean
import com.common.yj.device.SportKindId
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yj.util.XQMmKvUtil
import java.lang.reflect.Type

class DanMuUtils {

    companion object {
        /**
         * Callbacks keyed by outgoing message type. sendAsyncCall creates the map lazily when it
         * first gets a non-null callback, so the map is null until then. A later call with the
         * same type replaces the earlier entry.
         */
        var map: MutableMap<String, ((Any) -> Unit)?>? = null

        /**
         * playType and sportsKindId are written only by sendAddCourse and stay 0 until the first
         * join. getCourseRankingData and sendPostRankingData read them to pick a rank list or an
         * upload key.
         */
        var playType = 0
        var sportsKindId = 0


        /**
         * 接受点播直播全局广播
         * **/
        fun getAllDataCall(msg: String) {
            // The raw text is forwarded without parsing, unlike most handlers here.
            sendEvent("call_all_data", msg)
        }

        fun getDaMuLiveData(message: String, isFree: Boolean) {
            // The message is parsed into a DanMuEntity list before posting. isFree only selects
            // which of the two channels receives it.
            sendEvent(
                if (isFree) "free_web_socket_get_danmaku" else "main_web_socket_get_danmaku_live",
                getDaMuListData(message)
            )
        }

        fun getDaMuCourseData(msg: String) {
            sendEvent("main_web_socket_get_danmaku", getDaMuListData(msg))
        }

        fun getLiveGiftData(msg: String, isFree: Boolean) {
            sendEvent(
                if (isFree) "free_web_socket_get_gift" else "main_web_socket_get_gift",
                getDaMuListData(msg)
            )
        }

        fun getScrollGift(msg: String) {
            val daMuListData = getDaMuListData(msg)
            // Caps the list at 50 entries. A 70-item message posts items 0 to 49, while a 30-item
            // message is posted as parsed. subList returns a view, so it is copied into a new
            // ArrayList before posting.
            val list = if (daMuListData.size >= 50) {
                //只取前50条滚动礼物
                ArrayList(daMuListData.subList(0, 50))
            } else {
                daMuListData
            }
            sendEvent("free_web_socket_get_scroll_gift", list)
        }

        /** 获取奇奥点数 **/
        fun getQiAoPoint(msg: String) {
            // The raw string is posted unparsed.
            sendEvent(
                "main_web_socket_get_xqiao_coin",
                msg
            )
        }

        fun getLiveStartRemind(msg: String) {
            sendEvent(
                "free_web_socket_course_start_reminder",
                getDaMuListData(msg)
            )
        }

        fun getScrollScreenNotice(msg: String) {
            sendEvent(
                "FREE_WEB_SOCKET_FLOAT_SCREEN",
                getDaMuListData(msg)
            )
        }

        fun getJoinCourseImNotice(msg: String, isFree: Boolean) {
            sendEvent(
                if (isFree) "free_web_socket_get_join_course" else "main_web_socket_get_join_course",
                getDaMuListData(msg)
            )
        }

        fun getJoinCourseHistoryNotice(msg: String) {
            sendEvent(
                "main_web_socket_get_join_course_his",
                getDaMuListData(msg)
            )
        }

        fun getFreeSportOverNotice(msg: String, isFree: Boolean) {
            sendEvent(
                if (isFree) "free_web_socket_free_end" else "main_web_socket_free_end",
                getDaMuListData(msg)
            )
        }

        private const val FREE_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE =
            "FREE_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE"

        private const val MAIN_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE =
            "MAIN_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE"


        /** 正在直播课程 **/
        fun getLivePlayingNotice(msg: String?, isFree: Boolean) {
            // The same key is used for both the null and the parsed case, so observers of one
            // channel see both.
            val key = if (isFree) {
                FREE_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE
            } else {
                MAIN_WEB_SOCKET_RECV_CURRENT_LIVE_COURSE
            }
            // A null message is not dropped: it is still posted, with null as the value.
            if (msg == null) {
                LiveEventBus.get<Any?>(key).post(null)
            } else {
                // The !! throws NullPointerException if parsing yields null, and then nothing is
                // posted.
                val bean = GsonUtils.fromJson(msg, HistoryVideoRequestBean::class.java)!!
                sendEvent(key, bean)
            }

        }

        fun getLiveHistoryChartData(msg: String) {
            // The raw history is stored in MMKV under liveChatroomRecordHistory, and only an empty
            // string is posted. The payload therefore has to be read back from storage, not from
            // the event.
            XQMmKvUtil.mMkV.encode("liveChatroomRecordHistory", msg)
            sendEvent("LIVE_WEB_SOCKET_GET_HISTORY_CHAT", "")
        }

        fun getJoinRoomAndLiveTip(msg: String) {
            // A 3-item list posts item 0 on the tip channel and all 3 items on the chat channel.
            // An empty list skips the tip but still posts the empty list.
            val daMuListData = getDaMuListData(msg)
            if (daMuListData.isNotEmpty()) {
                //第一条用于弹窗提示,
                sendEvent("LIVE_WEB_SOCKET_ENTER_TIP", daMuListData[0])
            }
            //所有消息都添加聊天室列表中
            sendEvent("main_web_socket_chat_notice", daMuListData)
        }

        fun getChatRoomData(msg: String) {
            // Unlike getJoinRoomAndLiveTip, only the first entry is ever posted and the rest are
            // dropped. An empty list posts nothing.
            val list = getDaMuListData(msg)
            if (list.isNotEmpty()) {
                //第一条用于弹窗提示,
                sendEvent("ROOM_CHAT_SEND_BULLET", list[0])
            }
        }

        fun getLiveChatRoom50NumHistoryData(msg: String) {
            sendEvent(
                "main_web_socket_chat_his",
                getDaMuListData(msg)
            )
        }

        fun getLiveChatRoomImData(msg: String) {
            sendEvent(
                "main_web_socket_chat_current",
                getDaMuListData(msg)
            )
        }

        fun getLiveStartAndOverNotice(msg: String) {
            // Only the first parsed entry is posted, and an empty list posts nothing.
            val list = getDaMuListData(msg)
            if (list.isNotEmpty()) {
                //第一条用于弹窗提示,
                sendEvent("MAIN_WEB_SOCKET_LIVE_START_END", list[0])
            }
        }

        /** 加入 签到成功 **/
        fun getJoinCourseState(msg: String) {
            // The parsed bean goes to the same add_course_success channel as the Int overload. The
            // !! throws if parsing yields null.
            val bean = GsonUtils.fromJson(msg, TrainingStartTimeBean::class.java)!!
            sendEvent("add_course_success", bean)
        }

        /** 收藏 签到成功 **/
        fun getJoinCourseState(id: Int) {
            // Builds a bean that holds only the id, so observers get the same type as from the
            // JSON overload.
            val bean = TrainingStartTimeBean().apply {
                this.id = id
            }
            sendEvent("add_course_success", bean)
        }


        /** 接受课程/回放物理器械  排名数据 **/
        fun getCourseRankingData(msg: String) {
            val bean = GsonUtils.fromJson(msg, SportRankingBean::class.java)
            // Picks one list field using the playType and sportsKindId left by the last
            // sendAddCourse. For example, playType 0 with kind 3 picks ellipticalRankVoList, and
            // playType 5 uses rankList whatever the kind. playType 1 uses liveRankVoPage only when
            // SportKindId.isDataDeviceSport accepts the kind; otherwise it uses
            // noApparatusLiveRankPageInfo.
            val rankList = when (playType) {
                1 -> {
                    if (SportKindId.isDataDeviceSport(sportsKindId)) {
                        bean.liveRankVoPage
                    } else bean.noApparatusLiveRankPageInfo
                }

                5 -> {
                    bean.rankList
                }

                else -> {
                    when (sportsKindId) {
                        2 -> {
                            bean.runningRankVoList
                        }

                        1 -> {
                            bean.cyclingRankVoList
                        }

                        3 -> {
                            bean.ellipticalRankVoList
                        }

                        4 -> {
                            bean.rowingRankVoList
                        }

                        7, 23 -> {
                            bean.abRocketRankVoList
                        }

                        else -> {
                            bean.noApparatusVideoRankList
                        }
                    }
                }
            }

            // A null list is not posted. The own-rank entry below is handled independently, so it
            // can still be posted.
            rankList?.let {
                sendEvent("ranking_course_item", rankList)
            }
            bean.myselfRank?.let {
                // Copies the top-level totalRank into the own-rank entry before posting it.
                it.totalRank = bean.totalRank
                sendEvent("ranking_course_my", it)
            }

        }

        /** 接受指定排名 **/
        fun getAppointRankingData(msg: String) {
            // The !! throws if parsing yields null, so nothing is posted for such text.
            sendEvent("RANKING_APPOINT", GsonUtils.fromJson(msg,RankingUserItemDataBean::class.java)!!)
        }


        fun sendAsyncCall(dataType: String, data: Any?, call: ((Any) -> Unit)? = null) {
            // Null data returns before any callback is stored or anything is sent.
            if (data == null) return
            if (call != null) {
                // The map is created only when a callback is given. While the map is still null, a
                // null callback is not stored.
                map = map ?: HashMap()
            }
            // Once the map exists, a null callback is stored too, and it overwrites any callback
            // registered earlier for this type.
            map?.put(dataType, call)
            YjWebSocket.getInstant().sendMsg(dataType, data)
        }

        /**
         * These request helpers send only a type string with no payload.
         */
        fun sendGetHistoryChatListRecode() {
            YjWebSocket.getInstant().sendMsg("liveChatroomRecordHistory")
        }

        fun sendGetHistoryChatList() {
            YjWebSocket.getInstant().sendMsg("chatroomRecordHistory")
        }

        fun sendGetJoinCourseHis() {
            YjWebSocket.getInstant().sendMsg("courseEnterHistoryList")
        }

        fun sendChatRoomMsg(msg: DanMuEntity) {
            YjWebSocket.getInstant().sendMsg("chatroomSendBulletScreen", msg)
        }

        fun sendGetPlayingLive() {
            YjWebSocket.getInstant().sendMsg("currentLiveCourse")
        }

        fun sendAddCourse(playType: Int, sportsKindId: Int, joinCourseRequest: JoinCourseRequest) {
            // The session kind is recorded before sending, so later rank parsing and data upload
            // use keys that match this join.
            Companion.playType = playType
            Companion.sportsKindId = sportsKindId
            // Examples: playType 1 with kind 4 gives liveRowingJoin, and playType 0 with kind 23
            // gives videoAbRocketJoin. playType 2 with kind 7 gives "No", and that key is still
            // sent. An unlisted playType such as 3 gives presetRunningJoin. Kinds 7 and 23 share
            // one key.
            val key = when (playType) {
                1 -> {
                    when (sportsKindId) {
                        1 -> {
                            "liveCyclingJoin"
                        }
                        2 -> {
                            "liveRunningJoin"
                        }
                        3 -> {
                            "liveEllipticalJoin"
                        }
                        4 -> {
                            "liveRowingJoin"
                        }
                        7, 23 -> {
                            "liveAbRocketJoin"
                        }
                        else -> {
                            "liveNoApparatusJoin"
                        }
                    }
                }
                2 -> {
                    when (sportsKindId) {
                        1 -> {
                            "freeCyclingJoin"
                        }
                        2 -> {
                            "freeRunningJoin"
                        }
                        3 -> {
                            "freeEllipticalJoin"
                        }
                        4 -> {
                            "freeRowingJoin"
                        }
                        else -> {
                            "No"
                        }
                    }
                }
                0 -> {
                    when (sportsKindId) {
                        1 -> {
                            "videoCyclingJoin"
                        }
                        2 -> {
                            "videoRunningJoin"
                        }
                        3 -> {
                            "videoEllipticalJoin"
                        }
                        4 -> {
                            "videoRowingJoin"
                        }
                        7, 23 -> {
                            "videoAbRocketJoin"
                        }
                        else -> "videoNoApparatusJoin"
                    }
                }
                5 -> "fitnessFreeSportJoin"
                24 -> "fitnessCompetitionJoin"
                11 -> "heartRateRunningJoin"
                12 -> "heartRateCyclingJoin"
                13 -> "heartRateEllipticalJoin"
                14 -> "heartRateRowingJoin"
                else -> "presetRunningJoin"
            }
            YjWebSocket.getInstant().sendMsg(key, joinCourseRequest)
        }

        fun sendPostRankingData(rankingBean: PostUserRankingBean?) {
            // The key comes from the stored companion playType and sportsKindId, not from
            // arguments, so it reflects the last sendAddCourse. playType 2, 3 or 4 and any
            // unlisted type all give sportData. For example, playType 1 with kind 2 gives
            // liveRunningDataUpload.
            val dataUpLoadType = when (playType) {
                1 -> {
                    when (sportsKindId) {
                        1 -> {
                            "liveCyclingDataUpload"
                        }
                        2 -> {
                            "liveRunningDataUpload"
                        }
                        3 -> {
                            "liveEllipticalDataUpload"
                        }
                        4 -> {
                            "liveRowingDataUpload"
                        }
                        7, 23 -> {
                            "liveAbRocketDataUpload"
                        }
                        else -> {
                            "liveNoApparatusDataUpload"
                        }
                    }
                }
                2, 3, 4 -> {

                    "sportData"
                }
                0 -> {
                    when (sportsKindId) {
                        1 -> {
                            "videoCyclingDataUpload"
                        }
                        2 -> {
                            "videoRunningDataUpload"
                        }
                        3 -> {
                            "videoEllipticalDataUpload"
                        }
                        4 -> {
                            "videoRowingDataUpload"
                        }
                        7, 23 -> {
                            "videoAbRocketDataUpload"
                        }
                        else -> "videoNoApparatusDataUpload"
                    }
                }
                11 -> "heartRateRunningDataUpload"
                12 -> "heartRateCyclingDataUpload"
                13 -> "heartRateEllipticalDataUpload"
                14 -> "heartRateRowingDataUpload"
                else -> "sportData"
            }
            // The key is computed even when the bean is null, but nothing is sent in that case.
            if (rankingBean != null) {
                YjWebSocket.getInstant().sendMsg(dataUpLoadType, rankingBean)
            }
        }

        /** playType 0-点播，1直播，2免费 自由运动  **/
        fun sendAppointRankingData(sportsKindId: Int, playType: Int, any: Any) {
            // Uses its own arguments rather than companion state and does not update that state.
            // For example, playType 0 with kind 1 gives videoCyclingPersonalData, while playType 1
            // with kind 5 gives "No", which is still sent.
            val type = when (playType) {
                1 -> {
                    when (sportsKindId) {
                        1 -> {
                            "liveCyclingPersonalData"
                        }
                        2 -> {
                            "liveRunningPersonalData"
                        }
                        3 -> {
                            "liveEllipticalPersonalData"
                        }
                        4 -> {
                            "liveRowingPersonalData"
                        }
                        7, 23 -> {
                            "liveAbRocketPersonalData"
                        }
                        else -> {
                            "No"
                        }
                    }
                }
                2 -> "getPersonalData"
                0 -> {
                    when (sportsKindId) {
                        1 -> {
                            "videoCyclingPersonalData"
                        }
                        2 -> {
                            "videoRunningPersonalData"
                        }
                        3 -> {
                            "videoEllipticalPersonalData"
                        }
                        4 -> {
                            "videoRowingPersonalData"
                        }
                        7, 23 -> {
                            "videoAbRocketPersonalData"
                        }
                        else -> {
                            "No"
                        }
                    }
                }
                else -> {
                    "No"
                }
            }

            YjWebSocket.getInstant().sendMsg(type, any)
        }

        fun sendEvent(key: String, data: Any) {
            // Every receiving handler above ends here. It posts data on the LiveEventBus channel
            // named by key.
            LiveEventBus.get<Any>(key).post(data)
        }

        fun getDaMuListData(msg: String): MutableList<DanMuEntity> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds DanMuEntity items rather than generic maps.
            val type: Type = object : TypeToken<MutableList<DanMuEntity>>() {}.type
            return GsonUtils.fromJson(msg, type)
        }

        private fun <T> getOtherListData(msg: String): MutableList<T> {
            val type: Type = object : TypeToken<MutableList<T>>() {}.type
            return GsonUtils.fromJson(msg, type)
        }
    }
}
