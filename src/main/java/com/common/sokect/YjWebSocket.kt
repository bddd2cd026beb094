/*
 * Keeps one shared WebSocket connection that sends JSON messages and receives them. Each received
 * frame is parsed as a BaseMessage, and its payload goes by dataType to DanMuUtils or
 * FreeRankingHelper handlers. connect records the URL and type, then builds a new client under the
 * socketHeart lock and starts the heartbeat. The client's onClose and onError callbacks lead to
 * reconnectSocket, which marks ERROR and retries in the background after a 1.5 s delay until the
 * connection succeeds. socketState is shared by every path: sendMsg sends only when OPEN, and
 * close sets CLOSE or HOME_REST, both of which stop automatic reconnects. State changes are posted
 * on the "main_web_socket_connect_status" LiveEventBus channel.
 */
package com.common.sokect

import android.annotation.SuppressLint
import com.blankj.utilcode.util.GsonUtils
import com.common.net.ssl.SslSocketClient
import com.common.net.util.RxSchedulersHelper
import com.common.sokect.free.FreeRankingHelper
import com.common.soket.BaseMessage
import com.common.yj.utils.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yj.util.XQMmKvUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.net.URI
import java.util.concurrent.TimeUnit
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

/**
 * 单连接，建立一次连接，保持着
 */
class YjWebSocket {

    /**
     * TYPE_HOME and TYPE_FREE are the values of type; OPEN, HOME_REST, ERROR and CLOSE are the
     * values of socketState.
     */
    companion object {
        private const val TAG = "WebSocketApp"
        const val TYPE_HOME = 1
        const val TYPE_FREE = 2
        /**
         * Built on the first getInstant call under a lock, so every caller shares one client slot,
         * one state and one socketHeart.
         */
        private val lazyInstant: YjWebSocket by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { YjWebSocket() }

        fun getInstant() = lazyInstant

        /**打开状态*/
        const val OPEN = 1
        /**首页的休息*/
        const val HOME_REST = 2
        /**错误状态*/
        const val ERROR = 3
        /**长连接休息初始化*/
        const val CLOSE = 4
    }

    /**
     * Replaced by each new connection and set to null by close; callbacks of an earlier client
     * still call into this same instance.
     */
    private var webSocketClient: WebSocketClient? = null

    private var url: String? = null
    /**
     * Set by connect from the URL; handlers receive type == TYPE_FREE as a flag.
     */
    var type: Int = 1
    /**
     * Starts as CLOSE, so a sendMsg with a stored url goes on to connect.
     */
    var socketState = CLOSE // 连接状态
    /**
     * Updated on every frame received, even a null or unparsable one, so it marks the last traffic
     * rather than the last valid message.
     */
    var checkAliveTime = System.currentTimeMillis() // 上一次获取信令的时间

    /**
     * Non-null while a delayed reconnect is pending; reconnectSocket keeps an existing one instead
     * of scheduling another, and close disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Also used as the lock that keeps client replacement, reconnect scheduling and close from
     * interleaving.
     */
    private var socketHeart = YjWebSocketHeart()// 心跳检测 机制
    /**
     * Created on the first "sportData" message and dropped by a full close.
     */
    var mFreeRankingHelper: FreeRankingHelper? = null
    var userId: Int = 0

    /**
     * 连接
     */
    fun connect(url: String) {
        // Kept so that sendMsg in the CLOSE state can connect again to the same address.
        this.url = url
        type = TYPE_HOME
        // A URL that is not a live course socket (LiveConnectSocket.url) is free type. An open
        // connection is closed with isConnectClose=true, so the state is CLOSE and the new URL can
        // connect. A course URL while OPEN keeps the existing connection.
        if (!url.contains("ws/course/live")) {
            type = TYPE_FREE
            if (socketState == OPEN) {
                close(true)
            }
        }
        synchronized(socketHeart) {
            connectWebSocket(url)
        }
    }

    private fun connectWebSocket(connectUrl: String) {
        // Stored before the OPEN check, so startHeart restores this URL even when the attempt
        // below is skipped.
        XQMmKvUtil.connectSocketUrl = connectUrl
        if (socketState == OPEN) {
            LogUtil.e(TAG, "长连接已经连接，无法重新连接")
            return
        }
        // A client still in its handshake for the same URL is kept; any other previous client is
        // closed before it is replaced.
        val pending = webSocketClient
        // Calling connect twice in quick succession with the same URL returns here on the second
        // call, because the first client is still NOT_YET_CONNECTED.
        if (pending != null && pending.readyState == ReadyState.NOT_YET_CONNECTED && pending.getURI().toString() == connectUrl) {
            LogUtil.e(TAG, "长连接正在连接中")
            return
        }
        // The old client's onClose still reaches reconnectSocket, which then checks whichever
        // client is current at that moment.
        pending?.close()
        LogUtil.d(TAG, "连接WebSocket_url===$connectUrl")
        val url = URI.create(connectUrl)
        webSocketClient = object : WebSocketClient(url) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                webSocketSuccess(handshakedata)
            }

            override fun onMessage(message: String?) {
                webSocketReceiveMessage(message)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                LogUtil.e(TAG, "长连接onClose code=$code,,reason=$reason,,remote=$remote,,,url=$connectUrl")
                // Both a close and an error pass no message; whether a retry happens depends on
                // socketState and on the current client's ready state.
                reconnectSocket()
            }

            override fun onError(ex: Exception?) {
                LogUtil.e(TAG, "长连接onError ex=$ex")
                reconnectSocket()
            }
        }.apply {
            // TLS (and the client certificate, if any) only for wss; a plain ws:// address, such as a
            // loopback server's, connects without it
            if (url.scheme == "wss") setSocketFactory(SslSocketClient.sSLSocketFactory)
        }
        // Returns without waiting for the handshake; onOpen later sets OPEN on the client's own
        // thread.
        webSocketClient?.connect()
        // The heartbeat starts straight after the attempt, without waiting for onOpen.
        startHeart()// 心跳
    }

    /**连接打开*/
    private fun webSocketSuccess(hand: ServerHandshake?) {
        // Set before the event is posted, so listeners read OPEN.
        socketState = OPEN
        sendEventConnectState()
        val httpStatus = hand?.httpStatus
        val getHttpStatusMessage = hand?.httpStatusMessage
        LogUtil.d(TAG, "长连接打开成功：httpStatus=$httpStatus,,getHttpStatusMessage=$getHttpStatusMessage")
    }

    /**收到消息*/
    private fun webSocketReceiveMessage(message: String?) {
        checkAliveTime = System.currentTimeMillis()
        if (message == null) {
            LogUtil.e(TAG, "null")
            return
        }
        // Malformed JSON is logged and the frame is dropped instead of throwing on the socket
        // thread.
        val signalMessage = try {
            GsonUtils.fromJson(message, BaseMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "解析base层错误:$e")
            null
        }
        if (signalMessage == null) {
            LogUtil.e(TAG, "长连接数据返回数据格式错误：message=$message")
            return
        }
        val data = signalMessage.data
        if (data == null) {
            LogUtil.e(TAG, "长连接data == null")
            // This type is still passed on without data, with null in place of the payload.
            if ("currentLiveCourse" == signalMessage.dataType) {
                DanMuUtils.getLivePlayingNotice(null, type == TYPE_FREE)
            }
            return
        }
        // Re-serialised, so handlers get only the payload: for
        // {"dataType":"sendGift","data":{...}} they receive the inner object's JSON.
        val dataJson = GsonUtils.toJson(data)
        if (dataJson == null) {
            LogUtil.e(TAG, "长连接data转json失败:data=$data")
            return
        }
        LogUtil.d(TAG, "接收消息: ${GsonUtils.toJson(signalMessage)}")
        // Every valid frame goes here in raw form before the type switch, so unmatched types reach
        // only this call.
        DanMuUtils.getAllDataCall(message)
        when (signalMessage.dataType) {
            "freeCyclingJoin",
            "freeRunningJoin",
            "freeRowingJoin",
            "freeEllipticalJoin",
            "liveCyclingJoin",
            "liveRunningJoin",
            "liveRowingJoin",
            "liveEllipticalJoin",
            "liveNoApparatusJoin",
            "liveAbRocketJoin",
            "videoCyclingJoin",
            "videoRunningJoin",
            "videoRowingJoin",
            "videoEllipticalJoin",
            "videoNoApparatusJoin",
            "videoAbRocketJoin",
            -> DanMuUtils.getJoinCourseState(dataJson)
            "fitnessFreeSportRank",
            "liveCyclingDataUpload",
            "liveRunningDataUpload",
            "liveRowingDataUpload",
            "liveEllipticalDataUpload",
            "liveNoApparatusDataUpload",
            "liveAbRocketDataUpload",
            "videoCyclingDataUpload",
            "videoRunningDataUpload",
            "videoRowingDataUpload",
            "videoEllipticalDataUpload",
            "videoNoApparatusDataUpload",
            "videoAbRocketDataUpload",
            -> DanMuUtils.getCourseRankingData(dataJson)
            //指定单用户排行榜数据
            "getPersonalData",
            "liveCyclingPersonalData",
            "liveRunningPersonalData",
            "liveRowingPersonalData",
            "liveEllipticalPersonalData",
            "liveAbRocketPersonalData",
            "videoCyclingPersonalData",
            "videoRunningPersonalData",
            "videoRowingPersonalData",
            "videoEllipticalPersonalData",
            "videoAbRocketPersonalData",
            -> DanMuUtils.getAppointRankingData(dataJson)
            //心率
            "heartRateCyclingJoin",//加入骑行心率
            "heartRateRunningJoin",//加入跑步机心率
            "heartRateRowingJoin",//加入划船机心率
            "heartRateEllipticalJoin",//加入椭圆机心率
            "fitnessFreeSportJoin",
            "fitnessCompetitionJoin",
            "presetRunningJoin",
            -> {
                // data 为数字形式的 id
                try {
                    val id = signalMessage.data.toString().toDouble().toLong()
                    DanMuUtils.getJoinCourseState(id.toInt())
                    LogUtil.d("presetRunningJoin", "ID == $id")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("presetRunningJoin", "e==$e")
                }
            }
            //弹幕
            "noLiveGetBulletScreenList",
            -> DanMuUtils.getDaMuCourseData(dataJson)
            "sendScrollGift",
            -> DanMuUtils.getScrollGift(dataJson)
            "enterLiveBroadcast",//直播进入
            -> {
                DanMuUtils.getJoinRoomAndLiveTip(dataJson)
            }
            "sportData",//体侧数据
            -> {
                try {
                    // Created here on first use.
                    if (mFreeRankingHelper == null)
                        mFreeRankingHelper = FreeRankingHelper()
                    // sportsKindId is read from DanMuUtils anew for each message.
                    mFreeRankingHelper?.getRankingItemData(dataJson, DanMuUtils.sportsKindId)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "try sportData type ==$e")
                }
            }
            "liveChatroomRecordHistory",
                -> {
                DanMuUtils.getLiveHistoryChartData(dataJson)
            }
            "courseEnterHistoryList",//进入课程
            -> DanMuUtils.getJoinCourseHistoryNotice(dataJson)
            "liveCourseStartInChatRoomReminder",//直播开始消息
            "liveCourseEndInChatRoomReminder",//直播结束消息
            -> DanMuUtils.getLiveStartAndOverNotice(dataJson)
            "chatroomRecordHistory",
            -> DanMuUtils.getLiveChatRoom50NumHistoryData(dataJson)
            "heartbeatDetection",-> {
            }
            "sendClassStartUserReminder", "sendClassStartReminder",
            -> DanMuUtils.getLiveStartRemind(dataJson)
            "chatroomSendBulletScreen" -> {
                DanMuUtils.getLiveChatRoomImData(dataJson)
                DanMuUtils.getChatRoomData(dataJson)
            }
            "watchRecord" -> {
                // With submitType 2, the callback stored in DanMuUtils.map under "watchRecord"
                // runs once, then the whole map is cleared and dropped.
                val videoSportSaveBean = GsonUtils.fromJson(dataJson, VideoSportSaveBean::class.java)
                if (videoSportSaveBean.submitType == 2) {
                    signalMessage.dataType?.let { DanMuUtils.map?.get(it)?.invoke(dataJson) }
                    DanMuUtils.map?.clear()
                    DanMuUtils.map = null
                } else {
                    LogUtil.d("presetRunningJoin", "watchRecord==$dataJson")
                }
            }
            "sendFloatingScreenSport" -> DanMuUtils.getScrollScreenNotice(dataJson)
            "getUserPoints" -> DanMuUtils.getQiAoPoint(dataJson)
            "sendGift" -> DanMuUtils.getLiveGiftData(dataJson, type == TYPE_FREE)
            "currentLiveCourse" -> DanMuUtils.getLivePlayingNotice(dataJson, type == TYPE_FREE)
            "sendCourseEnter" -> DanMuUtils.getJoinCourseImNotice(dataJson, type == TYPE_FREE)
            "sendCourseEnd" -> DanMuUtils.getFreeSportOverNotice(dataJson, type == TYPE_FREE)
            "liveSendBulletScreen" -> DanMuUtils.getDaMuLiveData(dataJson, type == TYPE_FREE)//直播课程发送弹幕
        }
    }

    /**
     * 发送消息到服务器
     */
    fun sendMsg(dataType: String) {
        // Sends the dataType alone, with BaseMessage's default data.
        sendMsg(BaseMessage<Any>(dataType = dataType))
    }

    fun sendMsg(dataType: String, data: Any) {
        sendMsg(BaseMessage(data, dataType))
    }

    fun sendMsg(msg: BaseMessage<*>) {
        try {
            // The current state is posted on every send attempt, before any branch.
            sendEventConnectState()
            if (socketState == OPEN) {
                val msgJson = GsonUtils.toJson(msg)
                webSocketClient?.send(msgJson)
                LogUtil.i(TAG, "发送消息：$msgJson")
            } else if (socketState == ERROR) {
                // The message is passed on so that it is sent once the reconnect succeeds.
                reconnectSocket(msg)
            } else if (socketState == CLOSE) { // 断开连接情况下发消息，需要重新建立连接
                // In CLOSE only the connection is restarted; this message is not sent or kept.
                if (url != null) connect(url!!)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "发送消息异常：$e")
        }
    }

    /**
     * 重连
     *
     * @param msg          要发送的消息
     */
    @SuppressLint("CheckResult")
    private fun reconnectSocket(msg: BaseMessage<*>? = null) {
        // Retries only when a client exists, the state is neither CLOSE nor HOME_REST, and the
        // client is neither open nor mid-handshake. For example, after onError on an OPEN client,
        // isOpen is false and readyState is CLOSED, so a retry is scheduled.
        if (webSocketClient != null && (socketState != CLOSE
                    && socketState != HOME_REST
                    && !(webSocketClient?.isOpen == true) && !(webSocketClient?.readyState == ReadyState.NOT_YET_CONNECTED))
        ) {
            LogUtil.e(TAG, "长连接断开，开始重新连接socketState===$socketState, 修改socketState状态=error")
            synchronized(socketHeart) {
                socketState = ERROR
                // reconnectBlocking blocks its background thread until the handshake ends and
                // emits whether the connection succeeded; the emission is delayed 1.5 s.
                mDisposable = mDisposable ?: Observable.create<Boolean> { emitter ->
                    emitter.onNext(webSocketClient?.reconnectBlocking() ?: false)
                }.delay(1500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulersHelper.ioMain()).subscribe(Consumer { connected ->
                        LogUtil.e(TAG, "长连接重新连接状态：$connected")
                        // Cleared before any retry, so the recursive call can schedule a fresh
                        // attempt.
                        mDisposable?.dispose()
                        mDisposable = null
                        // On failure, the state is still ERROR, so the next call passes the check
                        // again and waits another 1.5 s.
                        if (!connected) reconnectSocket(msg)/**未连接成功 继续 */
                        else msg?.let { sendMsg(it) }/**继续刚才没有发送出来的消息*/
                    }, { throwable -> LogUtil.e(TAG, "重新连接错误：$throwable") })
            }
        } else LogUtil.e(
            TAG, "调用了重新连接方法，但不执行重新连接，原因如下：\n" +
                "webSocketClient=$webSocketClient\n" +
                "socketState=$socketState\n" +
                "webSocketClient?.isOpen=${webSocketClient?.isOpen}\n" +
                "webSocketClient?.readyState=${webSocketClient?.readyState}"
        )
    }


    /**
     * 连接状态
     *
     */
    private fun sendEventConnectState() {
        // Posts the Int state value, one of OPEN, HOME_REST, ERROR or CLOSE.
        LiveEventBus.get<Any>("main_web_socket_connect_status").post(socketState)
    }


    /**
     * 关闭连接
     *
     * @param isConnectClose 是否是重新连接的关闭，true重连
     */
    fun close(isConnectClose: Boolean = false) {
        // Set first, so the onClose fired by closing the client finds CLOSE and does not retry.
        socketState = CLOSE
        mDisposable?.dispose()
        mDisposable = null
        synchronized(socketHeart) {
            webSocketClient?.close()
            webSocketClient = null
            socketHeart.stop()
            // connect passes true, which leaves CLOSE so connectWebSocket can proceed; a plain
            // close ends in HOME_REST, drops the ranking helper and posts the new state.
            if (!isConnectClose) {
                mFreeRankingHelper = null
                socketState = HOME_REST
                sendEventConnectState()
            }
        }
    }

    /**
     * 恢复心跳
     */
    fun startHeart() {
        // Restores the last stored URL, so a later sendMsg in CLOSE reconnects to it.
        val connectSocketUrl = XQMmKvUtil.connectSocketUrl
        if (connectSocketUrl.isNotEmpty()) url = connectSocketUrl
        socketHeart.startHeart()// 心跳
    }

    /**
     * 暂停心跳
     */
    fun stopHeart() {
        // Stops only the heartbeat; the connection and socketState are left unchanged.
        socketHeart.stop()// 心跳
    }
}
