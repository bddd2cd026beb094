/*
 * Adds a view model of type VM, created on first access of viewModel, and runs initViewModelBindUi
 * from the initMVVM hook.
 */
package com.yj.ui.base.activity

import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMActivity<VM:BaseScopeViewModel> : BaseActivity(){

     val viewModel: VM by lazy { createSuperViewModel(newInstanceFactory()) }

    override fun initMVVM() {
        initViewModelBindUi()
    }


    /**初始化viewModel 层**/
    protected  abstract  fun initViewModelBindUi()



}
