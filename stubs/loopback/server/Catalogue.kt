// Stands in for the app's backend server: catalogue reads (devices, equipment, actions, courses, plans) and the user's own devices, modes, presets and plans.
package loopback.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun dayKey(t: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(t))

// ---- actions ----

internal fun Store.modeById(id: Int) = row("workoutModes", "workoutModeId", id) ?: catOne("workoutModes", "workoutModeId", id)

/** An action as the lists read it (ActionListDataBean), with the user's lock state of its equipment. */
private fun Call.actionItem(a: JsonObject): JsonObject {
    val eq = store.catOne("equipment", "equipmentId", a.i("equipmentId"))
    return a.copy("deviceCodes").put("bodyPart", store.bodyPart(a.i("bodyPartId"))?.s("bodyPart"))
        .put("equipmentName", eq?.s("equipmentName")).put("equipmentIconUrl", a.s("equipmentIconUrl") ?: eq?.s("equipmentIconUrl"))
        .put("unlocked", eq?.let { unlocked(it) } ?: 1).put("actionSource", if (a.has("userId")) 2 else 1)
}

private fun Call.unlocked(eq: JsonObject) = userOrNull?.let { u ->
    store.rows("equipmentState", u.i("userId")).firstOrNull { it.i("equipmentId") == eq.i("equipmentId") }?.i("unlocked")
} ?: eq.i("unlocked")

/** Catalogue actions plus the user's own, filtered by device (code or its first two digits; "0" for all) and source (1 catalogue, 2 own, 0 both). */
private fun Call.actions(deviceCode: String?, source: String?): List<JsonObject> {
    val own = userOrNull?.let { store.rows("customActions", it.i("userId")) } ?: emptyList()
    return (store.cat("actions") + own).filter { a ->
        val codes = a.s("deviceCodes")?.split(",")
        (deviceCode == null || deviceCode == "0" || codes == null || deviceCode in codes || deviceCode.take(2) in codes) &&
            ((source?.toIntOrNull() ?: 0) == 0 || (if (a.has("userId")) 2 else 1) == source!!.toInt())
    }
}

private fun Call.saveCustomAction(old: JsonObject?): JsonObject {
    val req = partJson("request")
    val a = old ?: store.insert("customActions", "workoutActionId", obj("userId" to uid))
    req.mergeInto(a, "userId", "workoutActionId", "isVideo", "createTime")
    parts["file"]?.firstOrNull()?.takeIf { it.bytes.isNotEmpty() }?.let { f ->
        val url = store.fileUrl(base, f.fileName ?: "action", f.type, f.bytes)
        if (req.el("isVideo")?.asBoolean == true) a.put("actionVideoUrl", url)
        else a.put("actionCoverSmallUrl", url).put("actionCoverBigUrl", url)
    }
    return actionItem(a)
}

// ---- training modes ----

/** A mode with its actions and totals (ModelDataBean); duration: 4 s a rep plus the rests. */
private fun Call.modeView(m: JsonObject): JsonObject {
    val list = m.objs("list").sortedBy { it.i("sequence") }.map { d -> store.action(d.i("workoutActionId"))?.let { d.mergeInto(actionItem(it)) } ?: d }
    val reps = list.sumOf { it.i("workoutNum") * it.i("groupNum").coerceAtLeast(1) }
    val volume = list.map { it.f("workoutWeight") * it.i("workoutNum") * it.i("groupNum").coerceAtLeast(1) }.sum()
    return m.copy("list").put("list", list).put("actionNum", list.size).put("groupNum", list.sumOf { it.i("groupNum") })
        .put("totalWorkoutNum", reps).put("totalCapacity", volume).put("volume", volume)
        .put("totalCalorie", (volume * 9.81f * 0.5f / 4184f / 0.25f * 10).toInt() / 10f)
        .put("duration", list.sumOf { it.i("groupNum").coerceAtLeast(1) * (it.i("workoutNum") * 4 + it.i("restTime")) })
        .put("actionCoverSmallUrl", list.firstOrNull()?.s("actionCoverSmallUrl"))
}

private fun Call.ownMode(id: Int) = store.rows("workoutModes", uid).firstOrNull { it.i("workoutModeId") == id } ?: fail(1701, "No such training mode")

private fun Call.addModeActions(m: JsonObject, items: List<JsonObject>) {
    val list = m.getAsJsonArray("list")
    items.forEach { a -> list.add(a.copy("workoutModeId").put("workoutModeDetailId", store.id()).put("workoutModeId", m.i("workoutModeId"))
        .put("sequence", list.size()).put("weightSet", a.f("weightSet").takeIf { it > 0 } ?: a.f("workoutWeight"))) }
}

private fun Call.newMode(name: String?, items: List<JsonObject>): JsonObject {
    val u = user
    val m = store.insert("workoutModes", "workoutModeId", obj("userId" to uid, "modeName" to (name ?: "Mode ${store.rows("workoutModes", uid).size + 1}"),
        "coachName" to u.s("nickname"), "avatar" to u.s("photo"), "list" to JsonArray()))
    addModeActions(m, items)
    return m
}

private fun Call.modeDetail(detailId: Int) = store.rows("workoutModes", uid).flatMap { it.objs("list") }
    .firstOrNull { it.i("workoutModeDetailId") == detailId } ?: fail(1702, "No such action in the mode")

// ---- plans ----

private fun Store.officialPlan(id: Int) = catOne("officialPlans", "workoutPlanOfficialId", id) ?: fail(1601, "No such plan")

private fun Call.planStatus(p: JsonObject) = when {
    p.has("closed") -> 1
    p.l("endDate") < dayStart(now()) -> 2
    else -> 3
}

private fun Call.activePlan() = store.rows("plans", uid).firstOrNull { planStatus(it) == 3 }

private fun Call.adopt(req: JsonObject): JsonObject {
    val off = store.officialPlan(req.i("workoutPlanOfficialId", "officialPlanId", "planId"))
    val begin = dayStart(now())
    val days = off.objs("days").map { d ->
        obj("workoutDate" to dayStart(begin + (d.i("day") - 1) * DAY + DAY / 2), "actions" to d.objs("actions").map {
            it.copy().put("workoutPlanDetailId", store.id())
        })
    }
    val last = off.objs("days").maxOfOrNull { it.i("day") } ?: 1
    return store.insert("plans", "workoutPlanId", obj("userId" to uid, "workoutPlanOfficialId" to off.i("workoutPlanOfficialId"),
        "planTitle" to off.s("planTitle"), "planDesc" to off.s("planDesc"), "workoutPlanTargetId" to off.i("workoutPlanTargetId"),
        "totalWeekNum" to off.i("totalWeekNum"), "beginDate" to begin, "endDate" to dayStart(begin + (last - 1) * DAY + DAY / 2), "days" to days))
}

/** The plan as PlanDetailBean: its days (rest days too) by week and month, each action with what the user's workouts did that day. */
private fun Call.planDetail(p: JsonObject, official: Boolean): JsonObject {
    val today = dayStart(now())
    val done = userOrNull?.let { u -> store.workouts(u.i("userId")) } ?: emptyList()
    val begin = p.l("beginDate")
    val span = ((p.l("endDate") - begin + DAY / 2) / DAY).toInt()
    val dayVos = (0..span).map { n ->
        val date = dayStart(begin + n * DAY + DAY / 2)
        val plan = p.objs("days").firstOrNull { it.l("workoutDate") == date }?.objs("actions") ?: emptyList()
        val acts = plan.map { a ->
            val did = done.filter { dayStart(it.l("createTime")) == date }.flatMap { it.acts() }.filter { it.i("workoutActionId") == a.i("workoutActionId") }
            val act = store.action(a.i("workoutActionId"))
            obj("workoutPlanDetailId" to a.i("workoutPlanDetailId"), "workoutActionId" to a.i("workoutActionId"), "workoutDate" to date,
                "actionName" to act?.s("actionName"), "actionCoverSmallUrl" to act?.s("actionCoverSmallUrl"), "workoutNum" to a.i("workoutNum"),
                "capacity" to a.f("capacity"), "capacityLbs" to kgToLb(a.f("capacity")),
                "actualWorkoutNum" to did.sumOf { it.i("workoutNum") }, "actualCapacity" to did.map { it.f("capacity") }.sum())
        }
        val complete = acts.count { it.i("actualWorkoutNum") >= it.i("workoutNum") && it.i("workoutNum") > 0 }
        val started = acts.count { it.i("actualWorkoutNum") > 0 }
        obj("workoutDate" to date, "planDate" to date, "isDateExpire" to (date < today), "workoutDay" to dayKey(date),
            "progressWeek" to n / 7 + 1, "progressDay" to n % 7 + 1, "totalWorkoutNum" to acts.sumOf { it.i("workoutNum") },
            "totalCapacity" to acts.map { it.f("capacity") }.sum(), "totalCapacityLbs" to kgToLb(acts.map { it.f("capacity") }.sum()),
            "actualTotalWorkoutNum" to acts.sumOf { it.i("actualWorkoutNum") }, "actualTotalCapacity" to acts.map { it.f("actualCapacity") }.sum(),
            "completeAction" to complete, "incompleteAction" to started - complete, "notStartAction" to acts.size - started,
            "workoutPlanActionVoList" to acts)
    }
    fun target(index: Int, l: List<JsonObject>) = obj("dateIndex" to index, "totalWorkoutNum" to l.sumOf { it.i("totalWorkoutNum") },
        "totalCapacity" to l.map { it.f("totalCapacity") }.sum(), "actualTotalWorkoutNum" to l.sumOf { it.i("actualTotalWorkoutNum") },
        "actualTotalCapacity" to l.map { it.f("actualTotalCapacity") }.sum())
    val target = store.catOne("planTargets", "workoutPlanTargetId", p.i("workoutPlanTargetId"))
    return obj("workoutPlanId" to p.i("workoutPlanId"), "workoutPlanOfficialId" to p.i("workoutPlanOfficialId"),
        "planTitle" to p.s("planTitle"), "planDesc" to p.s("planDesc"), "targetName" to target?.s("targetName"),
        "totalWeekNum" to p.i("totalWeekNum"), "planStatus" to (if (official) 0 else planStatus(p)),
        "totalWorkoutNum" to dayVos.sumOf { it.i("totalWorkoutNum") }, "totalCapacity" to dayVos.map { it.f("totalCapacity") }.sum(),
        "totalCapacityLbs" to kgToLb(dayVos.map { it.f("totalCapacity") }.sum()),
        (if (official) "workoutPlanOfficialDayVoList" else "workoutPlanDayVoList") to dayVos,
        "weekTargetDataList" to dayVos.chunked(7).mapIndexed { i, l -> target(i + 1, l) },
        // months run in blocks of four of the plan's weeks, under its Day 1-7 columns
        "monthTargetDataList" to dayVos.chunked(28).mapIndexed { i, l ->
            target(i + 1, l).put("workoutPlanDayVoList", l)
        })
}

/** An official plan laid out from today, with the id of the user's running plan, whichever plan that is. */
private fun Call.officialDetail(id: Int): JsonObject {
    val off = store.officialPlan(id)
    val begin = dayStart(now())
    val preview = off.copy("days").put("beginDate", begin)
        .put("endDate", dayStart(begin + ((off.objs("days").maxOfOrNull { it.i("day") } ?: 1) - 1) * DAY + DAY / 2))
        .put("days", off.objs("days").map { d -> obj("workoutDate" to dayStart(begin + (d.i("day") - 1) * DAY + DAY / 2), "actions" to d.objs("actions")) })
    return planDetail(preview, true).put("workoutPlanId", userOrNull?.let { activePlan()?.i("workoutPlanId") } ?: 0)
}

// ---- courses ----

/** A course with its times (live classes are set relative to the server's start), live state and the user's marks. */
private fun Call.course(c: JsonObject): JsonObject {
    val v = c.copy("startsInMinutes")
    if (c.has("startsInMinutes")) {
        val begin = store.started + c.l("startsInMinutes") * 60000
        val end = begin + c.l("courseDuration") * 1000
        v.put("beginTime", begin).put("endTime", end).put("liveStatus", if (now() >= end) -1 else if (now() >= begin) 0 else 1)
    }
    // each stage shows its action's cover, equipment and body part icons; the course lists its stages' equipment
    val stages = c.objs("courseActionVoList").map { st ->
        val act = store.action(st.i("workoutActionId"))?.let { actionItem(it) }
        st.deepCopy().put("actionCoverSmallUrl", act?.s("actionCoverSmallUrl")).put("equipmentIconUrl", act?.s("equipmentIconUrl"))
            .put("bodyPartColorIconUrl", act?.let { store.bodyPart(it.i("bodyPartId"))?.s("freeIconUrl") })
    }
    if (stages.isNotEmpty()) v.put("courseActionVoList", stages)
        .put("equipmentIconUrls", stages.mapNotNull { it.s("equipmentIconUrl") }.distinct().joinToString(","))
    val u = userOrNull?.i("userId") ?: 0
    return v.put("subscribed", if (store.rows("subscriptions", u).any { it.i("courseId") == c.i("courseId") }) 1 else 0)
        .put("collected", if (store.rows("collections", u).any { it.i("courseId") == c.i("courseId") }) 1 else 0)
        .put("joinNum", store.table("workouts").filter { it.i("courseId") == c.i("courseId") }.map { it.i("userId") }.distinct().size)
        .put("userId", u)
}

private fun Call.collect(key: String, add: Boolean): Any {
    val id = body.i(key).takeIf { it > 0 } ?: fail(1801, "Nothing to collect")
    store.table("collections").removeIf { it.i("userId") == uid && it.i(key) == id }
    if (add) store.insert("collections", "collectionId", obj("userId" to uid, key to id))
    return true
}

internal fun catalogueRoutes(r: Routes) {
    r.get("sys/country/list") { store.cat("countries") }
    r.get("sys/app/version/latest") { store.catalogue.o("appVersion") }
    r.get("sys/adv/entrance") { store.catalogue.o("ads") }
    r.get("sys/manual/url") { store.catalogue.s("manualUrl") }
    r.get("sys/firmware/versions/latest") {
        val name = q("bluetoothName") ?: ""
        store.cat("firmware").firstOrNull { name.startsWith(it.s("bluetoothName") ?: "\u0000") }?.copy()?.put("bluetoothName", name) ?: obj()
    }

    r.get("device/all") { store.cat("deviceTypes") }
    r.get("device/list") { store.rows("devices", uid) }
    r.post("device/add") {
        val name = body.s("blueToothName") ?: fail(1901, "No device name")
        store.rows("devices", uid).firstOrNull { it.s("blueToothName") == name } ?: run {
            val code = body.s("deviceCode") ?: "0"
            val type = store.cat("deviceTypes").firstOrNull { it.s("deviceCode") == code }
                ?: store.cat("deviceTypes").firstOrNull { it.s("deviceCode")?.take(2) == code.take(2) }
            val first = store.rows("devices", uid).none { it.s("deviceCode")?.take(2) == code.take(2) }
            store.insert("devices", "userDeviceId", (type?.copy() ?: JsonObject()).put("blueToothName", name).put("deviceCode", code)
                .put("deviceName", name).put("userId", uid).put("defaultDevice", if (first) 1 else 0))
        }
        true
    }
    fun Call.device(id: Int) = store.rows("devices", uid).firstOrNull { it.i("userDeviceId") == id } ?: fail(1902, "No such device")
    r.post("device/default/set") {
        val d = device(body.i("userDeviceId"))
        store.rows("devices", uid).filter { it.s("deviceCode")?.take(2) == d.s("deviceCode")?.take(2) }.forEach { it.put("defaultDevice", 0) }
        d.put("defaultDevice", 1); true
    }
    r.put("device/default/cancel/{}") { device(arg()).put("defaultDevice", 0); true }
    r.put("device/delete/{}") { store.table("devices").remove(device(arg())); true }
    r.post("device/report") { store.insert("deviceReports", "id", body.copy().put("userId", uid)); true }
    r.post("device/capacity/clear/report") { store.insert("deviceReports", "id", body.copy().put("userId", uid).put("capacityCleared", true)); true }

    r.get("equipment/list") { store.cat("equipment").map { it.copy().put("unlocked", unlocked(it)).put("userId", userOrNull?.i("userId") ?: 0) } }
    for ((path, state) in listOf("equipment/lock" to 0, "equipment/unlock" to 1)) r.post(path) {
        val id = store.catOne("equipment", "equipmentId", body.i("equipmentId"))?.i("equipmentId") ?: fail(1903, "No such equipment")
        store.table("equipmentState").removeIf { it.i("userId") == uid && it.i("equipmentId") == id }
        store.insert("equipmentState", "id", obj("userId" to uid, "equipmentId" to id, "unlocked" to state)); true
    }

    r.get("workoutAction/equipment/list") { actions(null, null).filter { it.i("equipmentId") == qi("equipmentId") }.map { actionItem(it) } }
    r.get("workoutAction/target/list") { store.cat("actionTargets") }
    r.get("workoutAction/detail") {
        val a = store.action(qi("workoutActionId")) ?: fail(2001, "No such action")
        if (a.has("userId") && a.i("userId") != userOrNull?.i("userId")) fail(2001, "No such action")
        actionItem(a).put("collected", if (store.rows("collections", userOrNull?.i("userId") ?: 0)
            .any { it.i("workoutActionId") == a.i("workoutActionId") }) 1 else 0)
    }
    r.post("workoutAction/self/create") { saveCustomAction(null) }
    r.post("workoutAction/self/edit") {
        saveCustomAction(store.rows("customActions", uid).firstOrNull { it.i("workoutActionId") == partJson("request").i("workoutActionId") }
            ?: fail(2001, "No such action"))
    }
    r.delete("workoutAction/self/delete/{}") {
        if (!store.table("customActions").removeIf { it.i("userId") == uid && it.i("workoutActionId") == arg() }) fail(2001, "No such action")
        true
    }
    r.get("bodyPart/list") {
        val acts = actions(q("deviceCode"), q("actionSource"))
        val reads = userOrNull?.let { store.rows("bodyPartReads", it.i("userId")) } ?: emptyList()
        store.cat("bodyParts").map { p ->
            val mine = acts.filter { it.i("bodyPartId") == p.i("bodyPartId") }
            val read = reads.filter { it.i("bodyPartId") == p.i("bodyPartId") }.maxOfOrNull { it.l("createTime") } ?: 0L
            p.copy().put("actionNum", mine.size).put("userId", userOrNull?.i("userId") ?: 0)
                .put("unreadNum", mine.count { it.has("userId") && it.l("createTime") > read })
        }
    }
    r.get("bodyPart/action/list") {
        val part = qi("partId")
        val acts = actions(q("deviceCode"), q("actionSource")).filter { part == 0 || it.i("bodyPartId") == part }.map { actionItem(it) }
        val map = acts.groupBy { if (part == 0) it.s("bodyPart") ?: "" else it.s("equipmentName") ?: "" }
        (store.bodyPart(part)?.copy() ?: JsonObject()).put("bodyPartId", part).put("actionMap", map).put("actionNum", acts.size)
    }
    r.post("bodyPart/read") { store.insert("bodyPartReads", "id", obj("userId" to uid, "bodyPartId" to body.i("bodyPartId"))); true }

    r.get("workoutMode/list") { (store.rows("workoutModes", uid) + store.cat("workoutModes")).map { modeView(it) } }
    r.get("workoutMode/detail") { modeView(store.modeById(qi("workoutModeId")) ?: fail(1701, "No such training mode")) }
    r.get("workoutMode/category/list") { store.cat("resistanceModes") }
    r.post("workoutMode/save") {
        val m = body.i("workoutModeId").takeIf { it > 0 }?.let { id ->
            ownMode(id).also { m -> body.s("modeName")?.let { m.put("modeName", it) }; m.add("list", JsonArray()); addModeActions(m, body.objs("list")) }
        } ?: newMode(body.s("modeName"), body.objs("list"))
        modeView(m)
    }
    r.post("workoutMode/action/add") {
        val m = body.i("workoutModeId").takeIf { it > 0 }?.let { ownMode(it) } ?: newMode(body.s("modeName"), emptyList())
        addModeActions(m, body.objs("list"))
        modeView(m)
    }
    r.post("workoutMode/name/update") { ownMode(body.i("workoutModeId")).put("modeName", body.s("modeName") ?: fail(1703, "Enter a name")); true }
    r.post("workoutMode/action/update") { body.mergeInto(modeDetail(body.i("workoutModeDetailId")), "workoutModeDetailId", "workoutModeId", "sequence"); true }
    r.post("workoutMode/action/sort") { bodyList.forEachIndexed { i, a -> modeDetail(a.i("workoutModeDetailId")).put("sequence", i) }; true }
    r.delete("workoutMode/action/delete/{}") {
        val m = store.rows("workoutModes", uid).firstOrNull { m -> m.objs("list").any { it.i("workoutModeDetailId") == arg() } } ?: fail(1702, "No such action in the mode")
        m.getAsJsonArray("list").removeAll { it.asJsonObject.i("workoutModeDetailId") == arg() }; true
    }
    r.delete("workoutMode/delete/{}") {
        // its feed post goes with it, as the post shows, opens and copies the mode
        store.table("workoutModes").remove(ownMode(arg())); store.table("feeds").removeIf { it.i("feedType") == 2 && it.i("workoutModeId") == arg() }; true
    }
    r.post("workoutMode/copy") {
        val src = store.modeById(body.i("workoutModeId")) ?: fail(1701, "No such training mode")
        modeView(newMode(body.s("modeName") ?: src.s("modeName"), src.objs("list")))
    }
    r.get("workoutMode/join/user/page") {
        val byUser = store.table("workouts").filter { it.i("workoutModeId") == qi("workoutModeId") && it.s("kind") == "mode" }.groupBy { it.i("userId") }
        page(byUser.mapNotNull { (id, ws) -> store.users[id]?.let { u ->
            person(u).put("age", u.i("age")).put("birthday", u.s("birthday")).put("workoutModeTimes", ws.size)
                .put("workoutModeDuration", ws.sumOf { it.seconds() })
        } })
    }

    r.get("workoutFree/preset/list") { store.rows("presets", uid).sortedBy { it.i("sequence") }.map { p -> store.action(p.i("workoutActionId"))?.let { actionItem(it) }?.let { p.mergeInto(it) } ?: p } }
    r.post("workoutFree/preset/add") {
        bodyList.forEach { store.insert("presets", "workoutFreePresetActionId", it.copy("workoutFreePresetActionId").put("userId", uid).put("sequence", store.rows("presets", uid).size)) }
        true
    }
    fun Call.preset(id: Int) = store.rows("presets", uid).firstOrNull { it.i("workoutFreePresetActionId") == id } ?: fail(2101, "No such preset")
    r.post("workoutFree/preset/sort") { bodyList.forEachIndexed { i, p -> preset(p.i("workoutFreePresetActionId")).put("sequence", i) }; true }
    r.post("workoutFree/preset/update") { body.mergeInto(preset(body.i("workoutFreePresetActionId")), "userId", "workoutFreePresetActionId"); true }
    r.delete("workoutFree/preset/delete/{}") { store.table("presets").remove(preset(arg())); true }

    r.get("course/page") { page(store.cat("courses").filter { !it.has("startsInMinutes") }.map { course(it) }) }
    r.get("course/detail") { course(store.catOne("courses", "courseId", qi("courseId")) ?: fail(2201, "No such course")) }
    r.get("course/live/list") { store.cat("courses").filter { it.has("startsInMinutes") }.map { course(it) }.groupBy { dayKey(it.l("beginTime")) } }
    r.post("course/live/subscribe") {
        val c = store.catOne("courses", "courseId", body.i("courseId")) ?: fail(2201, "No such course")
        if (store.rows("subscriptions", uid).none { it.i("courseId") == c.i("courseId") })
            store.insert("subscriptions", "id", obj("userId" to uid, "courseId" to c.i("courseId")))
        true
    }
    r.post("course/live/subscribe/cancel") { store.table("subscriptions").removeIf { it.i("userId") == uid && it.i("courseId") == body.i("courseId") }; true }
    r.post("collection/add") { collect("workoutActionId", true) }
    r.post("collection/cancel") { collect("workoutActionId", false) }
    r.post("collection/course/add") { collect("courseId", true) }
    r.post("collection/course/cancel") { collect("courseId", false) }

    r.get("plan/target/list") { store.cat("planTargets") }
    r.get("plan/official/list") {
        val target = qi("workoutPlanTargetId")
        store.cat("officialPlans").filter { target == 0 || it.i("workoutPlanTargetId") == target }.map { off ->
            val days = off.objs("days").map { it.objs("actions") }
            val mine = userOrNull?.let { activePlan()?.takeIf { it.i("workoutPlanOfficialId") == off.i("workoutPlanOfficialId") } }
            off.copy("days", "planDesc").put("totalDayNum", days.size).put("totalWorkoutNum", days.flatten().sumOf { it.i("workoutNum") })
                .put("totalCapacity", days.flatten().map { it.f("capacity") }.sum()).put("planJoinStatus", if (mine != null) 1 else 0)
                .put("workoutPlanId", mine?.i("workoutPlanId") ?: 0)
        }
    }
    r.get("plan/official/strength/check") {
        // a weight is known for an action the user has a strength test value for or has trained
        val trained = store.workouts(uid).flatMap { it.acts() }.filter { it.f("maxWeight") > 0 }.map { it.i("workoutActionId") }.toSet()
        val tested = store.rows("examRecords", uid).mapNotNull { r -> store.cat("strengthExams").firstOrNull { it.i("strengthExamId") == r.i("strengthExamId") }?.i("workoutActionId") }
        val missing = store.officialPlan(qi("workoutPlanOfficialId")).objs("days").flatMap { it.objs("actions") }.map { it.i("workoutActionId") }
            .distinct().filter { it !in trained && it !in tested }.mapNotNull { store.action(it)?.s("actionName") }
        obj("allHaveWeight" to missing.isEmpty(), "missingWeightActionNames" to missing)
    }
    r.get("plan/my/current") { activePlan()?.let { planDetail(it, false) } ?: obj("workoutPlanId" to 0, "totalCapacity" to 0) }
    r.get("plan/official/detail") { officialDetail(qi("workoutPlanOfficialId", qi("planId"))) }
    r.get("plan/my/detail") {
        planDetail(store.rows("plans", uid).firstOrNull { it.i("workoutPlanId") == qi("workoutPlanId", qi("planId")) } ?: fail(1601, "No such plan"), false)
    }
    r.post("plan/official/join") {
        if (activePlan() != null) fail(1602, "A plan is already in progress")
        planDetail(adopt(body), false)
    }
    r.post("plan/my/create") {
        if (activePlan() != null) fail(1602, "A plan is already in progress")
        val details = body.objs("createMyPlanDetailRequestList")
        if (body.s("planTitle").isNullOrEmpty() || details.isEmpty()) fail(1604, "A plan needs a name and actions")
        val days = details.groupBy { dayStart(it.l("workoutDate")) }.map { (date, l) ->
            obj("workoutDate" to date, "actions" to l.sortedBy { it.i("actionOrder") }.map { it.copy().put("workoutPlanDetailId", store.id()) })
        }
        val begin = dayStart(body.l("beginDate")); val end = dayStart(body.l("endDate"))
        planDetail(store.insert("plans", "workoutPlanId", obj("userId" to uid, "workoutPlanOfficialId" to 0, "planTitle" to body.s("planTitle"),
            "workoutPlanTargetId" to body.i("workoutPlanTargetId"), "totalWeekNum" to ((end - begin) / DAY / 7 + 1).toInt(),
            "beginDate" to begin, "endDate" to end, "days" to days)), false)
    }
    r.post("plan/official/replace") {
        activePlan()?.put("closed", true)
        planDetail(adopt(body), false)
    }
    r.post("plan/my/move") {
        val p = store.rows("plans", uid).firstOrNull { it.i("workoutPlanId") == body.i("workoutPlanId", "planId") } ?: fail(1601, "No such plan")
        val from = dayStart(body.l("fromDate", "originalDate")); val to = dayStart(body.l("toDate", "targetDate"))
        if (to < dayStart(now()) || to > p.l("endDate")) fail(1603, "That day is outside the plan")
        p.objs("days").forEach { d -> when (d.l("workoutDate")) { from -> d.put("workoutDate", to); to -> d.put("workoutDate", from) } }
        true
    }
    r.delete("plan/my/delete/{}") { (store.rows("plans", uid).firstOrNull { it.i("workoutPlanId") == arg() } ?: fail(1601, "No such plan")).put("closed", true); true }
    r.get("plan/my/history/page") { page(store.rows("plans", uid).reversed().map { planDetail(it, false) }) }
    r.delete("plan/my/history/delete/{}") { store.table("plans").removeIf { it.i("userId") == uid && it.i("workoutPlanId") == arg() }; true }
}
