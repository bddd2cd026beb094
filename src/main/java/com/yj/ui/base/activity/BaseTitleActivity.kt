/*
 * Places a titled activity's content inside toolbarHelper.viewContent, from layoutRes or from
 * childView() when it is 0, then binds views and runs the subclass hooks in order.
 */
package com.yj.ui.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import butterknife.ButterKnife

/**
 * 常规带Title基础Activity
 */
abstract class BaseTitleActivity : SuperToolbarActivity() {

    override fun setChildContentView(savedInstanceState: Bundle?){
        if(layoutRes!=0) {
            // Passing viewContent as the root attaches the inflated layout to it directly.
            LayoutInflater.from(mContext).inflate(layoutRes, toolbarHelper.viewContent as ViewGroup)
        } else {
            toolbarHelper.viewContent.addView(childView())
        }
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
