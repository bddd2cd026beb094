/*
 * Cycles through candidate Bluetooth names and passes the first scanned device whose name matches
 * the current candidate to the subclass's connectDevice. The constructor registers a lifecycle
 * hook and a scan observer on the current activity. setConnect starts a manual scan and a
 * one-second interval that moves bleName to the next candidate every ten ticks. A name match
 * disposes that interval, which stops the rotation, and ON_DESTROY disposes it as well.
 */
package com.uni.top.common.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.common.aop.CheckBleAllPermission
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.LogUtil
import com.uni.top.common.bean.MyDeviceBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 自动连接扫描的蓝牙
 * 先设置mMyDeviceList，再setConnect
 * 匹配到设备，就会自动连接
 */
abstract class BaseAutoConnectNext {
    //待连接的蓝牙名称
    var bleName: String? = null
    /**
     * Both lists share this counter, and the entry used is pos modulo the list size, so with three
     * names pos 0, 1, 2, 3 selects entries 0, 1, 2, 0.
     */
    private var pos = 0
    var mMyDeviceList: List<MyDeviceBean>? = null
        set(value) {
            field = value
            // Resetting here makes a newly assigned list start from its first entry instead of
            // continuing the old count.
            pos = 0 // 重置位置索引
        }

    private var mTimeDisposable: Disposable? = null

    /**
     * Observers are registered only if an activity is current at construction; otherwise neither
     * the destroy hook nor the scan match ever runs.
     */
    init {
        (ActivityManger.getInstance().activity)?.let {
            it.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event.compareTo(Lifecycle.Event.ON_DESTROY) == 0) {
                        onDestroy()
                    }
                }
            })


            YjDeviceManger.getInstance().observeBleScan(it) { bleScanDeviceBean ->
                //查找到还是目标设备就连接
                if(!TextUtils.isEmpty(bleName) && bleName==bleScanDeviceBean.name){
                    // Disposing the interval first keeps bleName from moving on to another name
                    // while this device connects.
                    mTimeDisposable?.dispose()
                    connectDevice(bleScanDeviceBean)
                }
            }
        }
    }

    @CheckBleAllPermission
    fun setConnect(context: Context, firstConnect:Boolean =true) {
        if ((!mMyDeviceList.isNullOrEmpty()) || MmKvUtils.getHeartLocalListJson().isNotEmpty()) {
            BleScanManger.getInstance().canStopScan = false
        }

        BleScanManger.getInstance().startManualScan(context as FragmentActivity)

        mTimeDisposable?.dispose()

        // Tick 0 fires at once and picks a name only when firstConnect is true; after that, ticks
        // 10, 20, 30 and so on pick the next name, about every ten seconds.
        mTimeDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == 0L && firstConnect) {
                    setConnectNextName()
                } else if (it != 0L && it % 10 == 0L) {
                    setConnectNextName()
                }
            }
    }

    /**
     * A non-empty mMyDeviceList takes priority over the stored list, and pos advances only through
     * the ++pos inside each log string.
     */
    internal fun setConnectNextName() {
        if (mMyDeviceList.isNullOrEmpty()) {
            val list = MmKvUtils.getHeartLocalListJson()
            if (list.isNotEmpty()) {
                bleName = list[pos % list.size]
                LogUtil.i("ble_client", "心率：blueToothName=$bleName,,pos=${++pos}")
            }
        } else {
            //给连接蓝牙赋予下一个蓝牙名称
            mMyDeviceList?.run {
                bleName = this[pos % this.size].blueToothName
                LogUtil.d("ble_client", "设备：blueToothName=$bleName,,pos=${++pos}")
            }
        }

    }

    fun onDestroy() {
        mTimeDisposable?.dispose()
    }

    abstract fun connectDevice(bleScanDeviceBean: BleScanDeviceBean)
}
