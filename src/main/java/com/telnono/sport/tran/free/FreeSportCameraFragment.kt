/*
 * Shows a front-camera preview that the user can switch with a chart on a free-training screen.
 * initView reads a stored status flag to decide whether to start the camera. The flag is seeded
 * once per process from the launching intent. startCamera binds CameraX on first use; after that
 * it only toggles between preview and chart through cameraStart. Every toggle flips the stored
 * status before mCameraCall runs. Chart data comes from FreeChatHelper, which is fed the bundle
 * that getInstant stores under "key_v".
 */
package com.telnono.sport.tran.free

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.common.aop.CheckPermissions
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.telnono.action.R
import com.telnono.action.databinding.ActionFragmentCameraBinding
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.fragment.binding.BaseBindingFragment
import com.yj.util.XQUIUtil

class FreeSportCameraFragment : BaseBindingFragment<ActionFragmentCameraBinding>(
    ActionFragmentCameraBinding::inflate
) {


    /**
     * Stays null until the camera is bound for the current view; while it is null, startCamera binds the camera
     * instead of toggling it.
     */
    private var preview: Preview? = null
    var mFreeChatHelper: FreeChatHelper? = null
    var mCameraCall: (() -> Unit)? = null
    override fun initView() {
        viewBinding.preview.visibility = View.GONE
        // mIsDefaultOpen lives in the companion, so only the first view created in the process
        // reads the intent extra. Later views, including recreated ones, keep whatever status the
        // last toggle stored.
        if (mIsDefaultOpen == null) {
            mIsDefaultOpen = activity?.intent?.getBooleanExtra("KEY_OPEN_CAMERA", false)?:false
            MmKvUtils.setFreeSportCameraStatus(mIsDefaultOpen?:false)
        }
        val status = MmKvUtils.getFreeSportCameraStatus()
        // The camera starts only when the stored status is true and the permission is already
        // granted; otherwise the chart stays visible.
        if (status &&XXPermissions.isGrantedPermission(mContext,PermissionLists.getCameraPermission())) {
            startCamera()
        }
        viewBinding.chartLl.mCall = {
            if (it) {
                viewBinding.tvTest.visibility = View.GONE
            }
            mFreeChatHelper?.mXValueFormatter?.isShowMyTextView = it
        }
        initFreeChatHelper()
    }

    @AopKeep
    @CheckPermissions(values = [Manifest.permission.CAMERA])
    fun startCamera() {
        if (preview == null) {
            // The provider arrives asynchronously, and binding runs on the main thread once it is
            // ready. A failure is only printed, and preview may stay null, so a later call tries
            // to bind again.
            val processCameraProvider = ProcessCameraProvider.getInstance(mContext)
            val runnable = {
                try {
                    val cameraProvider = processCameraProvider.get()
                    bindPreview(cameraProvider as ProcessCameraProvider)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            processCameraProvider.addListener(
                runnable,
                ContextCompat.getMainExecutor(this@FreeSportCameraFragment.mContext)
            )
        } else {
            cameraStart()
        }
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
        // Status is forced to false so the following cameraStart takes the show branch: it
        // attaches the surface, shows the preview, hides the chart and stores true.
        MmKvUtils.setFreeSportCameraStatus(false)
        cameraStart()
        // The lifecycle owner is the fragment's view, so the camera is released with the view.
        cameraProvider.bindToLifecycle(this@FreeSportCameraFragment.viewLifecycleOwner, cameraSelector, preview)
    }

    private fun cameraStart() {
        // True means the preview is currently shown, so this call hides it. Example: with status
        // true, chart1 becomes visible, the preview goes, the surface is detached and false is
        // stored.
        val cameraStatus = MmKvUtils.getFreeSportCameraStatus()
        if (cameraStatus) {
            viewBinding.preview.visibility = View.GONE
            viewBinding.chart1.visibility = View.VISIBLE
            preview?.setSurfaceProvider(null)
        } else {
            preview?.setSurfaceProvider(viewBinding.preview.surfaceProvider)
            viewBinding.preview.visibility = View.VISIBLE
            viewBinding.chart1.visibility = View.GONE
        }
        MmKvUtils.setFreeSportCameraStatus(!cameraStatus)
        mCameraCall?.invoke()
    }

    private fun initFreeChatHelper() {
        mFreeChatHelper = FreeChatHelper(viewBinding.chart1, viewBinding.tvTest)
        mFreeChatHelper?.getSaveValueData(arguments?.getBundle("key_v"))
        viewBinding.tvUnit.text = XQUIUtil.getString(
            StrengthUnitUtils.setOnUnitListener(
                MmKvUtils.getUnits(),
                object : OnUnitListener<Int> {
                    override fun onImperial(): Int {
                        return R.string.power_lb_gear3
                    }

                    override fun onMetric(): Int {
                        return R.string.power_kg_gear3
                    }

                }
            )
        )
    }

    fun setSportData() {
        mFreeChatHelper?.setSportData()
    }


    override fun initData() {
    }

    @AopKeep
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding ends with this view's lifecycle, so the next view's startCamera must bind
        // again instead of toggling.
        preview = null
        mFreeChatHelper?.setClean()
    }

    companion object {
        /**
         * With a null bundle no arguments are set, and initFreeChatHelper passes null to
         * getSaveValueData.
         */
        fun getInstant(bundle: Bundle?): FreeSportCameraFragment {
            return FreeSportCameraFragment().apply {
                if (bundle != null) {
                    arguments = Bundle().apply {
                        putBundle("key_v", bundle)
                    }
                }
            }
        }

        var mIsDefaultOpen: Boolean? = null
    }
}
