/*
 * Base fragment that tracks whether it is shown, and whether it has been shown once since its view
 * was created. rootView is stored in onViewCreated, not in onCreateView. Until then,
 * setUserVisibleHint returns early, and onViewCreated reads userVisibleHint to catch up. The first
 * visible pass calls onFragmentFirstVisible once. setOnPageStart and setOnPageEnd follow hint
 * changes, and also resume and pause while visible. initVariable resets this state in onCreate and
 * again in onDestroyView, so a recreated view gets a fresh first-visible call.
 */
package com.yj.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.Unbinder

abstract class BaseListFragment : SuperClassFragment(), IFragmentVisible {

    protected var rootView: View? = null
    protected open var isFragmentVisible = false

    /**
     * initVariable sets this to true. While true, onViewCreated passes the stored rootView to
     * super instead of the new root.
     */
    private var isReuseView = false
    protected fun reuseView(isReuse: Boolean) {
        isReuseView = isReuse
    }

    /**
     * 是否第一次显示
     */
    private var isFirstVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return if (fragmentViewId != 0) {
            val view = inflater.inflate(fragmentViewId, null)
            unbind = ButterKnife.bind(this, view)
            view
        } else {
            fragmentChildView()!!
        }
    }

    private var unbind: Unbinder? = null

    fun getFragmentVisible(): Boolean {
        return isFragmentVisible
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }

    protected open fun onFragmentFirstVisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before onViewCreated stores rootView are dropped here.
        if (rootView == null) {
            return
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible()
            isFirstVisible = false
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
        } else if (isFragmentVisible) {
            isFragmentVisible = false
            onFragmentVisibleChange(false)
        }
        // Runs on every hint once the view exists. For example, a second true hint calls
        // setOnPageStart again.
        if (isFragmentVisible){
            setOnPageStart()
        }else{
            setOnPageEnd()
        }
    }

    protected open fun setOnPageEnd() {

    }

    protected open fun setOnPageStart() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
    }

    override fun onResume() {
        super.onResume()
        if(isFragmentVisible){
            setOnPageStart()
        }
    }

    override fun onPause() {
        super.onPause()
        if(isFragmentVisible){
            setOnPageEnd()
        }
    }


    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        var view = root
        if (rootView == null) {
            rootView = view
            if (userVisibleHint) {
                if (isFirstVisible) {
                    onFragmentFirstVisible()
                    isFirstVisible = false
                }
                onFragmentVisibleChange(true)
                isFragmentVisible = true
            }
        }
        if (isReuseView) {
            view = rootView as View
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initVariable()
        unbind?.unbind()
        unbind = null
    }

    private fun initVariable() {
        isFirstVisible = true
        isFragmentVisible = false
        rootView = null
        isReuseView = true
    }

    /**
     * Forwards the state only to the first child BaseListFragment marked visible, then stops.
     */
    fun setChildFragmentState(isVisible: Boolean) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment !is BaseListFragment) {
                continue
            }
            if (fragment.getFragmentVisible()) {
                fragment.onFragmentVisibleChange(isVisible)
                break
            }
        }
    }
}
