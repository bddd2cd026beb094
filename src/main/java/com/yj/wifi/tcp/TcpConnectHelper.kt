/*
 * Keeps one TCP client connection to a device host and port alive through the shared async server,
 * and turns incoming bytes into parsed messages for subclasses. connect dials and starts a
 * 20-second connect watchdog. On success it arms an 8-second read watchdog plus data and close
 * callbacks. On error or timeout, resetConnect redials up to three times before onConnectFailed.
 * Both watchdogs compare against readTimeOut, a timestamp refreshed on connect, on success and on
 * each non-empty read, and both run on the Handler the subclass supplies.
 */
package com.yj.wifi.tcp

import android.os.Handler

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.koushikdutta.async.AsyncServer
import com.koushikdutta.async.AsyncSocket
import com.koushikdutta.async.ByteBufferList
import com.koushikdutta.async.Util
import com.koushikdutta.async.callback.DataCallback
import com.koushikdutta.async.http.AsyncHttpClient
import com.yj.wifi.WifiLog
import com.yj.wifi.WifiTcpData

import java.net.NoRouteToHostException
import java.util.concurrent.TimeoutException

import com.flyjingfish.android_aop_annotation.Conversions
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod

abstract class TcpConnectHelper {
    private var asyncSocket: AsyncSocket? = null
    private var netListener: NetworkUtils.OnNetworkStatusChangedListener? = null
    private var mHostIp: String? = null
    private var mPort = 0

    /**
     * Set by disconnectTcp; while true, the close callback neither redials nor reports the error.
     */
    var isActiveDis = false

    private var delayRunnable: Runnable? = null
    private var connectTimeRunnable: Runnable? = null

    //读取超时
    private var readTimeOut: Long = 0

    //连续连接错误次数
    private var reconnectErrorCount = 0

    /**
     * Volatile so the double-checked lazy build in setPointWifiDisError publishes a fully built
     * join point to other threads.
     */
    @Volatile
    private var wifiDisErrorJoinPoint: AndroidAopJoinPoint? = null

    /**
     * True from connect until the connect callback fires; sendString drops writes while it is set.
     */
    var isConnectRunning = false

    /**
     * 连接到服务器
     */
    fun connect(hostIP: String, port: Int) {
        // Host and port are kept so resetConnect can redial; clearing asyncSocket makes sendString
        // drop writes until a new socket opens.
        mHostIp = hostIP
        mPort = port
        asyncSocket = null
        isConnectRunning = true
        Util.SUPRESS_DEBUG_EXCEPTIONS = true
        // Restarts the clock so the connect watchdog measures 20 s from this attempt.
        readTimeOut = System.currentTimeMillis()
        setConnectTimeOut()
        val client = AsyncHttpClient.getDefaultInstance()
        val server = client.server
        if (server.isRunning) {
            server.stop()
        }
        WifiLog.i(TAG, "开始连接 host ip: $hostIP ,port: $port")
        // The connect watchdog is cancelled first, so a late tick cannot report failure for an
        // attempt that has already ended.
        server.connectSocket(hostIP, port) { ex, socket ->
            isConnectRunning = false
            removeConnectTimeCallback()
            if (ex != null) {
                resetConnect(ex)
                WifiLog.e(TAG, "连接失败：ex=$ex")
                return@connectSocket
            }
            // A socket that comes back closed without an error is only logged: no watchdog,
            // callbacks or onConnected.
            if (socket.isOpen) {
                readTimeOut = System.currentTimeMillis()
                // A successful open resets the retry budget, so each later drop gets three fresh
                // retries.
                reconnectErrorCount = 0
                asyncSocket = socket
                setReadTimeOutListener()

                setDataCallListener()
                onConnected(socket)
            }
            WifiLog.i(TAG, "连接完成socket=" + socket.isOpen)
        }
        initNetWorkStatus()
    }

    /**
     * 设置服务器返回监听
     */
    private fun setDataCallListener() {
        // The device sends JSON objects back to back with no separator, so a read may hold part of
        // one or several. Bytes of an object not yet closed wait here, per socket, for the next read.
        var pending = ByteArray(0)
        asyncSocket?.setDataCallback(DataCallback { emitter, bb ->
            val bytes = bb.allByteArray
            if (bytes.isEmpty()) {
                return@DataCallback
            }
            //重置读取时间
            readTimeOut = System.currentTimeMillis()
            // Each object, from its '{' to the '}' that closes it, is decoded with the platform
            // default charset and parsed as one message. Parse errors are logged in callData and
            // never reach the caller.
            pending += bytes
            var depth = 0
            var start = 0
            for (i in pending.indices) {
                // Example: pending holds {"a":{"b":1}}{"c". The first '{' sets start 0 and the
                // inner '{' only raises depth to 2. The two '}' bring depth back to 0 and emit the
                // whole first object. The next '{' sets a new start and is still open at the end.
                if (pending[i] == '{'.code.toByte() && depth++ == 0) start = i
                if (pending[i] == '}'.code.toByte() && depth > 0 && --depth == 0) callData(String(pending, start, i + 1 - start))
            }
            // The kept tail starts at the last unclosed '{'. Bytes before a '{' or after a closed
            // object are dropped.
            pending = if (depth > 0) pending.copyOfRange(start, pending.size) else ByteArray(0)
            // Logs the raw chunk as received, not the assembled objects.
            val wifiStr = String(bytes, 0, bytes.size)
            WifiLog.i(TAG, "receiveJson==$wifiStr")
        })
        asyncSocket?.setClosedCallback { ex ->
            //主动断开不做处理
            if (!isActiveDis) {
                if (ex != null) {
                    // The read watchdog is cancelled before redialing so it cannot start a second
                    // resetConnect for the same drop.
                    removeDelayCallbacks()
                    resetConnect(ex)
                    setPointWifiDisError(ex.toString())

                }
            }
            WifiLog.e(TAG, "setClosedCallback==$ex")
        }
        // The end callback only logs.
        asyncSocket?.setEndCallback { ex -> WifiLog.e(TAG, "setEndCallback==$ex") }
    }

    /**
     * 连接超时
     */
    private fun setConnectTimeOut() {
        // This call nulls the field, so the check below always passes and a fresh watchdog
        // replaces any earlier one.
        removeConnectTimeCallback()
        if (connectTimeRunnable == null) {
            connectTimeRunnable = Runnable {
                // Ticks every second. The first tick more than 20 s after readTimeOut calls
                // onConnectFailed directly, without going through resetConnect's retries.
                if (System.currentTimeMillis() - readTimeOut > 20 * 1000) {
                    removeConnectTimeCallback()
                    onConnectFailed()
                    WifiLog.d(TAG, "connect time out")
                } else {
                    WifiLog.d(TAG, "检查连接time out")
                    // Reposts through the field, so once removeConnectTimeCallback nulls it the
                    // chain stops.
                    connectTimeRunnable?.let {
                        handler.postDelayed(it, 1000)
                    }
                }
            }
            handler.postDelayed((connectTimeRunnable)!!, 1000)
        }
    }

    /**
     * 检查服务器是否断开
     */
    private fun setReadTimeOutListener() {
        // Only one read watchdog can be armed; removeDelayCallbacks must null the field before a
        // new one is created.
        if (delayRunnable == null) {
            delayRunnable = Runnable {
                // Example: the last read was at 10.0 s, and a tick at 18.5 s sees 8.5 s > 8 s, so
                // it redials through resetConnect and the timeout counts as a retry.
                if (System.currentTimeMillis() - readTimeOut > 8 * 1000) {
                    resetConnect(TimeoutException("readTimeOut"))
                    // Removal after the redial still clears the field, letting the next successful
                    // open arm a new watchdog.
                    removeDelayCallbacks()
                } else {
                    delayRunnable?.let {
                        handler.postDelayed(it, 1000)
                    }
                }
            }
            handler.postDelayed((delayRunnable)!!, 1000)
        }
    }

    private fun callData(wifiStr: String) {
        try {
            // onReceive runs inside the try, so an exception thrown by the subclass is also caught
            // and logged as a parse error.
            val tcpData = GsonUtils.fromJson(wifiStr, WifiTcpData::class.java)
            onReceive(tcpData)
        } catch (e: Exception) {
            e.printStackTrace()
            WifiLog.e(TAG, "数据解析错误：$e,,愿数据：$wifiStr")
        }
    }


    /**
     * 发送
     */
    fun sendString(json: String) {
        // Writes made without a socket, or while an attempt is in flight, are dropped silently.
        if (null == asyncSocket || isConnectRunning) {
            return
        }
        asyncSocket?.write(ByteBufferList(json.toByteArray()))
        WifiLog.d(TAG, "发送数据：$json")
    }

    /**
     * 初始化网络状态
     */
    private fun initNetWorkStatus() {
        // These values are only logged; the listener registered below also only logs.
        val connected = NetworkUtils.isWifiConnected()
        val ssid = NetworkUtils.getSSID()
        val type = NetworkUtils.getNetworkType()
        val ipAddressByWifi = NetworkUtils.getIpAddressByWifi()
        WifiLog.d(TAG, "ssid:" + ssid + ",wifiConnected=" + connected + ",name:" + type.name + ",,ipAddress:" + ipAddressByWifi)
        if (null == netListener) {
            netListener = object : NetworkUtils.OnNetworkStatusChangedListener {
                override fun onDisconnected() {
                    WifiLog.i(TAG, "网络状态：onDisconnected")
                }

                override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                    val name = networkType?.name
                    WifiLog.i(TAG, "NetWorkStatus：onConnected,," + "name=" + name)
                }
            }
            NetworkUtils.registerNetworkStatusChangedListener(netListener)
        }
    }

    /**
     * 断开连接
     */
    fun disconnectTcp() {
        asyncSocket = null
        //主动断开
        isActiveDis = true
        unregisterNetwork()
        //关闭服务端
        val client: AsyncHttpClient = AsyncHttpClient.getDefaultInstance()
        val server: AsyncServer = client.getServer()
        if (server.isRunning) {
            server.stop()
        }
        removeDelayCallbacks()
        removeConnectTimeCallback()
    }

    private fun unregisterNetwork() {
        // The field is cleared whether or not the listener was registered, so the next connect
        // registers a fresh one.
        if (null != netListener && NetworkUtils.isRegisteredNetworkStatusChangedListener(netListener)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(netListener)
        }
        netListener = null
    }

    private fun resetConnect(ex: java.lang.Exception) {
        // Example: with the count at 2, a failure raises it to 3 and redials, and the next failure
        // goes to onConnectFailed. NoRouteToHostException fails at once.
        if (reconnectErrorCount < 3 && ex !is NoRouteToHostException) {
            reconnectErrorCount++
            connect(mHostIp ?: "", mPort)
        } else {
            onConnectFailed()
        }
    }

    private fun removeDelayCallbacks() {
        // Nulling after removal stops a running chain from reposting and lets
        // setReadTimeOutListener arm again.
        if (delayRunnable != null) {
            handler.removeCallbacks(
            (delayRunnable)!!
            )
            delayRunnable = null
        }
    }

    private fun removeConnectTimeCallback() {
        // Nulling after removal stops a running chain from reposting and lets setConnectTimeOut
        // arm again.
        if (connectTimeRunnable != null) {
            handler.removeCallbacks(
            connectTimeRunnable!!
            )
            connectTimeRunnable = null
        }
    }

    /**
     * Called with each object that Gson parsed from the stream.
     */
    abstract fun onReceive(str: WifiTcpData?)
    abstract fun onConnected(socket: AsyncSocket?)

    abstract fun onConnectFailed()
    /**
     * Both watchdogs post to this handler, so its looper thread runs their checks and any retries
     * they trigger.
     */
    abstract val handler: Handler

    /**
     * Hands the error to the wifi connect exception aspect; the join point is built once and cached.
     */
    @AopKeep(keepName = "setPointWifiDisError")
    private fun setPointWifiDisError(error: String) {
        // Double-checked locking builds the join point once per instance.
        if (wifiDisErrorJoinPoint == null) {
            synchronized(this) {
                if (wifiDisErrorJoinPoint == null) {
                    val point = AndroidAopJoinPoint(
                        "com_yj_wifi_tcp_TcpConnectHelper\$Invoke3f599b9036fbd395f32d70e575f7fe85",
                        TcpConnectHelper::class.java, "setPointWifiDisError",
                        "setPointWifiDisError\$\$e242f770cc7631c3ab60a93ea3d712da\$\$AndroidAOP", false, this
                    )
                    // The join point is matched to this aspect class, which receives the call.
                    point.setCutMatchClassNames(arrayOf("com.common.aop.point.YjWifiConnectExceptionSelfAspect"))
                    point.setArgClasses(arrayOf<Class<*>>(String::class.java))
                    point.setParamNames(arrayOf("error"))
                    point.setReturnClass(Void.TYPE)
                    // The invoke target is the empty method below, taking the single String
                    // argument.
                    point.setInvokeMethod(object : InvokeMethod {
                        override fun invoke(o: Any?, os: Array<Any?>?): Any? {
                            (o as TcpConnectHelper).`setPointWifiDisError$$e242f770cc7631c3ab60a93ea3d712da$$AndroidAOP`(
                                Conversions.stringValue(os!![0])
                            )
                            return null
                        }
                    }, false)
                    wifiDisErrorJoinPoint = point
                }
            }
        }
        // Each call runs the cached join point with the error text as its only argument.
        wifiDisErrorJoinPoint!!.joinPointExecute(arrayOf<Any?>(error), null)
    }

    /**
     * Empty body; it is reached only through the join point's InvokeMethod.
     */
    @AopKeep(keepName = "setPointWifiDisError\$\$e242f770cc7631c3ab60a93ea3d712da\$\$AndroidAOP")
    fun `setPointWifiDisError$$e242f770cc7631c3ab60a93ea3d712da$$AndroidAOP`(s: String?) {
    }

    companion object {
        const val TAG = "TcpClient"
    }
}
