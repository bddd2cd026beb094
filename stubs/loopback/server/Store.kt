// Stands in for the app's backend server: its in-memory records, accounts and the catalogue file.
package loopback.server

import com.google.gson.JsonObject
import java.io.File
import java.security.SecureRandom
import java.util.Calendar
import java.util.UUID

internal const val DAY = 24 * 60 * 60 * 1000L
internal const val LOGIN_EXPIRED = -10
internal const val SESSION_DAYS = 30

internal fun now() = System.currentTimeMillis()

/** Midnight (local time) of the day holding [t]. */
internal fun dayStart(t: Long): Long = Calendar.getInstance().run {
    timeInMillis = t; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0); timeInMillis
}

internal fun kgToLb(kg: Float) = Math.round(kg * 2.20462f * 10) / 10f

internal class Store(val catalogue: JsonObject) {
    private var nextId = 1000
    private val random = SecureRandom()
    fun id() = ++nextId

    val users = LinkedHashMap<Int, JsonObject>()
    /** token -> (userId, expiry time) */
    val logins = HashMap<String, Pair<Int, Long>>()
    /** phone or e-mail -> the last code sent to it */
    val codes = HashMap<String, String>()
    val files = HashMap<Int, Pair<String, ByteArray>>()
    private val tables = HashMap<String, MutableList<JsonObject>>()
    var purchasesAccepted = false
    /** Live classes in the catalogue are timed from here ("startsInMinutes"). */
    val started = now()

    fun table(name: String) = tables.getOrPut(name) { mutableListOf() }
    fun rows(name: String, userId: Int) = table(name).filter { it.i("userId") == userId }
    fun row(name: String, idKey: String, id: Int) = table(name).firstOrNull { it.i(idKey) == id }

    /** Adds [row] with a new id under [idKey] and its creation time. */
    fun insert(name: String, idKey: String, row: JsonObject): JsonObject {
        row.put(idKey, id())
        if (!row.has("createTime") || row.l("createTime") == 0L) row.put("createTime", now())
        table(name).add(row)
        return row
    }

    fun cat(name: String): List<JsonObject> = catalogue.objs(name)
    fun catOne(name: String, idKey: String, id: Int) = cat(name).firstOrNull { it.i(idKey) == id }
    fun action(id: Int) = catOne("actions", "workoutActionId", id) ?: row("customActions", "workoutActionId", id)
    fun bodyPart(id: Int) = catOne("bodyParts", "bodyPartId", id)

    fun newCode(account: String): String {
        val code = (1000 + random.nextInt(9000)).toString() // 4 digits, as the app's code entry takes them
        codes[account] = code
        println("[loopback server] code for $account: $code")
        return code
    }

    fun checkCode(account: String?, code: String?) {
        if (account == null || code == null || codes[account] != code) fail(1010, "Wrong or expired verification code")
    }

    fun findUser(account: String?): JsonObject? = account?.let { a ->
        users.values.firstOrNull { u -> listOf("mobile", "email", "userName").any { u.s(it).equals(a, true) } }
    }

    fun login(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        logins[token] = user.i("userId") to now() + SESSION_DAYS * DAY
        return userView(user).put("token", token)
    }

    fun userFor(token: String?): JsonObject? {
        val (userId, until) = logins[token ?: return null] ?: return null
        return if (until > now()) users[userId] else null
    }

    fun vipUntil(u: JsonObject): Long {
        val master = u.i("masterUserId").takeIf { it > 0 }?.let { users[it] }
        return maxOf(u.l("vipExpireTime"), master?.l("vipExpireTime") ?: 0L)
    }

    /** The user as the app reads it: no password, the VIP state worked out from the stored time. */
    fun userView(u: JsonObject): JsonObject = u.copy("password", "unionId").apply {
        put("vipStatus", if (vipUntil(u) > now()) 1 else 0)
    }

    fun fileUrl(base: String, name: String, type: String, bytes: ByteArray): String {
        val id = id()
        files[id] = type to bytes
        return "${base}files/$id/$name"
    }

    companion object {
        /** The catalogue: stubs/loopback/server/catalogue.json under the working directory (the project root). */
        fun load(host: String): Store {
            val file = File("stubs/loopback/server/catalogue.json")
            if (!file.isFile) error("${file.absolutePath} not found: start the server from the project root")
            val text = file.readText()
            return Store(parse(text.replace("{host}", host)).asObj())
        }
    }
}
