// Stands in for the app's backend server (REST + WebSocket) on a free loopback port, for tests and the local start.
package loopback.server

import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The server: `start()` gives the REST base URL and points the app at it (the `app.server.url` and
 * `app.ws.url` properties read by com.uni.top.common.ServerAddress); `stop()` ends it. The other
 * members are hooks for tests only.
 */
object LoopbackServer {
    private var server: MockWebServer? = null
    internal var store: Store? = null
    private val routes = Routes().also { accountRoutes(it); trainingRoutes(it); catalogueRoutes(it); socialRoutes(it) }

    /** The REST base URL while running ("http://127.0.0.1:PORT/core/"), else null. */
    @JvmStatic
    var url: String? = null
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it }
        val web = MockWebServer()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = "http://127.0.0.1:${web.port}"
        store = Store.load(host)
        server = web
        url = "$host/core/"
        System.setProperty("app.server.url", url!!)
        System.setProperty("app.ws.url", "ws://127.0.0.1:${web.port}/")
        println("[loopback server] listening on $url")
        return url!!
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        Socket.clear()
        server?.shutdown()
        server = null; store = null; url = null
        System.clearProperty("app.server.url"); System.clearProperty("app.ws.url")
    }

    /** Test hook: the last verification code sent to a phone number or e-mail address. */
    @JvmStatic
    fun code(account: String): String? = synchronized(running()) { running().codes[account] }

    /** Test hook: the id of the account registered with this phone, e-mail or user name. */
    @JvmStatic
    fun userId(account: String): Int? = synchronized(running()) { running().findUser(account)?.i("userId") }

    /** Test hook: makes the user VIP for [days] days from now (0 ends it). */
    @JvmStatic
    fun setVip(userId: Int, days: Int) = synchronized(running()) {
        val u = running().users[userId] ?: error("no user $userId")
        u.put("vipExpireTime", if (days > 0) now() + days * DAY else 0L)
        Unit
    }

    /** Test hook: whether store purchases, order confirmations and free-VIP claims are accepted (never by default). */
    @JvmStatic
    fun acceptPurchases(accept: Boolean) = synchronized(running()) { running().purchasesAccepted = accept }

    /** Test hook: ends every login of the user, so its token gets the "login expired" answer. */
    @JvmStatic
    fun expireLogin(userId: Int) = synchronized(running()) {
        running().logins.entries.filter { it.value.first == userId }.forEach { it.setValue(userId to 0L) }
    }

    private fun running() = store ?: error("LoopbackServer is not started")

    private fun handle(request: RecordedRequest): MockResponse {
        val st = store ?: return MockResponse().setResponseCode(503)
        // MockWebServer keeps every request for takeRequest(); this server has no use for them
        while (server?.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        val u = request.requestUrl!!
        val token = request.getHeader("yj-token")?.takeIf { it.isNotEmpty() } ?: request.getHeader("eldedex-token")
        if (request.getHeader("Upgrade").equals("websocket", true)) {
            // ws://host/core/ws/course/live/{userId}/{token}: the token is the last segment
            val user = synchronized(st) { st.userFor(u.pathSegments.lastOrNull()) } ?: return MockResponse().setResponseCode(401)
            return MockResponse().withWebSocketUpgrade(Socket(st, user.i("userId")))
        }
        if (u.encodedPath.startsWith("/core/files/")) {
            val file = synchronized(st) { st.files[u.pathSegments.getOrNull(2)?.toIntOrNull()] }
                ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", file.first).setBody(okio.Buffer().write(file.second))
        }
        if (u.encodedPath.startsWith("/static/") && u.encodedPath.endsWith(".png")) {
            // the catalogue's pictures (ads, banners, device photos, the manual): a plain grey 16:9 image each
            val image = java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0x8C96A0); fillRect(0, 0, 320, 180) }
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }
            return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png.toByteArray()))
        }
        if (!u.encodedPath.startsWith("/core/")) return MockResponse().setResponseCode(404)
        val path = u.pathSegments.drop(1).joinToString("/")
        val query = u.queryParameterNames.associateWith { u.queryParameter(it) ?: "" }
        val type = request.getHeader("Content-Type")?.toMediaTypeOrNull()
        val parts = HashMap<String, MutableList<Part>>()
        var text = ""
        if (type?.subtype == "form-data") {
            MultipartReader(request.body, type.parameter("boundary")!!).use { r ->
                while (true) {
                    val p = r.nextPart() ?: break
                    val disp = p.headers["Content-Disposition"] ?: ""
                    val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                    val file = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
                    parts.getOrPut(name) { mutableListOf() }
                        .add(Part(file, p.headers["Content-Type"] ?: "application/octet-stream", p.body.readByteArray()))
                }
            }
        } else text = request.body.readUtf8()
        val envelope = synchronized(st) {
            try {
                val (route, args) = routes.find(request.method!!, path) ?: fail(404, "No such path: $path")
                val call = Call(st, query, text, parts, token, args, url!!)
                val data = route(call)
                obj("code" to 0, "msg" to "success", "data" to if (data == null || data == Unit) true else data)
            } catch (e: Fail) {
                obj("code" to e.code, "msg" to e.message)
            }
        }
        envelope.put("time", now())
        return MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(envelope.toString())
    }
}

internal class Part(val fileName: String?, val type: String, val bytes: ByteArray)

/** One request as the handlers see it. */
internal class Call(
    val store: Store, private val query: Map<String, String>, private val text: String,
    val parts: Map<String, List<Part>>, private val token: String?, private val args: List<String>, val base: String,
) {
    val body: JsonObject by lazy { parse(text).asObj() }
    val bodyList: List<JsonObject> by lazy {
        parse(text).let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asObj() } else emptyList() }
    }
    /** The logged-in user; a missing, unknown or expired token gets the answer the app reads as "login expired". */
    val user: JsonObject by lazy { store.userFor(token) ?: fail(LOGIN_EXPIRED, "Login expired, please log in again") }
    val userOrNull: JsonObject? get() = store.userFor(token)
    val uid: Int get() = user.i("userId")

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qi(name: String, default: Int = 0): Int = q(name)?.toDoubleOrNull()?.toInt() ?: default
    fun arg(i: Int = 0): Int = args[i].toInt()
    /** A multipart part read as JSON (the "request" part of the upload calls). */
    fun partJson(name: String): JsonObject = parts[name]?.firstOrNull()?.let { parse(String(it.bytes)).asObj() } ?: JsonObject()

    /** One page of [list] by the pageNum (from 1; 0 is read as 1) and limit of the query. */
    fun page(list: List<Any>): JsonObject {
        val limit = qi("limit", 20).coerceAtLeast(1)
        val from = (qi("pageNum", 1).coerceAtLeast(1) - 1) * limit
        val records = list.drop(from).take(limit)
        return obj("records" to records, "total" to list.size, "endRow" to from + records.size, "userId" to (userOrNull?.i("userId") ?: 0))
    }
}

/** Routing by method and path; "{}" in a pattern takes one path segment, handed to the handler as an argument. */
internal class Routes {
    private val list = ArrayList<Triple<String, List<String>, Call.() -> Any?>>()

    fun get(p: String, h: Call.() -> Any?) = add("GET", p, h)
    fun post(p: String, h: Call.() -> Any?) = add("POST", p, h)
    fun put(p: String, h: Call.() -> Any?) = add("PUT", p, h)
    fun delete(p: String, h: Call.() -> Any?) = add("DELETE", p, h)
    private fun add(m: String, p: String, h: Call.() -> Any?) { list.add(Triple(m, p.split("/"), h)) }

    fun find(method: String, path: String): Pair<Call.() -> Any?, List<String>>? {
        val seg = path.split("/")
        for ((m, pat, h) in list) {
            if (m != method || pat.size != seg.size) continue
            if (pat.indices.all { pat[it] == "{}" || pat[it] == seg[it] })
                return h to pat.indices.filter { pat[it] == "{}" }.map { seg[it] }
        }
        return null
    }
}
