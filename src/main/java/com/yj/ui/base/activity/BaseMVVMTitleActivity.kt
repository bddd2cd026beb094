package com.yj.ui.base.activity

import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMTitleActivity<VM:BaseScopeViewModel> : BaseTitleActivity(){

    lateinit  var  viewModel:VM

    /** The same view model, for callers writing getViewModel(). */
    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    override fun initMVVM() {
        // Assigned before initViewModelBindUi so subclasses can use it there. Reading it before
        // initMVVM throws.
        viewModel= createSuperViewModel(newInstanceFactory())
        initViewModelBindUi()
    }


    /**初始化viewModel 层**/
    protected  abstract  fun initViewModelBindUi()



}
