/*
 * Keeps a single TCP session to a treadmill and relays its events to the listeners stored in
 * TcpCall. A connect call starts the session through TcpConnectHelper. Its connect, receive and
 * failure callbacks become main-looper messages: 1 means connected, 2 means disconnected and 3
 * carries data. Each received packet goes through TcpConnectAuth first, which polls for the
 * machine configuration and then acknowledges packets. Machine state is forwarded only once the
 * configuration has been seen. A start command arms a countdown that the next standby or start
 * state begins and a running state ends.
 */
package com.yj.wifi.tcp

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.GsonUtils
import com.koushikdutta.async.AsyncSocket
import com.yj.wifi.CountDownControl
import com.yj.wifi.R
import com.yj.wifi.StringHelper
import com.yj.wifi.WifiDeviceBean
import com.yj.wifi.WifiLog
import com.yj.wifi.WifiSportData
import com.yj.wifi.WifiTcpControl
import com.yj.wifi.WifiTcpData
import com.yj.wifi.listener.TcpCall
import com.yj.wifi.udp2.UdpConnectHelper
import kotlin.LazyThreadSafetyMode

/**
 * 创建代表客户端的 socket 对象,需要传入正确的服务端的 监听的端口号和 ip
 */
class TcpClient private constructor() {
    // 已经连接的设备mac 地址
    private var deviceId: String? = null
    private var mSocketConnection: TcpConnectHelper? = null
    private var tcpConnectAuth: TcpConnectAuth? = null
    /**
     * Set by a machine_start packet and cleared by pause, stop or when a countdown consumes it, so
     * one start command triggers at most one countdown.
     */
    private var clickStart = false
    /**
     * True from onConnected until disconnectAll; while false, sendCmd and startHeartBeat do
     * nothing but log.
     */
    var isConnected = false
        private set

    /**
     * The property getter already compiles to isConnected(), so this function needs a different
     * JVM name to avoid a signature clash.
     */
    @JvmName("isConnectedNow")
    fun isConnected(): Boolean = isConnected
    private var mCountDownControl: CountDownControl? = null

    /**
     * The heartbeat tasks are posted on mHandler, so they run on the main looper.
     */
    private fun initHeartBeat() {
        tcpConnectAuth = TcpConnectAuth(mHandler)
    }

    private fun initConnection() {
        mSocketConnection = object : TcpConnectHelper() {
            override fun onConnected(socket: AsyncSocket?) {
                isConnected = true
                WifiLog.d(TAG, "开启线程接受数据")
                // Clearing the flag means a later failure is treated as unexpected, and
                // onConnectFailed then posts an error tip.
                isActiveDis = false
                // A null packet makes TcpConnectAuth start polling for treadmill parameters,
                // because no configuration has been received yet.
                startHeartBeat(null)
                connected()
            }

            override val handler: Handler
                get() = mHandler

            override fun onReceive(str: WifiTcpData?) {
                val cmdType = str?.msgBody?.cmdType
                if ("machine_state" == cmdType) {
                    WifiSportData.instant.wifiSportData = str
                }
                received(str)
            }

            override fun onConnectFailed() {
                WifiLog.d(TAG, "onConnectFailed")
                // A failure that was not initiated locally posts message 2 with the error text.
                // disconnectAll then posts a second message 2 that carries no text.
                if (!isActiveDis) {
                    val obtain = Message.obtain()
                    obtain.what = 2
                    obtain.obj = StringHelper.getString(R.string.wifi_connect_error)
                    mHandler.sendMessage(obtain)
                }
                disconnectAll()
            }
        }
    }

    /**
     * Bound to the main looper, so every TcpCall listener callback runs on the main thread.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // wifi连接成功
                    callConnectSuccess()
                }
                2 -> {
                    // 连接断开
                    callConnectDisconnected(msg.obj)
                }
                3 -> {
                    val cmdType = (msg.obj as? WifiTcpData)?.msgBody?.cmdType
                    val wifiTcpData = msg.obj as? WifiTcpData
                    // 通知获取机器配置
                    if ("machine_config" == cmdType) {
                        val socketCallback = TcpCall.mSocketCallback
                        if (socketCallback != null) {
                            socketCallback.onMachineConfig(wifiTcpData)
                        } else {
                            WifiLog.e(TAG, "SocketCallback is null")
                        }
                        return
                    }
                    // 跑步机状态必须是获取到机器配置后才有
                    if ("machine_state" == cmdType && tcpConnectAuth != null && tcpConnectAuth!!.isMachineConfig) {
                        countDown(wifiTcpData)
                        val socketCallback = TcpCall.mSocketCallback
                        if (socketCallback != null) {
                            socketCallback.onReceived(wifiTcpData)
                        } else {
                            WifiLog.e(TAG, "SocketCallback is null")
                        }
                        return
                    }
                    // Start, pause and stop packets only toggle clickStart and are not forwarded
                    // to the listener.
                    if ("machine_start" == cmdType) {
                        clickStart = true
                        return
                    }
                    if ("machine_pause" == cmdType) {
                        clickStart = false
                        return
                    }
                    if ("machine_stop" == cmdType) {
                        clickStart = false
                        return
                    }
                }
                else -> {}
            }
        }

        // 倒计时处理
        private fun countDown(wifiTcpData: WifiTcpData?) {
            // A missing state becomes empty and matches none of the branches below.
            val state: String = wifiTcpData?.msgBody?.state ?: ""
            if ("error" == state) {
                return
            }
            // Example: a machine_start packet followed by a standby state starts the countdown,
            // while a second standby state is ignored because clickStart was cleared.
            if ("standby" == state || "start" == state) {
                if (!clickStart) {
                    return
                }
                clickStart = false
                if (mCountDownControl == null) {
                    mCountDownControl = CountDownControl()
                }
                mCountDownControl?.startCountDown { t ->
                    val second = t.toInt()
                    val socketCallback = TcpCall.mSocketCallback
                    socketCallback?.onCountDown(second, true)
                }
                return
            }
            // A running state ends the countdown and reports false to the listener. The controller
            // is then dropped so the next start gets a new one, and if no controller exists the
            // call is skipped.
            if (wifiTcpData?.msgBody?.state == "running") {
                mCountDownControl?.endCountDown { t ->
                    val second = t.toInt()
                    // 第几秒
                    val socketCallback = TcpCall.mSocketCallback
                    socketCallback?.onCountDown(second, false)
                }
                mCountDownControl = null
            }
        }
    }

    /**
     * This block follows the mHandler initializer, so the handler already exists when
     * TcpConnectAuth receives it.
     */
    init {
        initHeartBeat()
        initConnection()
    }

    private fun callConnectSuccess() {
        val wifiConnectCallback = TcpCall.mConnectionCallback
        if (wifiConnectCallback != null) {
            // Tip codes used here are 0 for connecting, 1 for connected and 2 for a disconnect
            // message.
            wifiConnectCallback.onConnectRunTip(
                StringHelper.getString(R.string.wifi_connected),
                1,
            )
            wifiConnectCallback.onConnected(deviceId)
        }
        WifiLog.d(TAG, "连接成功 :$wifiConnectCallback")
    }

    private fun callConnectDisconnected(obj: Any?) {
        val wifiConnectCallback = TcpCall.mConnectionCallback
        if (wifiConnectCallback != null) {
            wifiConnectCallback.onDisconnect()
            // Messages posted by disconnect() carry no obj, so they only trigger onDisconnect.
            if (obj != null) {
                wifiConnectCallback.onConnectRunTip(obj.toString(), 2)
            }
        }
        WifiLog.e(TAG, "连接已断开 " + TcpCall.mConnectionCallback)
    }

    private fun connected() {
        mHandler.sendMessage(Message.obtain().apply {
            what = 1
        })
    }

    private fun disconnect() {
        // Stops polling and resets isMachineConfig, so the next connection waits for a new
        // configuration.
        tcpConnectAuth?.removeCallbacks()
        mHandler.sendMessage(Message.obtain().apply {
            what = 2
        })
    }

    private fun received(data: WifiTcpData?) {
        if (data != null) {
            // Every non-null packet restarts the heartbeat logic before it is queued for the
            // handler.
            startHeartBeat(data)
            mHandler.sendMessage(Message().apply {
                what = 3
                obj = data
            })
        }
    }

    /**
     * 收到数据之后也需要发送心跳
     */
    private fun startHeartBeat(wifiTcpData: WifiTcpData?) {
        if (!isConnected) {
            WifiLog.e(TAG, "已经断开连接，不再发送心跳包")
            return
        }
        // If connect(host, port, mac) has not set deviceId, an empty string is used.
        tcpConnectAuth!!.startHeartBeat(deviceId.orEmpty(), wifiTcpData)
    }

    /**
     * 扫码连接入口
     */
    fun connect(scanUrl: String): WifiDeviceBean {
        // Resetting the flag lets a failed attempt report its error tip.
        mSocketConnection?.isActiveDis = false
        val wifiDeviceBean = WifiTcpControl.checkScanUrl(scanUrl)
        // No error and no IP means the device must first be found over UDP by its SSID, so no TCP
        // connection is made here.
        if (wifiDeviceBean.errorTip == null && wifiDeviceBean.ip.isNullOrEmpty()) {
            UdpConnectHelper.connectUdp(wifiDeviceBean.ssid)
            return wifiDeviceBean
        }
        if (wifiDeviceBean.errorTip == null) {
            // mac is force-unwrapped, so a valid URL without a mac throws here.
            connect(wifiDeviceBean.ip!!, wifiDeviceBean.port, wifiDeviceBean.mac!!)
        }
        return wifiDeviceBean
    }

    /**
     * tcp连接
     *
     * @param host 局域网ip
     * @param port wifi端口
     * @param mac  设备mac地址
     */
    fun connect(host: String, port: Int, mac: String) {
        deviceId = mac
        connect(host, port)
    }

    private fun connect(host: String, port: Int) {
        val wifiConnectCallback = TcpCall.mConnectionCallback
        if (wifiConnectCallback != null) {
            wifiConnectCallback.onConnectRunTip(
                StringHelper.getString(R.string.wifi_connecting),
                0,
            )
            wifiConnectCallback.onConnecting()
        }
        // The outcome arrives later through onConnected or onConnectFailed.
        mSocketConnection?.connect(host, port)
    }

    /**
     * 发送接口封装，所有发送数据都需要走这里
     */
    fun sendCmd(bytes: WifiTcpData?) {
        if (isConnected) {
            // The packet is serialized to JSON with Gson before it is written.
            mSocketConnection?.sendString(GsonUtils.toJson(bytes))
        } else {
            WifiLog.e(TAG, "已经断开连接，不能再发送数据")
        }
    }

    /**
     * 主动调用断开连接
     */
    fun disconnectAll() {
        // Cleared first, so heartbeat and send calls made during teardown are refused.
        isConnected = false
        mSocketConnection?.disconnectTcp()
        disconnect()
        // Pending data messages are dropped, but the disconnect message just queued by
        // disconnect() is still delivered.
        mHandler.removeMessages(3)
        WifiLog.e(TAG, "主动调用断开连接")
    }

    fun setOnMessageRecListener(socketCallback: TcpCall.TcpDataCallback?) {
        // The listener is held in TcpCall, which the handler reads for every message.
        TcpCall.mSocketCallback = socketCallback
    }

    fun setOnConnectionListener(connectionCallback: TcpCall.TcpConnectCallBack? = null) {
        TcpCall.mConnectionCallback = connectionCallback
    }

    companion object {
        private const val TAG = "TcpClient"
        /**
         * Created once, on first access, with synchronized initialization.
         */
        val instance: TcpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TcpClient() }

        /**
         * The property getter already compiles to getInstance(), so this function is exposed to
         * Java under a different name.
         */
        @JvmName("instanceOf")
        fun getInstance(): TcpClient = instance
    }

}
