package com.telnono.sport.tran

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.telnono.action.databinding.ActionIncludeSportTopTitleBinding
import com.telnono.device2.ui.MyDeviceActivity
import com.telnono.sport.tran.free.FreeSportCameraFragment
import com.uni.top.common.util.DateHelper
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.setConnectIcon
import com.yj.util.onClickDelay

/**
 * The workout page's top bar: back, the machine's connection (tap to connect one), the session
 * clock, the camera of free training, and in landscape the switch between the data chart and the
 * circle view.
 */
class ConnectIconView(private val activity: SportActivity, parent: ViewGroup) {

    val vb: ActionIncludeSportTopTitleBinding =
        ActionIncludeSportTopTitleBinding.inflate(LayoutInflater.from(activity), parent, true)

    init {
        vb.icBack.onClickDelay { activity.onBackPressed() }
        vb.icConnect.onClickDelay {
            if (!BleBigLiveDataManager.getInstance().isConnected) {
                activity.startActivity(Intent(activity, MyDeviceActivity::class.java).putExtra("isSport", true))
            }
        }
        vb.ivCarme.onClickDelay { (activity.cameraFragment as? FreeSportCameraFragment)?.startCamera() }
        BleBigLiveDataManager.getInstance().connectionState.observe(activity) { vb.icConnect.setConnectIcon() }
        vb.icConnect.setConnectIcon()
        setCarmeView()
    }

    fun setTime(seconds: Int) {
        vb.tvTime.text = DateHelper.formatTime(seconds.toLong())
    }

    /** The camera icon: shown only with a camera page, dimmed while the camera is off. */
    fun setCarmeView() {
        vb.ivCarme.visibility = if (activity.cameraFragment is FreeSportCameraFragment) View.VISIBLE else View.GONE
        vb.ivCarme.alpha = if (MmKvUtils.getFreeSportCameraStatus()) 1f else 0.5f
    }

    /** Turns the page between portrait and landscape. */
    fun setPorAndLand() {
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activity.requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Landscape circle view: the chart and its switch go away. */
    fun setGoneLanAndChart() {
        vb.ivLanSwitch.visibility = View.GONE
        activity.cameraFragment?.viewBinding?.chartLl?.visibility = View.GONE
    }

    fun setShowLanAndChart() {
        vb.ivLanSwitch.visibility = View.VISIBLE
        activity.cameraFragment?.viewBinding?.chartLl?.visibility = View.VISIBLE
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_CHART, vb.ivLanSwitch.visibility == View.VISIBLE)
    }

    fun getSaveValueData(savedInstanceState: Bundle?) {
        val showChart = savedInstanceState?.getBoolean(KEY_CHART, true) ?: return
        if (showChart) setShowLanAndChart() else setGoneLanAndChart()
    }

    companion object {
        private const val KEY_CHART = "connect_icon_chart"
    }
}
