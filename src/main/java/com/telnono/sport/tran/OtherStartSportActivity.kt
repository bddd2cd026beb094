/*
 * Shuts down the sport session when the app-level destroy hook runs, by resetting the shared
 * sport, Bluetooth and camera state that other screens read.
 */
package com.telnono.sport.tran

import com.common.ble2.data.ConfigSport
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.telnono.action.databinding.ActionActivitySport2Binding
import com.telnono.sport.tran.free.FreeSportCameraFragment
import com.uni.top.common.util.MmKvUtils

class OtherStartSportActivity : SportActivity() {
    override fun onDestroyApp() {
        // The finished flag is set before the parent teardown runs.
        setFinish(true)
        super.onDestroyApp()
        (viewBinding as ActionActivitySport2Binding).heartView.close()
        BleControllerHelper.stop()
        ConfigSport.isSportPage = false
        StrengthSportData.instant.resetSportData()
        MmKvUtils.setFreeSportCameraStatus(false)
        FreeSportCameraFragment.mIsDefaultOpen = null
    }
}
