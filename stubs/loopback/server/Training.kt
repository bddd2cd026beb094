// Stands in for the app's backend server: workout records, their histories, reports and totals, strength tests and body data.
package loopback.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import kotlin.math.roundToInt

/** Workout kinds by init path; sourceType as the app's record lists read it (5 free, 2 mode, else single action). */
private val SOURCE_TYPE = mapOf("action" to 1, "free" to 5, "mode" to 2, "course" to 3, "live" to 4)
private val ID_KEY = mapOf("action" to "actionHistoryId", "free" to "workoutFreeHistoryId", "mode" to "workoutModeHistoryId",
    "course" to "courseHistoryId", "live" to "courseHistoryId")

private fun round1(v: Float) = (v * 10).roundToInt() / 10f

// ---- one workout and its actions ----

internal fun JsonObject.acts(): List<JsonObject> = objs("actions")
internal fun JsonObject.reps() = acts().sumOf { it.i("workoutNum") }
internal fun JsonObject.volume() = acts().map { it.f("capacity") }.sum()
internal fun JsonObject.groups() = acts().sumOf { it.i("groupNum") }
internal fun JsonObject.seconds() = i("totalWorkoutDuration").takeIf { it > 0 } ?: acts().sumOf { it.i("workoutDuration") }

/** The calories the app measured, else the lifting work (volume x 9.81 m/s2 x 0.5 m) at 25 % efficiency. */
internal fun JsonObject.kcal() = f("totalCalorie").takeIf { it > 0 } ?: round1(volume() * 9.81f * 0.5f / 4184f / 0.25f)

/** Points: 10 per workout and one per 100 kg lifted. */
internal fun JsonObject.points() = 10 + (volume() / 100).toInt()

internal fun Store.workouts(userId: Int, from: Long = 0, to: Long = Long.MAX_VALUE) =
    rows("workouts", userId).filter { it.l("createTime") in from until to && it.acts().isNotEmpty() }

private fun Store.newWorkout(userId: Int, kind: String, init: JsonObject): JsonObject {
    val w = init.copy().put("userId", userId).put("kind", kind).put("actions", JsonArray())
    w.remove("createTime")
    val course = if (kind == "course" || kind == "live") catOne("courses", "courseId", init.i("courseId")) else null
    val mode = if (kind == "mode") modeById(init.i("workoutModeId", "modeId")) else null
    w.put("name", course?.s("courseName") ?: mode?.s("modeName") ?: action(init.i("workoutActionId"))?.s("actionName"))
    insert("workouts", "id", w)
    return w.put(ID_KEY[kind]!!, w.i("id"))
}

/** Adds one uploaded action (with its rep list) to the workout; null when the entry carries no training. */
private fun Store.addAction(w: JsonObject, e: JsonObject): JsonObject? {
    val reps = e.objs("workoutDataRequestList", "uploadCourseDetailDataRequestList", "uploadModeDetailDataRequestList")
    val weights = reps.map { r -> r.f("workoutWeight").takeIf { it > 0 } ?: (r.f("workoutWeightLeft") + r.f("workoutWeightRight")) }
    val num = e.i("workoutNum").takeIf { it > 0 } ?: reps.size
    if (num == 0) return null
    val actionId = e.i("workoutActionId").takeIf { it > 0 } ?: w.i("workoutActionId")
    val begin = reps.minOfOrNull { it.l("actionBeginTime") }?.takeIf { it > 0 } ?: now()
    val end = reps.maxOfOrNull { it.l("actionEndTime") }?.takeIf { it > 0 } ?: now()
    val rec = obj(
        "sourceId" to id(), "workoutActionId" to actionId,
        "actionName" to (e.s("actionName") ?: action(actionId)?.s("actionName")),
        "workoutNum" to num, "capacity" to (e.f("capacity").takeIf { it > 0 } ?: weights.sum()),
        "groupNum" to (reps.map { it.i("groupOrder") }.distinct().size.takeIf { it > 0 } ?: e.i("groupNum").coerceAtLeast(1)),
        "workoutDuration" to (e.i("workoutDuration").takeIf { it > 0 } ?: ((end - begin) / 1000).toInt()),
        "maxWeight" to (weights.maxOrNull() ?: 0f), "actionBeginTime" to begin, "actionEndTime" to end,
        "workoutModeDetailId" to e.i("workoutModeDetailId"), "courseActionId" to e.i("courseActionId"),
        "isCancel" to e.el("isCancel"), "reps" to reps,
    )
    w.getAsJsonArray("actions").add(rec)
    return rec
}

/** Stores an upload into its workout (found by the history id it carries, the one not 0, else a new one). */
private fun Call.upload(kind: String): List<JsonObject> {
    val b = body
    val id = listOf("workoutFreeHistoryId", "actionHistoryId", "workoutModeHistoryId", "courseHistoryId", "historyId", "id")
        .map { b.i(it) }.firstOrNull { it != 0 }
    val w = store.rows("workouts", uid).firstOrNull { it.i("id") == id } ?: store.newWorkout(uid, kind, b)
    val entries = b.objs("uploadCourseActionDataRequestList", "uploadModeActionDataRequestList", "workoutActionDataRequestList",
        "uploadActionDataRequestList", "list").ifEmpty { listOf(b) }
    val added = entries.mapNotNull { e ->
        // an entry without its own history id belongs to this workout
        store.addAction(w, e)
    }
    listOf("totalCalorie", "totalWorkoutDuration", "heartRateGroup").forEach { k -> b.el(k)?.let { w.add(k, it) } }
    return strengthTips(added)
}

// ---- strength tests ----

private fun Store.exams() = cat("strengthExams")
private fun Store.examOfAction(actionId: Int) = exams().firstOrNull { it.i("workoutActionId") == actionId }
private fun Store.examRecords(userId: Int, examId: Int) =
    rows("examRecords", userId).filter { it.i("strengthExamId") == examId }.sortedBy { it.l("createTime") }

private fun Call.saveExam(examId: Int, kg: Float, lb: Float) {
    if (store.exams().none { it.i("strengthExamId") == examId } || kg <= 0 && lb <= 0) return
    val weight = if (kg > 0) kg else round1(lb / 2.20462f)
    store.insert("examRecords", "id", obj("userId" to uid, "strengthExamId" to examId, "weight" to weight,
        "weightLbs" to (lb.takeIf { it > 0 } ?: kgToLb(weight))))
}

/** Actions of the upload whose estimated one-rep max (Epley, best group) beats the stored test value. */
private fun Call.strengthTips(added: List<JsonObject>): List<JsonObject> = added.mapNotNull { a ->
    val exam = store.examOfAction(a.i("workoutActionId")) ?: return@mapNotNull null
    val best = a.objs("reps").groupBy { it.i("groupOrder") }.values.map { g ->
        val w = g.maxOf { it.f("workoutWeight") }
        w * (1 + g.size / 30f) to g.size
    }.maxByOrNull { it.first } ?: return@mapNotNull null
    val previous = store.examRecords(uid, exam.i("strengthExamId")).lastOrNull()?.f("weight") ?: 0f
    if (best.first <= previous) null else obj("workoutActionId" to a.i("workoutActionId"), "actionName" to a.s("actionName"),
        "computedWeightKg" to round1(best.first), "previousStoredWeightKg" to previous, "trainingReps" to best.second)
}

private fun Call.examItem(e: JsonObject): JsonObject {
    val recs = store.examRecords(uid, e.i("strengthExamId"))
    val start = if (user.i("sex") == 3) e.f("femaleStartWeight") else e.f("startWeight")
    return e.copy("femaleStartWeight").put("userId", uid).put("startWeight", start)
        .put("startWeightArray", listOf(0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f).map { round1(start * it) })
        .put("maxWeight", recs.lastOrNull()?.f("weight") ?: 0f).put("maxWeightLbs", recs.lastOrNull()?.f("weightLbs") ?: 0f)
        .put("lastMaxWeight", recs.getOrNull(recs.size - 2)?.f("weight") ?: 0f).put("hasHistory", if (recs.isEmpty()) 0 else 1)
}

private fun ym(t: Long) = Calendar.getInstance().run { timeInMillis = t; get(Calendar.YEAR) to get(Calendar.MONTH) + 1 }

// ---- reports ----

private fun Store.bodyPartSeconds(ws: List<JsonObject>): List<JsonObject> {
    val byPart = HashMap<Int, Int>()
    ws.flatMap { it.acts() }.forEach { a ->
        val part = action(a.i("workoutActionId"))?.i("bodyPartId") ?: 0
        if (part > 0) byPart[part] = (byPart[part] ?: 0) + a.i("workoutDuration")
    }
    val total = byPart.values.sum().coerceAtLeast(1)
    return byPart.entries.sortedByDescending { it.value }.map { (p, s) ->
        obj("bodyPartId" to p, "bodyPart" to bodyPart(p)?.s("bodyPart"), "duration" to s, "durationPercent" to round1(s * 100f / total))
    }
}

private fun pct(now: Float, before: Float) = if (before <= 0f) (if (now > 0) 100f else 0f) else round1((now - before) * 100 / before)

/** A report (WeeklyData) over [from, to) compared with the period just before it. */
private fun Call.report(userId: Int, from: Long, to: Long, monthly: Boolean, id: Int): JsonObject {
    val ws = store.workouts(userId, from, to)
    val before = store.workouts(userId, from - (to - from), from)
    val days = ws.map { dayStart(it.l("createTime")) }.distinct().size
    val sec = ws.sumOf { it.seconds() }; val kcal = ws.map { it.kcal() }.sum(); val vol = ws.map { it.volume() }.sum()
    val parts = store.bodyPartSeconds(ws)
    val best = parts.firstOrNull()
    val bestWs = ws.filter { w -> w.acts().any { store.action(it.i("workoutActionId"))?.i("bodyPartId") == best?.i("bodyPartId") } }
    val detail = (0 until 7).map { d ->
        val day = dayStart(from + d * DAY + DAY / 2)
        val cur = ws.filter { dayStart(it.l("createTime")) == day }
        val prev = before.filter { dayStart(it.l("createTime")) == dayStart(day - 7 * DAY + DAY / 2) }
        obj("dayOfWeek" to Calendar.getInstance().run { timeInMillis = day; get(Calendar.DAY_OF_WEEK) }, "weekReportId" to id, "workoutDuration" to cur.sumOf { it.seconds() },
            "workoutCalorie" to cur.map { it.kcal() }.sum(), "workoutCapacity" to cur.map { it.volume() }.sum(),
            "lastWeekWorkoutDuration" to prev.sumOf { it.seconds() }, "lastWeekWorkoutCalorie" to prev.map { it.kcal() }.sum(),
            "lastWeekWorkoutCapacity" to prev.map { it.volume() }.sum())
    }
    val registered = store.users[userId]?.l("createTime") ?: from
    val spanDays = ((to - from) / DAY).toInt().coerceAtLeast(1)
    val r = obj(
        "workoutWeekReportId" to id, "activeDays" to days, "activeDaysPercent" to round1(days * 100f / spanDays),
        "actionNum" to ws.sumOf { it.acts().size }, "groupNum" to ws.sumOf { it.groups() }, "totalWorkoutNum" to ws.sumOf { it.reps() },
        "workoutNum" to ws.size, "workoutNumPercent" to pct(ws.size.toFloat(), before.size.toFloat()),
        "workoutDuration" to sec, "workoutDurationPercent" to pct(sec.toFloat(), before.sumOf { it.seconds() }.toFloat()),
        "workoutCalorie" to kcal, "workoutCaloriePercent" to pct(kcal, before.map { it.kcal() }.sum()),
        "totalCapacity" to vol, "workoutCapacity" to vol, "workoutCapacityPercent" to pct(vol, before.map { it.volume() }.sum()),
        "avgWorkoutDuration" to if (days > 0) sec / days else 0, "avgWorkoutCalorie" to if (days > 0) round1(kcal / days) else 0f,
        "avgWorkoutCapacity" to if (days > 0) round1(vol / days) else 0f,
        "bestBodyPartId" to (best?.i("bodyPartId") ?: 0), "bestBodyPartName" to best?.s("bodyPart"),
        "bestBodyPartBlueIconUrl" to best?.let { store.bodyPart(it.i("bodyPartId"))?.s("blueIconUrl") },
        "bestBodyPartDuration" to (best?.i("duration") ?: 0), "bestBodyPartCalorie" to bestWs.map { it.kcal() }.sum(),
        "bestBodyPartCapacity" to bestWs.map { it.volume() }.sum(),
        "backgroundUrl" to store.cat("shareBackgrounds").firstOrNull()?.s("backgroundUrl"),
    )
    val index = ((from - dayStart(registered)) / (if (monthly) 30 * DAY else 7 * DAY)).toInt() + 1
    if (monthly) r.put("monthBeginDate", from).put("monthEndDate", to - 1).put("monthFromRegistry", index)
        .put("workoutMonthReportBodyPartDurationVos", parts).put("workoutMonthReportDetailVos", detail)
    else r.put("weekBeginDate", from).put("weekEndDate", to - 1).put("weekFromRegistry", index)
        .put("workoutWeekReportBodyPartDurationVos", parts).put("workoutWeekReportDetailVos", detail)
    return r
}

private fun weekStart(t: Long) = Calendar.getInstance().run {
    timeInMillis = dayStart(t); firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); if (timeInMillis > t) add(Calendar.DAY_OF_MONTH, -7); timeInMillis
}

private fun monthStart(t: Long, add: Int = 0) = Calendar.getInstance().run {
    timeInMillis = dayStart(t); set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, add); timeInMillis
}

private fun Call.weekReport(userId: Int, start: Long) = report(userId, start, start + 7 * DAY, false, (start / 60000).toInt())

// ---- records as the lists read them ----

private fun Store.latest(w: JsonObject, a: JsonObject): JsonObject {
    val part = action(a.i("workoutActionId"))?.let { bodyPart(it.i("bodyPartId")) }
    return obj("sourceId" to a.i("sourceId"), "sourceType" to SOURCE_TYPE[w.s("kind")], "workoutActionId" to a.i("workoutActionId"),
        "actionName" to a.s("actionName"), "actionBeginTime" to a.l("actionBeginTime"), "actionEndTime" to a.l("actionEndTime"),
        "groupOrder" to a.i("groupNum"), "maxWorkoutWeight" to a.f("maxWeight"), "totalCapacity" to a.f("capacity"),
        "totalWorkoutNum" to a.i("workoutNum"), "workoutDuration" to a.l("workoutDuration"), "workoutDate" to dayStart(w.l("createTime")),
        "backgroundColor" to part?.s("backgroundColor"), "freeIconUrl" to part?.s("freeIconUrl"))
}

private fun Store.historyItem(w: JsonObject): JsonObject {
    val first = w.acts().first()
    val act = action(first.i("workoutActionId"))
    val equipment = w.acts().mapNotNull { action(it.i("workoutActionId"))?.s("equipmentIconUrl") }.distinct()
    val weights = w.acts().flatMap { it.objs("reps") }
    return obj("id" to w.i("id"), ID_KEY[w.s("kind")]!! to w.i("id"), "userId" to w.i("userId"), "createTime" to w.l("createTime"),
        "name" to w.s("name"), "actionName" to (if (w.s("kind") == "action" || w.s("kind") == "free") first.s("actionName") else null),
        "workoutActionId" to first.i("workoutActionId"), "workoutModeId" to w.i("workoutModeId"), "courseId" to w.i("courseId"),
        "sourceType" to SOURCE_TYPE[w.s("kind")], "totalWorkoutNum" to w.reps(), "totalGroupNum" to w.groups(),
        "totalActionNum" to w.acts().size, "totalCapacity" to w.volume(), "totalCalorie" to w.kcal(),
        "totalWorkoutDuration" to w.seconds(), "actionCoverSmallUrl" to act?.s("actionCoverSmallUrl"),
        "equipmentIconUrl" to equipment.firstOrNull(), "equipmentIconUrls" to equipment.joinToString(","),
        "maxCentripetalWeight" to (weights.maxOfOrNull { it.f("avgCentripetalWeight") } ?: 0f),
        "maxCentrifugalWeight" to (weights.maxOfOrNull { it.f("avgCentrifugalWeight") } ?: 0f),
        "avgCentripetalWeight" to (weights.map { it.f("avgCentripetalWeight") }.average().takeIf { !it.isNaN() } ?: 0.0),
        "avgCentrifugalWeight" to (weights.map { it.f("avgCentrifugalWeight") }.average().takeIf { !it.isNaN() } ?: 0.0),
        "heartRateGroup" to w.s("heartRateGroup"))
}

private val CHARTS = listOf("avgCentrifugalWeight", "avgCentrifugalWeightLeft", "avgCentrifugalWeightRight", "avgCentripetalWeight",
    "avgCentripetalWeightLeft", "avgCentripetalWeightRight", "centrifugalTime", "centrifugalTimeLeft", "centrifugalTimeRight",
    "centripetalTime", "centripetalTimeLeft", "centripetalTimeRight", "topPosition", "bottomPosition")

private fun charts(reps: List<JsonObject>) = JsonObject().apply { CHARTS.forEach { k -> put("${k}Chart", reps.joinToString(",") { it.f(k).toString() }) } }

private fun Call.historyDetail(kinds: List<String>, id: Int): JsonObject {
    val w = store.rows("workouts", uid).firstOrNull { it.i("id") == id && it.s("kind") in kinds && it.acts().isNotEmpty() }
        ?: fail(1401, "No such record")
    val item = store.historyItem(w)
    val perAction = w.acts().map { a ->
        charts(a.objs("reps")).put("actionName", a.s("actionName")).put("capacity", a.f("capacity"))
            .put("workoutDuration", a.i("workoutDuration")).put("workoutNum", a.i("workoutNum"))
    }
    val reps = w.acts().flatMap { it.objs("reps") }
    val key = when (w.s("kind")) { "free" -> "workoutFreeHistoryDataDetailVoList"; "action" -> "workoutHistoryDataVoList"; else -> "workoutModeHistoryDataVoList" }
    return charts(reps).put("actionName", item.s("actionName")).put("workoutName", w.s("name")).put("createTime", w.l("createTime"))
        .put("groupNum", w.groups()).put("totalCalorie", w.kcal()).put("totalCapacity", w.volume())
        .put("totalWorkoutDuration", w.seconds()).put("totalWorkoutNum", w.reps()).put("workoutNum", w.reps())
        .put("workoutActionId", item.i("workoutActionId")).put("workoutModeId", w.i("workoutModeId"))
        .put("maxCentripetalWeight", item.f("maxCentripetalWeight")).put("maxCentrifugalWeight", item.f("maxCentrifugalWeight"))
        .put("avgCentripetalWeight", item.f("avgCentripetalWeight")).put("avgCentrifugalWeight", item.f("avgCentrifugalWeight"))
        .put("nickname", user.s("nickname")).put("points", w.points()).put("sourceType", SOURCE_TYPE[w.s("kind")])
        .put("heartRateGroup", w.s("heartRateGroup")).put(key, perAction)
}

/** Per user: workouts, volume, points... as the "me" page and the totals read them. */
internal fun Call.stats(u: JsonObject): JsonObject {
    val ws = store.workouts(u.i("userId"))
    val body = store.rows("bodyData", u.i("userId")).lastOrNull()
    return obj("userId" to u.i("userId"), "nickname" to u.s("nickname"), "photo" to u.s("photo"), "sex" to u.i("sex"),
        "age" to u.i("age"), "height" to (body?.i("height") ?: u.i("height")), "weight" to (body?.f("weight") ?: u.f("weight")).toInt(),
        "points" to ws.sumOf { it.points() }, "totalCalorie" to ws.map { it.kcal() }.sum(), "totalCapacity" to ws.map { it.volume() }.sum(),
        "totalWorkoutDuration" to ws.sumOf { it.seconds() }, "totalWorkoutTimes" to ws.size,
        "followingCount" to store.table("follows").count { it.i("userId") == u.i("userId") },
        "followedCount" to store.table("follows").count { it.i("followedUserId") == u.i("userId") },
        "postFeedNum" to store.rows("feeds", u.i("userId")).size,
        "followStatus" to (userOrNull?.let { store.followStatus(it.i("userId"), u.i("userId")) } ?: 2),
        "userDeviceVoList" to store.rows("devices", u.i("userId")),
        "myExamList" to store.exams().map { e ->
            val rec = store.examRecords(u.i("userId"), e.i("strengthExamId")).lastOrNull()
            e.copy("femaleStartWeight").put("maxWeight", rec?.f("weight") ?: 0f).put("startWeightArray", listOf(e.f("startWeight")))
        })
}

private fun Call.pointsBoard(days: Int): Pair<List<JsonObject>, JsonObject?> {
    val from = now() - days * DAY
    val board = store.users.values.map { u -> u to store.workouts(u.i("userId"), from).sumOf { it.points() } }
        .filter { it.second > 0 || it.first.i("userId") == userOrNull?.i("userId") }.sortedByDescending { it.second }
        .mapIndexed { i, (u, p) -> obj("userId" to u.i("userId"), "nickname" to u.s("nickname"), "photo" to u.s("photo"), "points" to p, "pointsRank" to i + 1) }
    return board to board.firstOrNull { it.i("userId") == uid }
}

internal fun trainingRoutes(r: Routes) {
    for ((path, kind) in listOf("action" to "action", "free" to "free", "workoutMode" to "mode"))
        r.post("history/$path/init") { store.newWorkout(uid, kind, body).i("id") }
    for ((path, kind) in listOf("action" to "action", "free" to "free", "mode" to "mode"))
        r.post("history/$path/upload") { upload(kind) }
    for (kind in listOf("course", "live")) {
        r.post("history/$kind/init") {
            val old = store.rows("workouts", uid).firstOrNull { body.s("requestId") != null && it.s("requestId") == body.s("requestId") }
            (old ?: store.newWorkout(uid, kind, body)).i("id")
        }
        r.post("history/$kind/upload") { upload(kind); true }
    }

    r.get("history/action/list") { page(store.workouts(uid).filter { it.s("kind") == "action" }.reversed().map { store.historyItem(it) }) }
    r.get("history/free/list") { page(store.workouts(uid).filter { it.s("kind") == "free" }.reversed().map { store.historyItem(it) }) }
    r.get("history/other/list") { page(store.workouts(uid).filter { it.s("kind") !in listOf("action", "free") }.reversed().map { store.historyItem(it) }) }
    r.get("history/action/data") { historyDetail(listOf("action"), qi("actionHistoryId")) }
    r.get("history/free/data") { historyDetail(listOf("free"), qi("workoutFreeHistoryId")) }
    r.get("history/mode/data") { historyDetail(listOf("mode", "course", "live"), qi("workoutModeHistoryId")) }

    fun Call.latestAll() = store.workouts(uid).reversed().flatMap { w -> w.acts().reversed().map { store.latest(w, it) } }
    r.get("history/latest/list") { latestAll().take(20) }
    r.get("history/latest/page") {
        val recs = page(latestAll()).getAsJsonArray("records").map { it.asJsonObject }
        obj("treeMap" to recs.groupBy { it.l("workoutDate").toString() })
    }
    r.delete("history/free/delete/{}") {
        val id = arg()
        val w = store.rows("workouts", uid).firstOrNull { w -> w.acts().any { it.i("sourceId") == id } } ?: fail(1401, "No such record")
        w.getAsJsonArray("actions").removeAll { it.asJsonObject.i("sourceId") == id }
        true
    }
    r.post("history/name/update") {
        val a = store.rows("workouts", uid).flatMap { it.acts() }.firstOrNull { it.i("sourceId") == body.i("sourceId") } ?: fail(1401, "No such record")
        a.put("actionName", body.s("actionName") ?: fail(1402, "Enter a name"))
        true
    }
    r.get("history/day/share") {
        val day = dayStart(q("dateTime")?.toLongOrNull() ?: now())
        val ws = store.workouts(uid, day, day + DAY)
        val acts = ws.flatMap { it.acts() }
        val parts = store.bodyPartSeconds(ws)
        obj("actionDataList" to acts.groupBy { it.s("actionName") ?: "" }.map { (n, l) ->
                obj("actionName" to n, "capacity" to l.map { it.f("capacity") }.sum(), "workoutNum" to l.sumOf { it.i("workoutNum") })
            },
            "actionNum" to acts.map { it.i("workoutActionId") }.distinct().size, "groupNum" to ws.sumOf { it.groups() },
            "totalCalorie" to ws.map { it.kcal() }.sum(), "totalCapacity" to ws.map { it.volume() }.sum(), "workoutNum" to ws.sumOf { it.reps() },
            "bodyPartDurationList" to store.cat("bodyParts").map { p -> // every part, in the catalogue's order
                parts.firstOrNull { it.i("bodyPartId") == p.i("bodyPartId") }
                    ?: obj("bodyPartId" to p.i("bodyPartId"), "bodyPart" to p.s("bodyPart"), "duration" to 0, "durationPercent" to 0f)
            },
            "workoutRecordShareBackgroundList" to store.cat("shareBackgrounds"))
    }
    r.get("history/share/background/list") { store.cat("shareBackgrounds") }

    r.get("history/summary") {
        val days = qi("days", 7).coerceAtLeast(1)
        val from = dayStart(now()) - (days - 1) * DAY
        report(uid, from, from + days * DAY, false, 0)
    }
    r.get("report/duration") {
        // last week's and last month's reports, each once, while share pop-ups are allowed
        val u = user
        if (u.has("shareForbidden")) return@get obj()
        val week = weekStart(now()) - 7 * DAY
        val month = monthStart(now(), -1)
        val shown = u.getAsJsonArray("reportsShown") ?: JsonArray().also { u.add("reportsShown", it) }
        fun once(key: String, ok: Boolean): Boolean {
            if (!ok || shown.any { it.asString == key }) return false
            shown.add(key); return true
        }
        obj("weeklyReportVo" to if (once("w$week", store.workouts(uid, week, week + 7 * DAY).isNotEmpty())) weekReport(uid, week) else null,
            "monthlyReportVo" to if (once("m$month", store.workouts(uid, month, monthStart(now())).isNotEmpty()))
                report(uid, month, monthStart(now()), true, (month / 60000).toInt()) else null)
    }
    r.get("report/week/page") {
        val weeks = store.workouts(uid).map { weekStart(it.l("createTime")) }.distinct().sortedDescending()
        page(weeks.map { weekReport(uid, it) })
    }
    r.get("report/week/detail") { weekReport(uid, qi("workoutWeekReportId") * 60000L) }
    r.post("report/week/read") { user.put("weekReportsRead", now()); true }
    r.post("report/share/forbidden") { user.put("shareForbidden", true); true }
    r.post("report/share/permitted") { user.remove("shareForbidden"); true }
    r.get("history/total") {
        val ws = store.workouts(uid)
        val s = stats(user)
        val acts = ws.flatMap { w -> w.acts().map { it to w.l("createTime") } }
        fun summary(key: (Long) -> Long) = acts.groupBy { (a, t) -> (a.s("actionName") ?: "") to key(t) }.map { (k, l) ->
            val c = Calendar.getInstance().apply { timeInMillis = k.second }
            obj("actionName" to k.first, "createTime" to k.second, "totalCapacity" to l.map { it.first.f("capacity") }.sum(),
                "dateForYear" to c.get(Calendar.YEAR), "dateForMonth" to c.get(Calendar.MONTH) + 1, "dateForWeek" to c.get(Calendar.DAY_OF_WEEK))
        }
        val board = pointsBoard(365).second
        obj("totalCalorie" to s.f("totalCalorie"), "totalCapacity" to s.f("totalCapacity"), "totalWorkoutDuration" to s.i("totalWorkoutDuration"),
            "totalWorkoutTimes" to ws.size, "points" to s.i("points"), "pointsRank" to board?.i("pointsRank")?.toString(),
            "bestCapacity" to (ws.maxOfOrNull { it.volume() } ?: 0f),
            "actionDataDaySummaryVoList" to summary { dayStart(it) }, "actionDataYearSummaryVoList" to summary { monthStart(it) },
            "recentActionDataList" to acts.reversed().mapNotNull { it.first.s("actionName") }.distinct().take(5).map { obj("actionName" to it) },
            "recentCourseDataList" to ws.filter { it.s("kind") == "course" || it.s("kind") == "live" }.reversed()
                .mapNotNull { it.s("name") }.distinct().take(5).map { obj("actionName" to it) },
            "recentWorkoutDataSummaryVo" to ws.lastOrNull()?.let { last ->
                val same = ws.filter { it.s("name") == last.s("name") && it.s("kind") == last.s("kind") }.takeLast(7)
                obj("workoutName" to last.s("name"), "sourceType" to SOURCE_TYPE[last.s("kind")],
                    "avgCapacity" to same.map { it.volume() }.average().toFloat(), "totalCapacityConcat" to same.joinToString(",") { it.volume().toString() })
            })
    }
    r.get("user/statistics") { stats(user) }
    r.get("user/statistics/other") { stats(store.users[qi("anotherUserId")] ?: fail(1301, "No such user")) }
    r.get("points/rank") {
        val (m, mm) = pointsBoard(30); val (q3, qm) = pointsBoard(91); val (h, hm) = pointsBoard(182); val (y, ym) = pointsBoard(365)
        obj("month" to m, "monthMyself" to mm, "quarter" to q3, "quarterMyself" to qm, "halfYear" to h, "halfYearMyself" to hm,
            "year" to y, "yearMyself" to ym)
    }

    // strength tests ("user/body/history" and "user/body/save" carry the per-test values, by strengthExamId)
    r.get("exam/action/list") { store.exams().map { examItem(it) } }
    r.post("exam/max/update") { saveExam(body.i("strengthExamId"), body.f("maxWeight"), body.f("maxWeightLbs")); true }
    r.post("exam/save") { body.objs("dataList").forEach { saveExam(it.i("strengthExamId"), it.f("weight"), it.f("weightLbs")) }; true }
    r.post("user/body/save") { saveExam(body.i("strengthExamId"), body.f("weight"), body.f("weightLbs")); true }
    r.post("exam/from-workout/apply") {
        body.objs("items").forEach { it2 ->
            store.examOfAction(it2.i("workoutActionId"))?.let { saveExam(it.i("strengthExamId"), it2.f("maxWeightKg"), it2.f("maxWeightLbs")) }
        }
        true
    }
    r.get("user/body/history") {
        store.exams().mapNotNull { e ->
            store.examRecords(uid, e.i("strengthExamId")).lastOrNull()?.let {
                obj("strengthExamId" to e.i("strengthExamId"), "bodyPart" to e.s("bodyPart"), "weight" to it.f("weight"),
                    "weightLbs" to it.f("weightLbs"), "userId" to uid)
            }
        }
    }
    r.get("exam/history/detail") {
        val e = store.exams().firstOrNull { it.i("strengthExamId") == qi("strengthExamId") } ?: fail(1501, "No such test")
        val recs = store.examRecords(uid, e.i("strengthExamId")).map {
            obj("strengthExamId" to e.i("strengthExamId"), "maxWeight" to it.f("weight"), "maxWeightLbs" to it.f("weightLbs"), "createTime" to it.l("createTime"))
        }
        obj("historyChart" to recs, "historyList" to recs.reversed(),
            "workoutActionListList" to store.cat("actions").filter { it.i("bodyPartId") == e.i("bodyPartId") })
    }
    fun Call.monthly() = store.rows("examRecords", uid).groupBy { ym(it.l("createTime")) to it.i("strengthExamId") }
        .map { (k, l) -> Triple(k.first, store.exams().first { it.i("strengthExamId") == k.second }, l.maxByOrNull { it.f("weight") }!!) }
    r.get("exam/history/monthly") {
        val m = monthly()
        store.exams().map { e ->
            val part = store.bodyPart(e.i("bodyPartId"))
            obj("bodyPartId" to e.i("bodyPartId"), "backgroundColor" to part?.s("backgroundColor"), "blueIconUrl" to part?.s("blueIconUrl"),
                "items" to m.filter { it.second === e }.sortedBy { it.first.first * 12 + it.first.second }.map { (d, _, rec) ->
                    obj("bodyPartId" to e.i("bodyPartId"), "strengthExamId" to e.i("strengthExamId"), "year" to d.first, "month" to d.second,
                        "weight" to rec.f("weight"), "weightLbs" to rec.f("weightLbs"))
                })
        }
    }
    r.get("exam/history/monthly/page") {
        page(monthly().groupBy { it.first }.entries.sortedByDescending { it.key.first * 12 + it.key.second }.map { (d, l) ->
            obj("year" to d.first, "month" to d.second, "bodyParts" to l.map { (_, e, rec) ->
                val part = store.bodyPart(e.i("bodyPartId"))
                obj("bodyPartId" to e.i("bodyPartId"), "strengthExamId" to e.i("strengthExamId"), "weight" to rec.f("weight"),
                    "weightLbs" to rec.f("weightLbs"), "backgroundColor" to part?.s("backgroundColor"), "blueIconUrl" to part?.s("blueIconUrl"))
            })
        })
    }

    // body measurements and health
    r.get("user/body/data") {
        val u = user
        store.rows("bodyData", uid).lastOrNull()?.copy("id", "createTime")
            ?: obj("userId" to uid, "height" to u.i("height"), "weight" to u.f("weight"), "weightLbs" to u.f("weightLbs"))
    }
    r.post("user/body/update") {
        val cur = store.rows("bodyData", uid).lastOrNull()?.copy("id", "createTime") ?: JsonObject()
        val b = body.mergeInto(cur, "userId", "id").put("userId", uid)
        val h = b.f("height") / 100f
        if (h > 0 && b.f("weight") > 0) b.put("bmi", round1(b.f("weight") / (h * h)))
        store.insert("bodyData", "id", b)
        // the user's own fields are whole numbers (com.uni.top.common.util.User)
        user.put("height", b.i("height")).put("weight", b.f("weight").roundToInt()).put("weightLbs", b.f("weightLbs").roundToInt())
        true
    }
    r.post("user/guest/health/calc") { healthCalc(body) }
    r.get("user/health/data") {
        val u = user
        val h = store.rows("health", uid).lastOrNull() ?: JsonObject()
        val b = store.rows("bodyData", uid).lastOrNull()
        val calc = healthCalc(obj("age" to u.i("age"), "sex" to u.i("sex"), "height" to (b?.i("height") ?: u.i("height")),
            "weight" to (b?.f("weight") ?: u.f("weight")), "waistline" to b?.i("waistline"), "avgSleepHour" to h.s("avgSleepHour"),
            "nonHdlChol" to h.s("nonHdlChol"), "strength" to h.s("strength")))
        h.copy("id").mergeInto(calc).put("userId", uid)
    }
    r.post("user/health/update") {
        val cur = store.rows("health", uid).lastOrNull() ?: store.insert("health", "id", obj("userId" to uid))
        body.mergeInto(cur, "userId", "id", "healthManagementScore").put("updateTime", now().toString())
        true
    }
}

/** Health figures from the entered measures (BMI, Deurenberg body fat, sleep and cholesterol bands) and a 0-100 score. */
private fun healthCalc(b: JsonObject): JsonObject {
    val cm = if (b.i("heightUnit") == 1) b.f("height") * 2.54f else b.f("height")
    val kg = if (b.i("weightUnit") == 1 && b.f("weightLbs") > 0) b.f("weightLbs") / 2.20462f else b.f("weight")
    val scores = ArrayList<Float>()
    val r = obj("metricsUsed" to 0)
    if (cm > 0 && kg > 0) {
        val bmi = round1(kg / (cm / 100 * cm / 100))
        val fat = round1((1.2f * bmi + 0.23f * b.f("age") - 10.8f * (if (b.i("sex") == 3) 0 else 1) - 5.4f).coerceAtLeast(3f))
        r.put("bmi", bmi).put("bodyFatRate", fat)
        scores.add((100 - kotlin.math.abs(bmi - 22f) * 6).coerceIn(0f, 100f))
        if (b.f("waistline") > 0) r.put("cardioFitness", if (b.f("waistline") / cm < 0.5f) "good" else "needs work")
    }
    b.s("avgSleepHour")?.toFloatOrNull()?.let { h ->
        r.put("sleep", if (h in 7f..9f) "good" else if (h < 7) "too little" else "too much")
        scores.add((100 - kotlin.math.abs(h - 8f) * 20).coerceIn(0f, 100f))
    }
    b.s("nonHdlChol")?.toFloatOrNull()?.let { c ->
        r.put("cholesterol", if (c < 130) "optimal" else if (c < 160) "borderline" else "high")
        scores.add(if (c < 130) 100f else if (c < 160) 70f else 40f)
    }
    b.s("strength")?.toFloatOrNull()?.let { s -> r.put("strengthPercentile", s.toInt().toString()); scores.add(s.coerceIn(0f, 100f)) }
    return r.put("metricsUsed", scores.size).put("healthManagementScore", if (scores.isEmpty()) 0f else round1(scores.average().toFloat()))
}
