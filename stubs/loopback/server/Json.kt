// Stands in for the app's backend server: small JSON helpers shared by the loopback server's handlers.
package loopback.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

internal val gson = Gson()

/** A server answer other than success; [code] goes into the envelope (-10 is "login expired"). */
internal class Fail(val code: Int, msg: String) : Exception(msg)

internal fun fail(code: Int, msg: String): Nothing = throw Fail(code, msg)

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> if (x != null) o.add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    is Array<*> -> json(v.asList())
    else -> gson.toJsonTree(v)
}

/** An object of the given fields; null values are left out (the app's converter rewrites the text "null"). */
internal fun obj(vararg p: Pair<String, Any?>): JsonObject = json(mapOf(*p)) as JsonObject

internal fun arr(items: Iterable<Any?>): JsonArray = json(items) as JsonArray

internal fun parse(text: String): JsonElement =
    if (text.isBlank()) JsonObject() else JsonParser.parseString(text)

internal fun JsonObject.el(vararg keys: String): JsonElement? =
    keys.asSequence().mapNotNull { get(it) }.firstOrNull { !it.isJsonNull }

internal fun JsonObject.s(vararg keys: String): String? =
    el(*keys)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotEmpty() }

internal fun JsonObject.d(vararg keys: String): Double =
    el(*keys)?.let { runCatching { it.asDouble }.getOrNull() } ?: 0.0

internal fun JsonObject.i(vararg keys: String): Int = d(*keys).toInt()
internal fun JsonObject.l(vararg keys: String): Long = el(*keys)?.let { runCatching { it.asLong }.getOrNull() } ?: 0L
internal fun JsonObject.f(vararg keys: String): Float = d(*keys).toFloat()
internal fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.objs(vararg keys: String): List<JsonObject> =
    el(*keys)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

internal fun JsonObject.put(key: String, v: Any?): JsonObject = apply { if (v == null) remove(key) else add(key, json(v)) }

/** Copies this object's fields over [target]'s, leaving out [except]. */
internal fun JsonObject.mergeInto(target: JsonObject, vararg except: String): JsonObject {
    entrySet().forEach { (k, v) -> if (k !in except && !v.isJsonNull) target.add(k, v.deepCopy()) }
    return target
}

internal fun JsonObject.copy(vararg drop: String): JsonObject = deepCopy().also { c -> drop.forEach { c.remove(it) } }

internal fun JsonElement?.asObj(): JsonObject = if (this != null && isJsonObject) asJsonObject else JsonObject()
