/*
 * Adds main-screen startup work on top of BaseMainActivity. initOther fetches the ad popup and the
 * weekly and monthly report views, unless a one-shot check-update flag is set. It then
 * batch-finishes activities. Each resume refreshes VIP info and routes Google billing results to
 * the server, checking outstanding purchases now or once billing connects. New intents are passed
 * to MainHelperActivity for page switching, and destroy stops BLE scanning.
 */
package com.xq.phone.main

import android.content.Intent
import com.common.ble2.scan.BleScanManger
import com.common.db.dao.table.TGooglePayRecode
import com.common.yj.utils.ActivityManger
import com.telnono.my.vip.vm.VipRepository
import com.uni.top.common.util.GoogleBillingHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.dialog.DialogAdvTips
import com.xq.phone.main.dialog.MainSportsShareView

//用于主页相关活动类型的：开关，广告，google监听
abstract class OtherMainActivity : BaseMainActivity() {

    override fun initOther() {
        getOtherInfo()
        ActivityManger.getInstance().batchFinishAct()
    }

    //获取开关
    private fun getOtherInfo() {
        // The flag is consumed here: when set, this call skips the popup and reports and clears
        // it, so the next call fetches them.
        if (MmKvUtils.getSwitchCheckUpdate()) {
            MmKvUtils.setSwitchCheckUpdate(false)
            return
        }
        commonRepository.apply {
            this.getAdvData {
                if (it != null) {
                    it.popup?.let {
                        DialogAdvTips.getInstance(it).show(this@OtherMainActivity.supportFragmentManager, "")
                    }
                }

            }

            getDurationReport {
                it.weeklyReportVo?.let {
                    // A view is built for each report that is present, weekly with the extra true
                    // flag; neither is kept by this class.
                    MainSportsShareView(this@OtherMainActivity, it, true)
                }
                it.monthlyReportVo?.let { it1 ->
                    MainSportsShareView(this@OtherMainActivity, it1)

                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        commonRepository.findVipInfo { }
        val googleBilling = GoogleBillingHelper.instant
        // The callback is reassigned on every resume, replacing any earlier one; unlike
        // setCheckGoogleOrder, the post result is ignored and no local record is deleted.
        googleBilling.mResultCall = {
            val tGooglePayRecode = TGooglePayRecode()
            tGooglePayRecode.apply {
                userId = UserUtil2.getUserId()
                googleOrderId = it.orderId
                purchaseToken = it.purchaseToken
            }
            VipRepository(null).postGoogleOrder(tGooglePayRecode) {
            }
        }
        if (googleBilling.isConnected) {
            googleBilling.checkAppOutPayStatus()
        } else {
            // Only a connect result of 0 triggers the purchase check; any other code leaves it
            // unchecked until a later resume.
            googleBilling.mConnectCall = {
                if (it == 0) {
                    googleBilling.checkAppOutPayStatus()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        MainHelperActivity.setOtherOpenMainOnNewIntent(this, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        BleScanManger.getInstance().destroyScan()
    }
}
