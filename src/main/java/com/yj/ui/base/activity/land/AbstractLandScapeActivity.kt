/*
 * Base for landscape screens that builds the content view, keeps the screen on and adapts sizes
 * with AutoSize. On phones, getSizeInDp and getResources write the adapter width into AutoSize's
 * screen height and the adapter height into its width, swapping the axes. finish writes them back
 * unswapped before the screen closes. getResources reapplies density only while the activity is
 * neither paused nor finishing, and the two flags are kept by onResume, onPause and finish.
 */
package com.yj.ui.base.activity.land

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import butterknife.ButterKnife
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.ScreenAdapterSize
import com.yj.util.XQUIUtil
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

abstract class AbstractLandScapeActivity : SuperClassActivity(), CustomAdapt {
    private var mIsPause = false
    /**
     * Set in finish and never cleared, so density conversion stops for good once finishing starts.
     */
    private var mIsFinishing = false
    override fun initChildCreate(savedInstanceState: Bundle?) {
        // A layoutRes of 0 means content comes from childView, as the binding subclasses supply;
        // otherwise the resource id is inflated.
        if (layoutRes == 0) {
            val childView = childView()
            setContentView(childView)
        } else {
            setContentView(layoutRes)
        }
        // Content is set first so the views exist for initMVVM, ButterKnife binding and then
        // initView, in that order.
        initMVVM()
        ButterKnife.bind(this)
        //也初始化
        initView()
        //界面常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is hidden only if the configuration is already landscape at creation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        }
    }

    protected abstract fun initView()

    protected open fun initMVVM() {}
    /**
     * Design size in dp handed to AutoSize by getSizeInDp and getResources; subclasses may
     * override the default of 640.
     */
    protected open val size667: Float
        get() = 640f

    override fun getSizeInDp(): Float {
        if (XQUIUtil.checkIsPhoneDevice()) {
            AutoSizeConfig.getInstance().screenHeight = ScreenAdapterSize.adapterScreenWidth
            AutoSizeConfig.getInstance().screenWidth = ScreenAdapterSize.adapterScreenHeight
        }
        return size667
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getResources(): Resources {
        // Skipped while paused or finishing, so a screen going away does not push its swapped
        // sizes or density again.
        if (!mIsFinishing && !mIsPause) {
            if (XQUIUtil.checkIsPhoneDevice()) {
                AutoSizeConfig.getInstance().screenHeight = ScreenAdapterSize.adapterScreenWidth
                AutoSizeConfig.getInstance().screenWidth = ScreenAdapterSize.adapterScreenHeight
            }
            // Conversion runs only on the main thread; other threads get the resources unchanged.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), size667, true)
            }
        }
        return super.getResources()
    }

    override fun onResume() {
        mIsPause = false
        super.onResume()
    }

    override fun onPause() {
        mIsPause = true
        super.onPause()
    }

    /**
     * Restores the unswapped adapter sizes on phones so the next screen adapts with normal axes.
     */
    override fun finish() {
        mIsFinishing = true
        if (XQUIUtil.checkIsPhoneDevice()) {
            AutoSizeConfig.getInstance().screenWidth  = ScreenAdapterSize.adapterScreenWidth
            AutoSizeConfig.getInstance().screenHeight = ScreenAdapterSize.adapterScreenHeight
        }
        super.finish()
    }

    /**
     * Removes the keep-screen-on flag added in initChildCreate.
     */
    override fun onDestroyApp() {
        super.onDestroyApp()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
