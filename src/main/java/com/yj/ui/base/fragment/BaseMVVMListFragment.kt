/*
 * Lazily creates a VM view model. The first time the page becomes visible, it runs
 * initFirstVisible, binds the view model to the UI, then loads default data.
 */
package com.yj.ui.base.fragment

import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMListFragment<VM : BaseScopeViewModel> : BaseListFragment() {
    val viewModel: VM by lazy { createSuperViewModel(newInstanceFactory()) }

    /** The same view model, for callers writing getViewModel(). */
    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    override fun onFragmentFirstVisible() {
        initFirstVisible()
        initViewModelBindUi()
        fistDefaultInitData()
    }

    /**
     * 第一次显示里进行的一些初始
     */
    protected abstract fun initFirstVisible()

    protected abstract fun initViewModelBindUi()
}
