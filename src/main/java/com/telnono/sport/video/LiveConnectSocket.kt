/*
 * Opens the shared web socket for a live course when built, with a path holding the user id and
 * token, and polls the live ranking once the socket reports it is connected. The timer starts only
 * on the first connected status and runs on the io scheduler until disposable stops it and closes
 * the socket.
 */
package com.telnono.sport.video

import com.common.sokect.YjWebSocket
import com.jeremyliao.liveeventbus.LiveEventBus
import com.uni.top.common.ServerAddress
import com.uni.top.common.bean.RankingItemData
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.SuperClassActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LiveConnectSocket(act: SuperClassActivity, private val courseId: Int) {

    companion object {
        /**
         * The placeholders take the user id, then the token.
         */
        const val url = "core/ws/course/live/%s/%s"
    }

    private var isLoad: Boolean = false
    private var mDisposable: Disposable? = null

    init {
        LiveEventBus.get("main_web_socket_connect_status", Int::class.java)
            .observe(act) {
                if (it != null && it == 1) {
                    // isLoad keeps repeated connected events from starting a second timer.
                    if (!isLoad) {
                        isLoad = true
                        // Once connected, request the live ranking every 4 seconds
                        mDisposable = Observable.interval(
                            0,
                            4000,
                            TimeUnit.MILLISECONDS, Schedulers.io()
                        ).subscribe {
                            // Each tick builds a new request with the current user id and this
                            // instance's courseId.
                            val data = RankingItemData().apply {
                                userId = UserUtil2.getUserId()
                                this.courseId = this@LiveConnectSocket.courseId
                            }
                            YjWebSocket.getInstant().sendMsg("getRank", data)
                        }
                    }
                }
            }
        val urlKg = String.format(url, UserUtil2.getUserId(), UserUtil2.getToken())
        val urlEncode = ServerAddress.webSocket("wss://api.fitness.example/") + urlKg
        YjWebSocket.getInstant().connect(urlEncode)
    }

    /**
     * Stops the ranking timer, which is not bound to the activity lifecycle, then closes the
     * socket.
     */
    fun disposable() {
        mDisposable?.dispose()
        YjWebSocket.getInstant().close(true)
    }
}
