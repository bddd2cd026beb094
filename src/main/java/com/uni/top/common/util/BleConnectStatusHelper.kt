/*
 * Scans for one Bluetooth device by name, connects to it when found, and reports progress as
 * integer codes through mConnectStatus. The constructor registers a destroy hook, a
 * connection-state observer and a scan observer on the current activity. setConnect then stores
 * the name, sends 272, starts a manual scan and arms a 30-second timer that sends 274. A scan
 * match stops the scan, disposes the timer and connects, and connection states then arrive as 1
 * for connecting, 2 for connected, or 3 for disconnected, failed or cancelled.
 */
package com.uni.top.common.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.scan.BleScanManger
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BleConnectStatusHelper {
    private var mDisposable: Disposable? = null
    private var mTimeDisposable: Disposable? = null
    /**
     * Assign this before calling setConnect, or the immediate 272 is lost; codes raised while it
     * is null are dropped.
     */
    var mConnectStatus:((Int)->Unit)?=null
    /**
     * Only setConnect sets this flag and nothing resets it, so once it is true every later
     * connection state is forwarded.
     */
    private var isScanBleConnect = false
    //待连接的蓝牙名称
    private var bleName: String? = null

    init {

        (ActivityManger.getInstance().activity)?.let { activity ->
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event.compareTo(Lifecycle.Event.ON_DESTROY) == 0) {
                        onDestroy()
                    }
                }
            })

            BleBigLiveDataManager.getInstance().connectionState.observe(activity){
                if (!isScanBleConnect) return@observe
                when (it.status) {
                    //设备连接成功
                    BleBusinessConnectionStatus.CONNECTED -> {
                        mConnectStatus?.invoke(2)
                    }

                    BleBusinessConnectionStatus.DISCONNECTED, BleBusinessConnectionStatus.FAILED, BleBusinessConnectionStatus.CANCELLED -> {
                        mConnectStatus?.invoke(3)
                    }
                    BleBusinessConnectionStatus.CONNECTING -> {
                        mConnectStatus?.invoke(1)
                    }
                }
            }

            //找到目标设备时停止扫描并连接
            YjDeviceManger.getInstance().observeBleScan(activity) { bleScanDeviceBean ->
                //查找到还是目标设备就连接
                if(!TextUtils.isEmpty(bleName) && bleName==bleScanDeviceBean.name){
                    BleScanManger.getInstance().stopScan()
                    // Because the timer is disposed here, 274 is not sent after a match, even if
                    // the connection later fails.
                    mTimeDisposable?.dispose()
                    BleBigLiveDataManager.getInstance().connect(bleScanDeviceBean)
                }
            }


        }

    }

    fun setConnect(
        context: Context,
        bleName:String?
    ) {
        this.bleName =bleName
        isScanBleConnect = true
        mConnectStatus?.invoke(272)


        // context must be a FragmentActivity, or this cast throws ClassCastException.
        BleScanManger.getInstance().startManualScan(context as FragmentActivity)

        // A new timer is created when none exists or the previous one has fired or been disposed;
        // a pending timer is reused.
        if (mTimeDisposable?.isDisposed != false) {
            //30秒未连接则回调超时
            mTimeDisposable = Observable.timer(30000, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mConnectStatus?.invoke(274)
                }
        }
    }

    private fun setConnectSuccess() {
        mDisposable =
            Observable.timer(1000, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                }
    }

    /**
     * Disposing the timeout here prevents a late 274 callback after the activity is destroyed.
     */
    fun onDestroy() {
        mDisposable?.dispose()
        mTimeDisposable?.dispose()
    }
}
