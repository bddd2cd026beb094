/*
 * Sends each log call through an AndroidAOP join point before it reaches the `$$AndroidAOP` body
 * that does the work. Each public log method packs its arguments and executes a join point that is
 * built lazily and then reused. The join point lets the aspect named by ASPECT act on the call,
 * and its invoke class then calls the matching body. A two-argument body calls the three-argument
 * public form with a null type, so one call passes through two join points. The five-tap export
 * keeps tap times across calls and does its file work on ExecutorsUtils' executor.
 */
package com.common.ble.util

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import androidx.core.content.FileProvider
import com.common.ble.BleContextInit
import com.common.db.dao.DaoBleAndWifiHelper
import com.common.db.dao.ExecutorsUtils
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import java.io.File

/**
 * BLE log. Each two-argument call is woven to com.common.aop.BleLogEventAspect (as AndroidAOP
 * does: the body lives in the `$$AndroidAOP` method, reached through the `BLELog$Invoke…` class),
 * which stores the line in the TBleAndWifiLog table; the body then calls the three-argument form,
 * which writes to Logcat. d/i/w/e reach Logcat only when BleContextInit.isDebug; eRe always.
 * shareLogFileOnFiveClicks exports the stored lines to a file and shares it.
 */
object BLELog {

    /** Kind of a log line; printed before the message when given. */
    enum class BleLogType

    /**
     * The only class put in each join point's cut-match list, so this aspect alone is matched on
     * these calls.
     */
    private const val ASPECT = "com.common.aop.BleLogEventAspect"
    /**
     * Name suffix of the two-argument bodies; it has to match the body method names below and
     * their AopKeep names.
     */
    private const val HASH2 = "b58ea7855774f50dbb37458235343f8e"
    /**
     * Name suffix of the three-argument bodies, kept in step with those method names in the same
     * way.
     */
    private const val HASH3 = "65dc2976b7767fb475824205734a00c2"

    /**
     * Builds the join point for one public overload: invokeHash names the invoke class, and method
     * plus hash give the body name `method$$hash$$AndroidAOP`; typed picks the three-parameter
     * signature.
     */
    private fun joinPoint(method: String, invokeHash: String, hash: String, invoke: InvokeMethod, typed: Boolean) =
        AndroidAopJoinPoint(
            "com_common_ble_util_BLELog\$Invoke$invokeHash", BLELog::class.java, method,
            "$method\$\$$hash\$\$AndroidAOP", false, this
        ).apply {
            setCutMatchClassNames(arrayOf(ASPECT))
            // Argument classes and parameter names list the body's parameters in order: (tag, msg)
            // or (tag, msg, type).
            if (typed) {
                setArgClasses(arrayOf<Class<*>>(String::class.java, String::class.java, BleLogType::class.java))
                setParamNames(arrayOf("tag", "msg", "type"))
            } else {
                setArgClasses(arrayOf<Class<*>>(String::class.java, String::class.java))
                setParamNames(arrayOf("tag", "msg"))
            }
            // Every body returns Unit, so the return class is Void.TYPE.
            setReturnClass(Void.TYPE)
            setInvokeMethod(invoke, false)
        }

    /**
     * The invokeHash string and the invoke class constructed here name the same class, so they
     * have to change together; each lazy value is built on the first call to its overload.
     */
    private val d2 by lazy { joinPoint("d", "df50cca53788c367fceda98787b1f41c", HASH2, `BLELog$Invokedf50cca53788c367fceda98787b1f41c`(), false) }
    private val d3 by lazy { joinPoint("d", "76c9e62a7d8d4ffd5f690f31bb61eac8", HASH3, `BLELog$Invoke76c9e62a7d8d4ffd5f690f31bb61eac8`(), true) }
    private val i2 by lazy { joinPoint("i", "5b0f8e1f7cd33d83a62b0a1feaf8f11b", HASH2, `BLELog$Invoke5b0f8e1f7cd33d83a62b0a1feaf8f11b`(), false) }
    private val i3 by lazy { joinPoint("i", "5aedf48aa08ff60a393a06173489d391", HASH3, `BLELog$Invoke5aedf48aa08ff60a393a06173489d391`(), true) }
    private val w2 by lazy { joinPoint("w", "eb3313cf337b01cad48bd34e82d93d14", HASH2, `BLELog$Invokeeb3313cf337b01cad48bd34e82d93d14`(), false) }
    private val w3 by lazy { joinPoint("w", "8c4efb7a4fec6d7c0fe8f8baede0e036", HASH3, `BLELog$Invoke8c4efb7a4fec6d7c0fe8f8baede0e036`(), true) }
    private val e2 by lazy { joinPoint("e", "bb284355b69fa8b5ab6c3b40169df342", HASH2, `BLELog$Invokebb284355b69fa8b5ab6c3b40169df342`(), false) }
    private val e3 by lazy { joinPoint("e", "b9b9bfefb34f9994cd47659c6ede2966", HASH3, `BLELog$Invokeb9b9bfefb34f9994cd47659c6ede2966`(), true) }
    private val eRe2 by lazy { joinPoint("eRe", "d790504c56f6285f299280c6859e952c", HASH2, `BLELog$Invoked790504c56f6285f299280c6859e952c`(), false) }
    private val eRe3 by lazy { joinPoint("eRe", "9ef5087f2543ba0c6e21d58afdb7a671", HASH3, `BLELog$Invoke9ef5087f2543ba0c6e21d58afdb7a671`(), true) }

    @AopKeep(keepName = "d")
    fun d(tag: String?, msg: String?) {
        // The arguments reach the aspect and then the two-argument d body, which calls d(tag, msg,
        // null).
        d2.joinPointExecute(arrayOf<Any?>(tag, msg), null)
    }

    @AopKeep(keepName = "d")
    fun d(tag: String?, msg: String?, type: BleLogType?) {
        // The three-argument entry point; the two-argument forms reach Logcat only through this
        // path, with a null type.
        d3.joinPointExecute(arrayOf<Any?>(tag, msg, type), null)
    }

    @AopKeep(keepName = "i")
    fun i(tag: String?, msg: String?) {
        i2.joinPointExecute(arrayOf<Any?>(tag, msg), null)
    }

    @AopKeep(keepName = "i")
    fun i(tag: String?, msg: String?, type: BleLogType?) {
        i3.joinPointExecute(arrayOf<Any?>(tag, msg, type), null)
    }

    @AopKeep(keepName = "w")
    fun w(tag: String?, msg: String?) {
        w2.joinPointExecute(arrayOf<Any?>(tag, msg), null)
    }

    @AopKeep(keepName = "w")
    fun w(tag: String?, msg: String?, type: BleLogType?) {
        w3.joinPointExecute(arrayOf<Any?>(tag, msg, type), null)
    }

    @AopKeep(keepName = "e")
    fun e(tag: String?, msg: String?) {
        e2.joinPointExecute(arrayOf<Any?>(tag, msg), null)
    }

    @AopKeep(keepName = "e")
    fun e(tag: String?, msg: String?, type: BleLogType?) {
        e3.joinPointExecute(arrayOf<Any?>(tag, msg, type), null)
    }

    /** Error that reaches Logcat in release builds too. */
    @AopKeep(keepName = "eRe")
    fun eRe(tag: String?, msg: String?) {
        // Goes through eRe2 like the others; its body has no debug check further on.
        eRe2.joinPointExecute(arrayOf<Any?>(tag, msg), null)
    }

    @AopKeep(keepName = "eRe")
    fun eRe(tag: String?, msg: String?, type: BleLogType?) {
        eRe3.joinPointExecute(arrayOf<Any?>(tag, msg, type), null)
    }

    /**
     * keepName equals the body name that joinPoint builds from "d" and HASH2.
     */
    @AopKeep(keepName = "d\$\$$HASH2\$\$AndroidAOP")
    fun `d$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(tag: String?, msg: String?) = d(tag, msg, null)

    @AopKeep(keepName = "d\$\$$HASH3\$\$AndroidAOP")
    fun `d$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(tag: String?, msg: String?, type: BleLogType?) {
        // Dropped when BleContextInit.isDebug is false; for example, d("T", "hi", null) logs "hi"
        // under tag T.
        if (BleContextInit.isDebug) Log.d(tag, line(msg, type))
    }

    @AopKeep(keepName = "i\$\$$HASH2\$\$AndroidAOP")
    fun `i$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(tag: String?, msg: String?) = i(tag, msg, null)

    @AopKeep(keepName = "i\$\$$HASH3\$\$AndroidAOP")
    fun `i$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(tag: String?, msg: String?, type: BleLogType?) {
        if (BleContextInit.isDebug) Log.i(tag, line(msg, type))
    }

    @AopKeep(keepName = "w\$\$$HASH2\$\$AndroidAOP")
    fun `w$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(tag: String?, msg: String?) = w(tag, msg, null)

    @AopKeep(keepName = "w\$\$$HASH3\$\$AndroidAOP")
    fun `w$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(tag: String?, msg: String?, type: BleLogType?) {
        if (BleContextInit.isDebug) Log.w(tag, line(msg, type))
    }

    @AopKeep(keepName = "e\$\$$HASH2\$\$AndroidAOP")
    fun `e$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(tag: String?, msg: String?) = e(tag, msg, null)

    @AopKeep(keepName = "e\$\$$HASH3\$\$AndroidAOP")
    fun `e$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(tag: String?, msg: String?, type: BleLogType?) {
        if (BleContextInit.isDebug) Log.e(tag, line(msg, type))
    }

    @AopKeep(keepName = "eRe\$\$$HASH2\$\$AndroidAOP")
    fun `eRe$$b58ea7855774f50dbb37458235343f8e$$AndroidAOP`(tag: String?, msg: String?) = eRe(tag, msg, null)

    @AopKeep(keepName = "eRe\$\$$HASH3\$\$AndroidAOP")
    fun `eRe$$65dc2976b7767fb475824205734a00c2$$AndroidAOP`(tag: String?, msg: String?, type: BleLogType?) {
        // No isDebug check here, so eRe lines reach Logcat in every build.
        Log.e(tag, line(msg, type))
    }

    /**
     * A null type leaves the message as it is, and a null msg prints as "null"; a given type is
     * put in square brackets before it.
     */
    private fun line(msg: String?, type: BleLogType?) = if (type == null) "$msg" else "[$type] $msg"

    /**
     * Five taps must fall within this many milliseconds, measured from the oldest to the newest.
     */
    private const val FIVE_CLICKS_WINDOW_MS = 3000L
    /**
     * Ring of the last five tap times, written at index clickCount mod 5.
     */
    private val clickTimes = LongArray(5)
    /**
     * Taps since the last export; while it is under five, the ring may still hold zeros or times
     * from before the reset.
     */
    private var clickCount = 0

    /**
     * The fifth tap within three seconds writes every stored BLE/Wi-Fi log line to a text file and
     * opens the share sheet for it; earlier taps only count.
     */
    fun shareLogFileOnFiveClicks() {
        // elapsedRealtime keeps counting through wall-clock changes, so the window cannot be
        // skewed by them.
        val now = SystemClock.elapsedRealtime()
        clickTimes[clickCount % clickTimes.size] = now
        clickCount++
        val oldest = clickTimes[clickCount % clickTimes.size]
        // After the increment, slot clickCount mod 5 is the tap four taps back; with taps at 0,
        // 500, 1000, 1500 and 2000 ms, the fifth sees oldest 0, 2000 - 0 ≤ 3000, and exports; a
        // fifth tap at 3500 ms would return instead.
        if (clickCount < clickTimes.size || now - oldest > FIVE_CLICKS_WINDOW_MS) return
        // Reset so the next export needs five fresh taps.
        clickCount = 0
        // The database query and file write run on the executor, not on the tapping thread.
        ExecutorsUtils.executor.execute {
            val context = BleContextInit.getContext()
            // With no stored log list there is no file and no share sheet.
            val logs = DaoBleAndWifiHelper.getLogList() ?: return@execute
            // The millisecond timestamp gives each export its own file name.
            val file = File(context.getExternalFilesDir("ladingDance"), "bleLog_${System.currentTimeMillis()}.txt")
            file.parentFile?.mkdirs()
            // One stored row per line; a row with a null log gives an empty line.
            file.writeText(logs.joinToString("\n") { it.log ?: "" })
            // The authority has to match a FileProvider declared in the manifest whose paths cover
            // this folder; getUriForFile throws otherwise.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
            val intent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setType("text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when this context is not an Activity.
            context.startActivity(Intent.createChooser(intent, "BLE log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
