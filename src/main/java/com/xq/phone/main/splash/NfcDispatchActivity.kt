/*
 * While a sport page is active, an NFC intent passes only if its blueName matches the device
 * family that is currently selected. Every intent that passes is saved as pending, and the
 * activity finishes without a transition.
 */
package com.xq.phone.main.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.common.ble2.data.ConfigSport
import com.common.yj.utils.ActivityManger
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.NFCDataHelper

/**
 * Receives NFC intents, stores them for later handling, and closes immediately. The splash screen
 * is started only when no other activity of the app is alive.
 */
class NfcDispatchActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchNfcIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest tag rather than the one that launched the
        // activity.
        setIntent(intent)
        dispatchNfcIntent(intent)
    }

    private fun dispatchNfcIntent(intent: Intent?) {
        // Outside a sport page, no filtering happens and every intent goes straight to saving.
        if (ConfigSport.isSportPage) {
            if (intent == null) {
                finish()
                return
            }
            // A missing or empty blueName query parameter drops the intent.
            val blueName = intent.data?.getQueryParameter("blueName") ?: run {
                finish()
                return
            }
            if (blueName.isEmpty()) {
                finish()
                return
            }
            // 判断收到的蓝牙是不是目前选择的蓝牙
            val selectDeviceList = MmKvUtils.getSelectDeviceList()
            if (selectDeviceList != null) {
                for (item in selectDeviceList) {
                    // Prefixes are comma separated and trimmed, so "AB, CD" becomes ["AB","CD"]
                    // and "CD123" matches.
                    val matched = item.bleNamePrefix?.split(",")
                        ?.map { it.trim() }
                        ?.filter { it.isNotEmpty() }
                        ?.any { blueName.startsWith(it) }
                    if (matched == true) {
                        // The first matching device decides: if its code differs from the selected
                        // device's code, the intent is dropped. If no device matches, the intent
                        // is saved.
                        if (item.deviceCodeBefore2 != MmKvUtils.getSelectDevice().deviceCodeBefore2) {
                            finish()
                            return
                        }
                        break
                    }
                }
            }
        }

        // Auto-connect on the main screen is skipped once, and only when the save succeeds.
        if (NFCDataHelper.savePendingNfcIntent(intent)) {
            NFCDataHelper.markSkipMainAutoConnectOnce()
        }
        // This activity is already in the set (added when it was created), so only others count.
        if (ActivityManger.getInstance().activitySet.all { it === this }) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        finish()
        // 关闭
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }
}
