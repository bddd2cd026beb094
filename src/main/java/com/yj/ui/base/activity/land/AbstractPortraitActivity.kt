/*
 * Base for portrait screens that keeps AutoSize in portrait axes on phones. onCreate and onResume
 * write the adapter width and height into AutoSize unswapped, undoing any swap a landscape screen
 * left behind. getResources applies the global AutoSize density on the main thread, and only while
 * the activity is neither paused nor finishing.
 */
package com.yj.ui.base.activity.land

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.ScreenAdapterSize
import com.yj.util.XQUIUtil
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

abstract class AbstractPortraitActivity:SuperClassActivity() {
    private var isPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sizes are written before super.onCreate so they are in place before the superclass
        // creation runs.
        if (XQUIUtil.checkIsPhoneDevice()) {
            AutoSizeConfig.getInstance().screenWidth = ScreenAdapterSize.adapterScreenWidth
            AutoSizeConfig.getInstance().screenHeight = ScreenAdapterSize.adapterScreenHeight
        }
        super.onCreate(savedInstanceState)
    }

    override fun getResources(): Resources {
        // Uses the framework's isFinishing together with the local pause flag that onResume and
        // onPause maintain.
        if (!isPause && !isFinishing) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            }
        }
        return super.getResources()
    }


    override fun onResume() {
        super.onResume()
        isPause = false
        // Reapplied on every resume because another screen may have changed AutoSize's sizes while
        // this one was in the background.
        if (XQUIUtil.checkIsPhoneDevice()) {
            AutoSizeConfig.getInstance().screenWidth = ScreenAdapterSize.adapterScreenWidth
            AutoSizeConfig.getInstance().screenHeight = ScreenAdapterSize.adapterScreenHeight
        }

    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
