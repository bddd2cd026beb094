/*
 * Gives list fragments a lazily created view model and, on first visibility, runs UI setup before
 * the view model binding.
 */
package com.yj.ui.base.fragment2

import com.yj.vm.AbstractViewModel

/**
 * Fragment绑定ViewModel
 */
abstract class BaseMVVMListFragment2<VM : AbstractViewModel> : BaseListFragment2() {

    /**
     * Built on first access, not at construction, and the result of createSuperViewModel is cast
     * unchecked to VM.
     */
    open val viewModel: VM by lazy {
        //createSuperViewModel方法实在使用时候才调用
        createSuperViewModel(newInstanceFactory()) as VM
    }

    /** The same view model, for callers writing getViewModel(). */
    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    override fun onFragmentFirstVisible() {
        //ui控件初始化
        initFirstVisible()
        //viewModel布置
        initViewModelBindUi()
    }

    protected  abstract fun initViewModelBindUi()

    protected  abstract fun initFirstVisible()

}
