/*
 * Shows a spinning loading icon and the BLE connection state reported by a BleConnectStatusHelper,
 * and lets the user retry the last cached device. It dismisses itself one second after a
 * successful connection. The helper callback is set in initView, and the helper, the animation and
 * the timer are all released in onDestroyView.
 */
package com.telnono.sport.tran.free.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.common.ble.util.BleCacheDevicesUtil
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogDeviceConnectBinding
import com.uni.top.common.util.BleConnectStatusHelper
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DeviceConnectDialog : BaseBindingDialogFragment<ActionDialogDeviceConnectBinding>(ActionDialogDeviceConnectBinding::inflate){

    override fun dialogWidth(): Int {
        return XQUIUtil.dip2px(300)
    }

    override fun initView() {
        viewBinding.llStatus.visibility = View.INVISIBLE
        setAnimLoading()
        // BLE connection status codes reported by the helper
        connectStatusHelper.mConnectStatus = { status ->
            when(status){
                1 -> { viewBinding.tvStatus.text = XQUIUtil.getString(R.string.connecting) }
                2 -> {
                    viewBinding.tvStatus.text = XQUIUtil.getString(R.string.connection_successful)
                    // The elvis operator keeps only the first timer, so a repeated success report
                    // does not schedule another dismissal. The timer waits on the io scheduler and
                    // dismisses on the main thread.
                    mDisposable = mDisposable ?: Observable.timer(1000, TimeUnit.MILLISECONDS, Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            dismissAll()
                        }
                }
                3, 274 -> { viewBinding.tvStatus.text = XQUIUtil.getString(R.string.connection_failed) }
                272 -> {
                    viewBinding.llStatus.visibility = View.VISIBLE
                    viewBinding.tvStatus.text = XQUIUtil.getString(R.string.searching)
                }
            }
        }
        viewBinding.btExit.onClickDelay {
            dismissAll()
        }
        viewBinding.btConnect.onClickDelay {
            // Retries only when a last cached device name exists, and with a null name the tap
            // does nothing.
            BleCacheDevicesUtil.getLastClientDeviceName().name?.let {
                connectStatusHelper.setConnect(mContext, it)
            }
        }
    }
    private var mAnim: RotateAnimation? = null

    private fun setAnimLoading() {
        // Pivots at the view's center and turns once every 3000 ms. A repeatCount of -1 makes it
        // repeat without end, and the linear interpolator keeps the speed constant.
        mAnim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mAnim?.duration = 3000
        mAnim?.repeatCount = -1
        mAnim?.interpolator = LinearInterpolator()
        viewBinding.loading.startAnimation(mAnim)
    }

    /**
     * Stops the endless animation, cancels any pending dismiss timer and releases the helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAnim?.cancel()
        mDisposable?.dispose()
        connectStatusHelper.onDestroy()
    }

    /**
     * Created when the dialog is constructed, so it already exists when initView sets its
     * callback.
     */
    private val connectStatusHelper = BleConnectStatusHelper()

    private var mDisposable: Disposable? = null
}
