/*
 * A base launch activity that initialises ScreenAdapterSize right after the superclass onCreate
 * runs.
 */
package com.yj.ui.base

import android.os.Bundle
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.ScreenAdapterSize

/** 启动时初始化屏幕适配 */
abstract class BaseStartActivity : SuperClassActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenAdapterSize.init();
    }
}
