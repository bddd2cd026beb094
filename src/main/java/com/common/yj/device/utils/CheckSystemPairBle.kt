/*
 * Reads the system's paired Bluetooth list on an IO thread. When the list has any entry, it shows
 * a tip dialog on the main thread whose action opens the system Bluetooth settings. A single
 * Disposable in the companion tracks the running check. Each new call disposes the previous one
 * first, and destroy cancels it.
 */
package com.common.yj.device.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.common.net.util.RxSchedulersHelper
import com.common.test.TestingBleHelper
import com.common.yj.utils.CommonDialogUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class CheckSystemPairBle {
    companion object {

        private var mDisposable: Disposable? = null
        //检查系统已配对的蓝牙列表，有则弹框提示解除配对
        fun setCheckSystemBlePair(mContext: Context) {
            destroy()
            mDisposable = Observable.create<String> {
                // One notice is appended per paired entry, so two devices give two notices in one
                // message. An empty list emits nothing and no dialog appears.
                val builder = StringBuilder()
                TestingBleHelper.getSystemBlePairList().forEach { (name) ->
                    builder.append("发现系统已经配对软件可连接蓝牙名称，建议先解除：").append(name).append("\n蓝牙的配对，否则软件可能搜索不到！")
                }
                if (builder.isNotEmpty()) {
                    it.onNext(builder.toString())
                }
            }.compose(RxSchedulersHelper.ioMain()).subscribe { message ->
                CommonDialogUtils.getTipCommDialog(mContext, message, {
                    //打开蓝牙设置界面
                    try {
                        // If launching the settings screen throws, the exception is only printed.
                        mContext.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }){
                }
            }
        }


         /**
          * Can be called repeatedly, and always leaves mDisposable null.
          */
         fun destroy(){
            if (mDisposable != null) {
                mDisposable!!.dispose()
            }
            mDisposable = null
        }
    }
}
