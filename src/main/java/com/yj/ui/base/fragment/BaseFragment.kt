/*
 * Base fragment that builds its view by inflating fragmentViewId and binding ButterKnife views, or
 * from fragmentChildView() when the id is zero. It then runs initMVVM, initView and
 * fistDefaultInitData. Both setUserVisibleHint and onHiddenChanged route into
 * onFragmentVisibleChange, and onDestroyView releases the binding.
 */
package com.yj.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.Unbinder

abstract class BaseFragment : SuperClassFragment() {
    protected lateinit var rootView: View
    protected var unBinder: Unbinder? = null
    open fun onFragmentVisibleChange(isVisible: Boolean) {}
    protected open fun initMVVM() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // A zero id selects the child-view path. There, the !! throws if fragmentChildView()
        // returns null, and no binding is made, so unBinder stays null.
        if (fragmentViewId != 0){
            rootView = inflater.inflate(fragmentViewId, null)
            unBinder = ButterKnife.bind(this, rootView)
        }else{
            rootView = fragmentChildView()!!
        }
        // These three run in this order, after rootView is assigned, so each of them can read it.
        initMVVM()
        initView()
        fistDefaultInitData()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onFragmentVisibleChange(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisibleChange(!hidden)
    }

    /**
     * Reflects only the user-visible hint; onHiddenChanged does not change this result.
     */
    fun isFragmentVisible(): Boolean {
        return userVisibleHint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (unBinder != null) {
            unBinder!!.unbind()
            unBinder = null
        }
    }

    abstract fun initView()
}
