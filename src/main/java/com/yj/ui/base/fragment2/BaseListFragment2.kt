/*
 * Tracks the fragment's visibility through the lifecycle and turns it into callbacks. onResume
 * fires onFragmentFirstVisible and fistDefaultInitData once per view, and fires
 * onFragmentVisibleChange(true) only when the resume did not follow onStop. onPause always reports
 * false. onDestroyView resets the flags, so a recreated view counts as first visible again.
 */
package com.yj.ui.base.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import butterknife.ButterKnife
import butterknife.Unbinder

import com.yj.ui.base.fragment.SuperClassFragment

/**
 * 继承BaseListFragment2希望针对恢复到顶层时调用onResume，在A->B->A适用（不经过onDestory）
 */
abstract class BaseListFragment2 : SuperClassFragment() {

    /**
     * Reset in onDestroyView, so the once-only calls in onResume run again for each new view.
     */
    private var firstVisibleFlag: Boolean = false  //false 超类第一次显示
    private var lifecycleStopFlag: Boolean = false
    var visibleFlag: Boolean = false //显示

    private var unbind: Unbinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (fragmentViewId != 0) {
            val view = inflater.inflate(fragmentViewId, null)
            unbind = ButterKnife.bind(this, view)
            return view
        }
        // When no layout id is set, fragmentChildView must return a view, because a null throws
        // here.
        return fragmentChildView()!!
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        onFragmentVisibleChange(false)
        visibleFlag = false
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        visibleFlag = true
        if (!firstVisibleFlag) {
            firstVisibleFlag = true
            onFragmentFirstVisible()
            fistDefaultInitData()
        }
        // In A->B->A, A's onStop sets lifecycleStopFlag, so on return firstVisibleFlag is already
        // true and this check skips the call; the flag is then cleared for the next resume.
        if (!lifecycleStopFlag) { //经过onStop后恢复时不执行onFragmentVisibleChange(true)
            onFragmentVisibleChange(true)
        }
        lifecycleStopFlag = false
    }

    override fun onStop() {
        super.onStop()
        lifecycleStopFlag = true
        visibleFlag = false
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleStopFlag = false
        firstVisibleFlag = false
        visibleFlag = false
        unbind?.unbind()
        unbind = null
    }

    /**
     * 当前Fragment是否是第一次显示
     */
    fun getFirstVisible(): Boolean {
        return firstVisibleFlag
    }

    /**
     * 当Fragment第一次显示时调用，之后调用fistDefaultInitData、onFragmentVisibleChange方法
     */
    protected open fun onFragmentFirstVisible() {

    }

    /**
     * onPause时，以及onResume时（未经过onStop）调用
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {

    }


}
