// Stands in for the app's backend server: accounts, login, profile, VIP, family, follows and notifications.
package loopback.server

import com.google.gson.JsonObject

/** Fields of the user that only the server sets. */
private val PROTECTED = arrayOf("userId", "password", "token", "mobile", "email", "userName", "unionId",
    "vipExpireTime", "vipStatus", "masterUserId", "createTime")

/** Notification types as the app's message screen reads them. */
internal const val NOTIFY_LIKE = 1
internal const val NOTIFY_COMMENT = 2
internal const val NOTIFY_FOLLOW = 3
internal const val NOTIFY_SYSTEM = 7

private fun Call.newUser(vararg fields: Pair<String, Any?>): JsonObject {
    val id = store.id()
    val u = obj("userId" to id, "nickname" to "User$id", "sex" to 1, "createTime" to now(), *fields)
    store.users[id] = u
    notify(id, NOTIFY_SYSTEM, null, "Welcome! Your account is ready.")
    return u
}

/** Register with a code sent to [account] (kept under [field]); "originalPassword" binds to an existing user name instead. */
private fun Call.register(account: String?, field: String, checkCode: Boolean = true): JsonObject {
    if (checkCode) store.checkCode(account, body.s("code"))
    val name = body.s("username", "userName")
    if (store.findUser(account) != null || store.users.values.any { it.s(field) == account }) fail(1002, "This account is already registered")
    val original = body.s("originalPassword")
    val user = if (original != null) {
        val u = store.findUser(name) ?: fail(1003, "No account with this user name")
        if (!u.s("password").equals(original, true)) fail(1004, "Wrong password")
        u.put(field, account)
    } else {
        if (name != null && store.findUser(name) != null) fail(1005, "This user name is taken")
        newUser(field to account, "userName" to name, "password" to body.s("password"))
    }
    store.codes.remove(account)
    return store.login(user)
}

private fun Call.sendCode(account: String?, mustExist: Boolean?): Any {
    account ?: fail(1001, "Enter a phone number or e-mail address")
    val exists = store.findUser(account) != null
    if (mustExist == true && !exists) fail(1006, "This account is not registered")
    if (mustExist == false && exists) fail(1002, "This account is already registered")
    store.newCode(account)
    return true
}

/** The account the app typed in, whichever field it came in. */
private fun Call.account() = body.s("account", "accountName", "mobile", "email", "username", "userName")

internal fun Call.notify(to: Int, type: Int, from: JsonObject?, content: String, cover: String? = null) {
    if (from?.i("userId") == to) return
    val key = mapOf(NOTIFY_LIKE to "notifyLike", NOTIFY_COMMENT to "notifyComment", NOTIFY_FOLLOW to "notifyFollow",
        NOTIFY_SYSTEM to "notifySystem")[type]
    if (switches(to).i(key!!) == 0) return
    store.insert("notices", if (type == NOTIFY_SYSTEM) "notifySystemId" else "notifyRecordId", obj(
        "userId" to to, "notifyType" to type, "notifyContent" to content, "readStatus" to 0, "feedCoverUrls" to cover,
        "fromUserId" to from?.i("userId"), "fromUserNickname" to from?.s("nickname"), "fromUserPhoto" to from?.s("photo")))
}

private fun Call.switches(userId: Int): JsonObject = store.rows("switches", userId).firstOrNull()
    ?: store.insert("switches", "notifySwitchId", obj("userId" to userId, "notifyComment" to 1, "notifyFollow" to 1,
        "notifyFollowJoinCourse" to 1, "notifyLike" to 1, "notifyLiveStart" to 1, "notifyMembership" to 1, "notifySystem" to 1))

/** 1 followed, 3 following each other, 2 not followed (com.uni.top.common.util.Constants). */
internal fun Store.followStatus(me: Int, other: Int): Int {
    val f = table("follows")
    val mine = f.any { it.i("userId") == me && it.i("followedUserId") == other }
    val theirs = f.any { it.i("userId") == other && it.i("followedUserId") == me }
    return if (mine && theirs) 3 else if (mine) 1 else 2
}

internal fun Call.person(u: JsonObject) = obj("userId" to u.i("userId"), "nickname" to u.s("nickname"), "photo" to u.s("photo"),
    "userName" to u.s("userName"), "followStatus" to (userOrNull?.let { store.followStatus(it.i("userId"), u.i("userId")) } ?: 2))

private fun Call.daysLeft(until: Long) = if (until > now()) ((until - now() + DAY - 1) / DAY).toInt() else 0

private fun Call.priceDetail(detailId: Int, storeId: String?): JsonObject? =
    store.catalogue.o("vipPrices")?.objs("vipPriceList", "svipPriceList")?.firstOrNull {
        it.i("vipPriceDetailId") == detailId && detailId > 0 || storeId != null && it.s("storePriceId") == storeId
    }

private fun Call.grantVip(u: JsonObject, days: Int) {
    u.put("vipExpireTime", maxOf(u.l("vipExpireTime"), now()) + days * DAY)
    notify(u.i("userId"), NOTIFY_SYSTEM, null, "Your membership now runs for $days more days.")
}

/** A store order as the app reads it: the price bought plus orderNo and orderStatus (1 = paid). */
private fun Call.orderAnswer(order: JsonObject): JsonObject {
    if (order.i("orderStatus") == 0 && store.purchasesAccepted) {
        order.put("orderStatus", 1)
        grantVip(store.users[order.i("userId")]!!, priceDetail(order.i("vipPriceDetailId"), order.s("googlePlayPriceId"))?.i("days") ?: 30)
    }
    return (priceDetail(order.i("vipPriceDetailId"), order.s("googlePlayPriceId"))?.copy() ?: JsonObject())
        .put("orderNo", order.s("googleOrderId")).put("orderStatus", order.i("orderStatus"))
}

private fun Call.family(sub: JsonObject) = obj("createTime" to sub.l("bindTime"), "masterUserId" to sub.i("masterUserId"),
    "subUserId" to sub.i("userId"), "subUserBindId" to sub.i("userId"), "nickname" to sub.s("nickname"), "photo" to sub.s("photo"))

internal fun accountRoutes(r: Routes) {
    r.post("user/sms/login/send") { sendCode(body.s("mobile"), true) }
    r.post("user/sms/register/send") { sendCode(body.s("mobile"), false) }
    r.post("user/sms/forgot/send") { sendCode(body.s("mobile"), true) }
    r.post("user/email/code/send") { sendCode(body.s("email"), null) }
    r.post("user/email/reset/send") { sendCode(body.s("email"), true) }
    r.post("user/email/bind/send") {
        val other = store.findUser(body.s("email"))
        if (other != null && other.i("userId") != uid) fail(1002, "This e-mail belongs to another account")
        sendCode(body.s("email"), null)
    }
    r.post("user/email/bind") {
        val email = body.s("email"); val u = user
        store.checkCode(email, body.s("code"))
        store.codes.remove(email)
        u.put("email", email)
        store.userView(u)
    }
    r.get("user/sms/check") { store.checkCode(q("mobile"), q("code")); true }
    r.get("user/email/check") { store.checkCode(q("email"), q("code")); true }

    r.post("user/login/sms") {
        val mobile = body.s("mobile")
        store.checkCode(mobile, body.s("code"))
        val u = store.findUser(mobile) ?: fail(1006, "This account is not registered")
        store.codes.remove(mobile)
        store.login(u)
    }
    val passwordLogin: Call.() -> Any? = {
        val u = store.findUser(account())
        // the app sends the password as its MD5 hex
        if (u == null || u.s("password") == null || !u.s("password").equals(body.s("password"), true))
            fail(1004, "Wrong account or password")
        store.login(u)
    }
    r.post("user/login/password", passwordLogin)
    r.post("user/login/email", passwordLogin)
    r.post("user/login/wechat") {
        val u = store.users.values.firstOrNull { it.s("unionId") != null && it.s("unionId") == body.s("code", "unionId") }
            ?: fail(1007, "This WeChat account is not bound")
        store.login(u)
    }
    r.post("user/register/sms") { register(body.s("mobile"), "mobile") }
    r.post("user/register/email") { register(body.s("email"), "email") }
    r.post("user/register/wechat") { register(body.s("unionId") ?: fail(1007, "No WeChat account"), "unionId", false) }
    r.post("user/password/reset") {
        val account = account()
        store.checkCode(account, body.s("code"))
        val u = store.findUser(account) ?: fail(1006, "This account is not registered")
        u.put("password", body.s("password") ?: fail(1008, "Enter a password"))
        store.codes.remove(account)
        true
    }
    r.post("user/name/check") {
        val name = body.s("userName", "username")
        if (name.isNullOrBlank()) 3 else if (store.findUser(name) != null) 2 else 1
    }

    r.get("user/info") { store.userView(user) }
    r.post("user/update") { store.userView(body.mergeInto(user, *PROTECTED)) }
    r.post("user/avatar/upload") {
        val u = user
        val f = parts["file"]?.firstOrNull() ?: fail(1009, "No picture")
        u.put("photo", store.fileUrl(base, f.fileName ?: "avatar.jpg", f.type, f.bytes))
        u.s("photo")
    }
    r.post("user/account/reset") {
        val id = uid
        store.users.remove(id)
        store.logins.values.removeIf { it.first == id }
        store.users.values.filter { it.i("masterUserId") == id }.forEach { it.remove("masterUserId") }
        true
    }

    r.get("vip/info") {
        val u = user
        val until = store.vipUntil(u)
        val master = store.users[u.i("masterUserId")]
        obj("vipStatus" to if (until > now()) 1 else 0, "vipExpireTime" to u.l("vipExpireTime"), "vipRemainDays" to daysLeft(until),
            "svipStatus" to 0, "svipExpireTime" to 0, "svipRemainDays" to 0, "subSvipExpireTime" to 0,
            "subVipExpireTime" to (master?.l("vipExpireTime") ?: 0L),
            "bindStatus" to when { master != null -> 2; store.users.values.any { it.i("masterUserId") == uid } -> 1; else -> 0 })
    }
    r.get("vip/price/list") { store.catalogue.o("vipPrices") }
    r.post("vip/free/receive") {
        val u = user
        if (!store.purchasesAccepted || u.has("freeVipTaken")) fail(1101, "This account cannot claim the free membership")
        u.put("freeVipTaken", true)
        grantVip(u, priceDetail(body.i("vipPriceDetailId"), null)?.i("days") ?: 7)
        true
    }
    r.post("vip/google/order") {
        val id = body.s("googleOrderId") ?: fail(1102, "No order id")
        val order = store.table("orders").firstOrNull { it.s("googleOrderId") == id }
            ?: store.insert("orders", "orderId", body.copy().put("userId", uid).put("orderStatus", 0))
        if (order.i("userId") != uid) fail(1103, "This order belongs to another account")
        orderAnswer(order)
    }
    r.get("vip/google/order/status") {
        val order = store.rows("orders", uid).firstOrNull { it.s("googleOrderId") == q("googleOrderId") } ?: fail(1104, "No such order")
        orderAnswer(order)
    }

    r.get("vip/order/page") {
        page(store.rows("orders", uid).reversed().map { o ->
            val price = priceDetail(o.i("vipPriceDetailId"), o.s("googlePlayPriceId"))
            obj("id" to o.i("orderId"), "userId" to uid, "orderNo" to o.s("googleOrderId"), "orderStatus" to o.i("orderStatus"),
                "priceId" to price?.i("vipPriceId"), "priceName" to price?.s("priceName"), "paidPrice" to price?.i("price"),
                "originalPrice" to price?.i("originalPrice"), "payMethod" to "google", "channel" to "mobile", "platform" to "android",
                "type" to price?.i("subscriptionType"), "createTime" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                    .format(java.util.Date(o.l("createTime"))), "updateTime" to o.l("createTime"))
        })
    }
    r.post("vip/exchange") {
        // no exchange code is valid unless a test accepts purchases
        if (!store.purchasesAccepted || body.s("exchangeCode").isNullOrBlank()) fail(1105, "This exchange code is not valid")
        grantVip(user, 30)
        true
    }

    r.get("user/family/sub/list") { store.users.values.filter { it.i("masterUserId") == uid }.map { family(it) } }
    r.get("user/family/master") {
        // no main account: masterUserId 0, which the app reads as none bound
        val m = store.users[user.i("masterUserId")] ?: return@get obj("masterUserId" to 0)
        family(user).put("nickname", m.s("nickname")).put("photo", m.s("photo"))
    }
    r.post("user/family/bind") {
        val master = user
        if (store.vipUntil(master) <= now()) fail(1202, "Family sharing needs a membership")
        val key = body.s("subUserId")
        val sub = key?.toIntOrNull()?.let { store.users[it] } ?: store.findUser(key) ?: fail(1203, "No such account")
        if (sub === master || sub.i("masterUserId") > 0 || master.i("masterUserId") > 0) fail(1204, "This account cannot be bound")
        sub.put("masterUserId", uid).put("bindTime", now())
        true
    }
    r.post("user/family/unbind") {
        val sub = store.users[body.s("subUserId")?.toIntOrNull() ?: 0]
        if (sub == null || (sub.i("masterUserId") != uid && sub.i("userId") != uid)) fail(1205, "Not bound")
        sub.remove("masterUserId"); sub.remove("bindTime")
        true
    }

    r.post("user/follow/switch") {
        val me = user
        val other = listOf(body.i("followedUserId"), body.i("followingUserId")).firstOrNull { it != uid && it > 0 }
            ?.let { store.users[it] } ?: fail(1301, "No such user")
        val f = store.table("follows")
        val mine = f.firstOrNull { it.i("userId") == uid && it.i("followedUserId") == other.i("userId") }
        if (mine != null) f.remove(mine) else {
            store.insert("follows", "followId", obj("userId" to uid, "followedUserId" to other.i("userId")))
            notify(other.i("userId"), NOTIFY_FOLLOW, me, "${me.s("nickname")} followed you")
        }
        store.followStatus(uid, other.i("userId"))
    }
    r.get("user/follow/status") { store.followStatus(uid, qi("anotherUserId")) }
    fun Call.people(ids: List<Int>) = ids.mapNotNull { store.users[it] }
        .filter { q("userName") == null || it.s("nickname")?.contains(q("userName")!!, true) == true }.map { person(it) }
    r.get("user/follow/page") { page(people(store.table("follows").filter { it.i("userId") == qi("userId") }.map { it.i("followedUserId") })) }
    r.get("user/fans/page") { page(people(store.table("follows").filter { it.i("followedUserId") == qi("userId") }.map { it.i("userId") })) }
    r.get("user/follow/suggested") {
        store.users.values.filter { it.i("userId") != uid && store.followStatus(uid, it.i("userId")) == 2 }
            .sortedByDescending { u -> store.table("follows").count { it.i("followedUserId") == u.i("userId") } }
            .take(10).map { person(it) }
    }
    r.get("user/follow/suggested/friends") {
        page(people(store.table("follows").filter { it.i("followedUserId") == uid && store.followStatus(uid, it.i("userId")) == 2 }
            .map { it.i("userId") }))
    }
    r.get("user/search") {
        page(store.users.values.filter { it.i("userId") != uid && it.s("nickname")?.contains(q("nickname") ?: "", true) == true }
            .map { person(it) })
    }

    r.get("notify/summary") {
        val mine = store.rows("notices", uid)
        listOf(NOTIFY_LIKE, NOTIFY_COMMENT, NOTIFY_FOLLOW, NOTIFY_SYSTEM).map { t ->
            val list = mine.filter { it.i("notifyType") == t }
            obj("notifyType" to t, "notReadCount" to list.count { it.i("readStatus") == 0 },
                "notifyContent" to (list.maxByOrNull { it.l("createTime") }?.s("notifyContent") ?: ""))
        }
    }
    r.get("notify/page") { page(store.rows("notices", uid).filter { it.i("notifyType") == qi("notifyType") }.sortedByDescending { it.l("createTime") }) }
    r.get("notify/unread/count") { store.rows("notices", uid).count { it.i("readStatus") == 0 } }
    r.post("notify/unread/clear") {
        val types = body.get("notifyTypes")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
        store.rows("notices", uid).filter { types == null || it.i("notifyType") in types }.forEach { it.put("readStatus", 1) }
        true
    }
    r.delete("notify/delete") {
        val ids = (body.get("notifyRecordId")?.asJsonArray?.map { it.asInt } ?: emptyList()) +
            (body.get("notifySystemId")?.asJsonArray?.map { it.asInt } ?: emptyList())
        store.table("notices").removeIf { it.i("userId") == uid && it.i("notifyRecordId", "notifySystemId") in ids }
        true
    }
    r.get("notify/switch/status") { switches(uid) }
    r.post("notify/switch/update") { body.mergeInto(switches(uid), "userId", "notifySwitchId").put("updateTime", now()) }
}
