package com.xq.phone.main

import android.app.Application
import com.common.ble.BleStateReceiver
import com.common.db.dao.helper.DaoHelper
import com.common.net.INetListener
import com.common.net.NetInitListener
import com.common.net.NetParams
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uni.top.common.BuildConfig
import com.uni.top.common.api.DeviceReportReporter
import com.uni.top.common.ServerAddress
import com.uni.top.common.util.GlobalDeviceAlertManager
import com.uni.top.common.util.LoginExpiredHelper
import com.uni.top.common.util.MainPointPostHelper
import com.uni.top.common.util.UserUtil2
import com.yj.util.XQUIUtil

/**
 * The process start: the REST client (base URL from ServerAddress, which also starts MMKV), the
 * routes, the UI toolkit (XQUIUtil.init: ARouter, BLE context, XUI, MMKV, fonts), the Bluetooth
 * state receiver, the database and the global device alerts; pull-to-refresh shows the classic
 * header (its texts set by LanguageHelper).
 */
open class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        NetInitListener.registerNetListener(
            this,
            NetParams(BuildConfig.DEBUG, ServerAddress.api(), BuildConfig.BASE_P122),
            object : INetListener {
                override fun getUserToken(): String = UserUtil2.getToken()

                override fun userToken(userToken: String?) {
                    userToken?.let { UserUtil2.saveToken(it) }
                }

                override fun onSignLogin(message: String?) {
                    LoginExpiredHelper.show(message)
                }
            })
        AppRoutes.register()
        XQUIUtil.init(this, BuildConfig.DEBUG, XQUIUtil.PROJECT_PHONE_UNI)
        DeviceReportReporter.init()
        BleStateReceiver.init()
        DaoHelper.getInstant(this, "myAppDb.db")
        MainPointPostHelper.setAppStartCreatePoint()
        GlobalDeviceAlertManager.init()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    }
}
