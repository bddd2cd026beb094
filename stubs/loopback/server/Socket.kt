// Stands in for the app's backend server: the app socket (chat, danmu, joins, rankings, live progress) on the same port.
package loopback.server

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One connection, per logged-in user. Messages are {"dataType": …, "data": …} both ways; answers use the
 * data types com.common.sokect.YjWebSocket dispatches on. Chat, joins and rankings are kept per course.
 */
internal class Socket(private val store: Store, private val userId: Int) : WebSocketListener() {
    private var ws: WebSocket? = null

    companion object {
        private val open = mutableListOf<Socket>()
        /** courseId -> messages, join notices, ranking rows by user */
        private val chat = HashMap<Int, MutableList<JsonObject>>()
        private val joins = HashMap<Int, MutableList<JsonObject>>()
        private val ranks = HashMap<Int, LinkedHashMap<Int, JsonObject>>()
        /** (courseId, userId) -> the last live progress (workoutDetailUpload) */
        private val live = HashMap<Pair<Int, Int>, JsonObject>()

        fun clear() = synchronized(open) { open.toList().forEach { runCatching { it.ws?.close(1001, null) } }; open.clear(); chat.clear(); joins.clear(); ranks.clear(); live.clear() }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) { ws = webSocket; synchronized(open) { open.add(this) } }
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(open) { open.remove(this) } }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(open) { open.remove(this) } }

    private fun send(type: String, data: Any?) { ws?.send(obj("dataType" to type, "data" to data).toString()) }
    private fun broadcast(type: String, data: Any?) = open.toList().forEach { it.send(type, data) }

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(open) {
        synchronized(store) {
            val msg = runCatching { parse(text).asObj() }.getOrNull() ?: return@synchronized
            val type = msg.s("dataType") ?: return@synchronized
            val data = msg.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            handle(type, data)
        }
    }

    private fun me() = store.users[userId]

    /** A chat / notice line (DanMuEntity) from this user. */
    private fun line(type: String, d: JsonObject): JsonObject = d.copy().put("id", store.id()).put("userId", userId)
        .put("userName", me()?.s("nickname")).put("photo", me()?.s("photo")).put("createTime", now()).put("dataType", type)
        .put("vipStatus", if (me()?.let { store.vipUntil(it) > now() } == true) 1 else 0)

    private fun handle(type: String, d: JsonObject) {
        val course = d.i("courseId")
        when {
            type == "heartbeatDetection" -> send(type, now())
            type == "chatroomSendBulletScreen" || type == "liveSendBulletScreen" || type == "noLiveSendBulletScreen" ||
                type == "sendGift" || type == "sendCourseEnd" -> {
                val l = line(type, d)
                if (type != "sendGift" && type != "sendCourseEnd") chat.getOrPut(course) { mutableListOf() }.add(l)
                when (type) {
                    "noLiveSendBulletScreen" -> send("noLiveGetBulletScreenList", listOf(l))
                    "sendGift" -> { broadcast(type, listOf(l)); broadcast("sendScrollGift", listOf(l)) }
                    else -> broadcast(type, listOf(l))
                }
            }
            type == "chatroomRecordHistory" || type == "liveChatroomRecordHistory" || type == "noLiveGetBulletScreenList" ->
                send(type, (chat[course] ?: emptyList<JsonObject>()).takeLast(50))
            type == "courseEnterHistoryList" -> send(type, (joins[course] ?: emptyList<JsonObject>()).takeLast(50))
            type == "currentLiveCourse" -> send(type, store.cat("courses").firstOrNull { c ->
                val begin = liveBegin(c) ?: return@firstOrNull false
                now() in begin until begin + c.l("courseDuration") * 1000
            }?.let { it.copy("startsInMinutes").put("beginTime", liveBegin(it)) })
            type.endsWith("Join") -> {
                // the join opens a watch record for the course; the answer carries its id and start
                val w = store.insert("workouts", "id", obj("userId" to userId, "kind" to if (type.startsWith("live")) "live" else "course",
                    "courseId" to course, "requestId" to d.s("requestId"), "actions" to emptyList<Any>(),
                    "name" to store.catOne("courses", "courseId", course)?.s("courseName")))
                if (type.startsWith("live") || type.startsWith("free") || type.startsWith("video"))
                    send(type, obj("id" to w.i("id"), "trainingStartTime" to now(), "startPosition" to 0))
                else send(type, w.i("id"))
                val l = line("sendCourseEnter", d).put("courseName", w.s("name")).put("message", "${me()?.s("nickname")} joined")
                joins.getOrPut(course) { mutableListOf() }.add(l)
                open.filter { it !== this }.forEach { it.send("sendCourseEnter", listOf(l)) }
            }
            type.endsWith("DataUpload") || type == "sportData" || type == "fitnessFreeSportRank" -> {
                val row = ranks.getOrPut(course) { LinkedHashMap() }.getOrPut(userId) { obj("userId" to userId, "courseId" to course) }
                row.put("nickname", me()?.s("nickname")).put("avatar", me()?.s("photo")).put("sex", me()?.i("sex")).put("age", me()?.i("age"))
                    .put("totalCapacity", d.f("totalCapacity").takeIf { it > 0 } ?: row.f("totalCapacity"))
                    .put("totalCalorieClient", d.f("calorieClient")).put("totalDistanceClient", d.f("distanceClient"))
                    .put("totalConversionDistanceClient", d.f("conversionDistanceClient")).put("lastPower", d.i("power"))
                    .put("lastRpm", d.i("rpm")).put("lastResist", d.i("resist")).put("lastSpm", d.i("spm")).put("lastCadence", d.i("cadence"))
                    .put("lastSpeed", d.f("speed")).put("position", d.i("position"))
                    .put("trainingStartTime", d.l("trainingStartTime")).put("trainingEndTime", now())
                send(type, ranking(course, type))
            }
            type.endsWith("PersonalData") -> send(type, ranked(course).firstOrNull { it.i("userId") == (d.i("userId").takeIf { it > 0 } ?: userId) }
                ?: obj("userId" to d.i("userId")))
            type == "getUserPoints" -> send(type, store.workouts(userId).sumOf { it.points() })
            type == "watchRecord" -> send(type, d.copy().put("id", d.l("id").takeIf { it > 0 } ?: store.id().toLong()).put("userId", userId))
            type == "workoutDetailUpload" -> live[course to userId] = d.copy().put("userId", userId).put("workoutEndTime", now())
                .put("workoutStartTime", live[course to userId]?.l("workoutStartTime")?.takeIf { it > 0 } ?: now())
            type == "getRank" -> {
                val rows = live.filterKeys { it.first == course }.values.sortedByDescending { it.f("totalCapacity") }.mapIndexed { i, r ->
                    val u = store.users[r.i("userId")]
                    r.copy().put("rank", i + 1).put("courseId", course).put("nickname", u?.s("nickname")).put("photo", u?.s("photo"))
                        .put("sex", u?.i("sex")).put("age", u?.i("age"))
                }
                send(type, obj("liveCourseUserVoList" to rows, "myselfRank" to rows.firstOrNull { it.i("userId") == userId }, "totalRank" to rows.size))
            }
        }
    }

    private fun liveBegin(c: JsonObject): Long? = if (c.has("startsInMinutes")) store.started + c.l("startsInMinutes") * 60000 else null

    private fun ranked(course: Int) = (ranks[course]?.values ?: emptyList<JsonObject>()).sortedByDescending { it.f("totalCapacity") + it.f("totalDistanceClient") }
        .mapIndexed { i, r -> r.copy().put("rank", i + 1) }

    /** The course's ranking (SportRankingBean) in the list the message's kind is read from. */
    private fun ranking(course: Int, type: String): JsonObject {
        val rows = ranked(course)
        val kind = listOf("Running" to "running", "Cycling" to "cycling", "Rowing" to "rowing", "Elliptical" to "elliptical",
            "AbRocket" to "abRocket").firstOrNull { type.contains(it.first) }
        val key = when {
            type.startsWith("live") -> if (kind == null) "noApparatusLiveRankPageInfo" else "liveRankVoPage"
            type.startsWith("video") -> kind?.let { "${it.second}RankVoList" } ?: "noApparatusVideoRankList"
            type == "fitnessFreeSportRank" -> "rankList"
            else -> null
        }
        val r = obj("myselfRank" to rows.firstOrNull { it.i("userId") == userId }?.copy()?.put("totalRank", rows.size), "totalRank" to rows.size)
        if (key != null) r.put(key, rows) else listOf("freeCyclingList", "freeRunningList", "freeRowingList", "freeEllipticalList").forEach { r.put(it, rows) }
        return r
    }
}
