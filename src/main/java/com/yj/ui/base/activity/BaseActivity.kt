/*
 * Sets a portrait activity's content from layoutRes, or from childView() when it is 0, then runs
 * the setup steps in a fixed order.
 */
package com.yj.ui.base.activity

import android.os.Bundle
import butterknife.ButterKnife
import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.base.activity.land.AbstractPortraitActivity

/**
 * 常规基础Activity
 */
abstract class BaseActivity : AbstractPortraitActivity() {
    override fun initChildCreate(savedInstanceState: Bundle?) {
        if(layoutRes!=0) {
            setContentView(layoutRes)
        } else{
            setContentView(childView())
        }
        ImmersionBar.with(this).init()
        // Runs after setContentView so ButterKnife can find views in the inflated layout.
        ButterKnife.bind(this)
        initMVVM()
        initView()
        fistDefaultInitData()
    }

    protected open fun initMVVM() {

    }


    /**初始化view**/
    protected abstract fun initView()


}
