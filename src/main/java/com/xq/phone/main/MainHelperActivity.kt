/*
 * Gathers static helpers that BaseMainActivity calls during its lifecycle. One helper observes
 * WebSocket status events and requests the course-join and chat history once. Another watches BLE
 * connection state and drops a device whose sport type differs from the stored selected device.
 * Others switch the main and child pagers from intent extras and resubmit locally stored Google
 * orders. All state lives in the companion object, so isSend and timeDisposable are shared by
 * every activity instance for the life of the process.
 */
package com.xq.phone.main

import android.content.Intent
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.db.dao.GoogleOrderDao
import com.common.sokect.DanMuUtils
import com.common.sokect.YjWebSocket
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.dyn.fragment.DynFragment
import com.telnono.my.vip.vm.VipRepository
import com.telnono.sport.CenterHomeFragment
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.SkipDeviceTypeConsistencyCheck
import com.uni.top.common.util.UserUtil2
import io.reactivex.rxjava3.disposables.Disposable

class MainHelperActivity {

    companion object {
        // 初始化ws连接监听，第一次连接完全后上传当前房间历史
        private var isSend = false
        fun initWebSocketConnect(activity: BaseMainActivity) {
            LiveEventBus.get("main_web_socket_connect_status", Int::class.java).observe(activity) {
                when (it) {
                    2 -> {

                    }

                    1 -> {
                        // Because isSend is never reset here, the history requests go out only on
                        // the first status-1 event with socket type 1, even if the activity is
                        // later recreated; status 2 and other values do nothing.
                        if (!isSend && YjWebSocket.getInstant().type == 1) {
                            isSend = true
                            DanMuUtils.sendGetJoinCourseHis()
                            DanMuUtils.sendGetHistoryChatList()
                        }
                    }
                }
            }
        }

        /**
         * 设备事件监听
         */
        fun initConnectEvent(fragmentActivity: BaseMainActivity) {
            BleBigLiveDataManager.getInstance().connectionState.observe(fragmentActivity) {
                if (it.status == BleBusinessConnectionStatus.CONNECTED) {
                    //不需要类型比较的页面
                    val act = ActivityManger.getInstance().activity
                    // The check uses the current foreground activity from ActivityManger, not the
                    // activity passed in.
                    if (act !is SkipDeviceTypeConsistencyCheck) {
                        val connectedDeviceCode = YjDeviceManger.getInstance().getConnectedDeviceSportType()
                        // A mismatch, such as a selected code that differs from the connected
                        // sport type, disconnects the device right after it connects.
                        if (MmKvUtils.getSelectDevice().deviceCodeBefore2 != connectedDeviceCode) {
                            YjDeviceManger.getInstance().disconnect()
                        }
                    }
                }
            }
        }

        private var timeDisposable: Disposable? = null
        /**
         * Safe to call repeatedly: the null-safe dispose and the reset to null make a second call
         * a no-op.
         */
        fun onTimeDisposable() {
            timeDisposable?.dispose()
            timeDisposable = null
        }

        /**
         * onNewIntent 时切换到指定的主页面及子页面
         */
        fun setOtherOpenMainOnNewIntent(mainActivity: BaseMainActivity, intent: Intent?) {
            // A missing extra yields -1, which leaves the top pager unchanged and matches no
            // branch in the loop below.
            val index = intent?.extras?.getInt("key_other_open_main", -1) ?: -1
            if (index >= 0) {
                mainActivity.viewBinding.apply {
                    pagerMain.currentItem = index
                }
            }
            // The child index defaults to 0, so opening index 3 without a child extra resets
            // DynFragment's pager to its first page.
            val childIndex = intent?.extras?.getInt("key_other_open_main_child", 0) ?: 0
            var fragmentList = mainActivity.supportFragmentManager.fragments
            for (fragment in fragmentList) {
                // Only indexes 1 and 3 have child pagers to switch; other indexes change just the
                // top pager.
                when (index) {
                    1 -> {
                        if (fragment is CenterHomeFragment) {
                            fragment.viewBinding.apply {
                                centerPager.currentItem = childIndex
                            }
                            break
                        }
                    }

                    3 -> {
                        if (fragment is DynFragment) {
                            fragment.viewBinding.apply {
                                centerPager.currentItem = childIndex
                            }
                            break
                        }
                    }
                }
            }
        }

        /**
         * 检查谷歌充值订单
         */
        fun setCheckGoogleOrder() {
            // Each stored order for the current user is posted; only a response with orderStatus 1
            // removes its local record, so other statuses are retried on the next call.
            val vipRepository = VipRepository(null)
            val getOrderList = GoogleOrderDao.getOrderList(UserUtil2.getUserId())
            for (tGooglePayRecode in getOrderList) {
                vipRepository.postGoogleOrder(tGooglePayRecode) {
                    if (it.orderStatus == 1) {
                        val vipData = GoogleOrderDao.getOrderData(it.orderNo ?: "")
                        vipData?.let { GoogleOrderDao.delete(it) }
                    }
                }
            }
        }
    }
}
