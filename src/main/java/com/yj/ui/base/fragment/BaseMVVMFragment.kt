/*
 * Adds to BaseFragment a lazily created VM view model. initMVVM binds it to the UI during
 * onCreateView, before initView runs.
 */
package com.yj.ui.base.fragment

import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMFragment<VM : BaseScopeViewModel> : BaseFragment() {
    val viewModel: VM by lazy { createSuperViewModel(newInstanceFactory()) }

    /** The same view model, for callers writing getViewModel(). */
    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    override fun initMVVM() {
        initViewModelBindUi()
    }

    protected abstract fun initViewModelBindUi()
}
