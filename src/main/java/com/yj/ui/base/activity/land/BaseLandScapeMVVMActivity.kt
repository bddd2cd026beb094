/*
 * Landscape base with a lazily created view model of type VM, made through createSuperViewModel
 * with newInstanceFactory and cast without a check. initMVVM calls initViewModelBindUi after the
 * content is set but before ButterKnife binding and initView.
 */
package com.yj.ui.base.activity.land

import com.yj.vm.AbstractViewModel

abstract class BaseLandScapeMVVMActivity<VM : AbstractViewModel> : AbstractLandScapeActivity(){

    val viewModel: VM by lazy {
        createSuperViewModel(newInstanceFactory()) as VM
    }

    override fun initMVVM() {
        initViewModelBindUi()
    }

    protected abstract fun initViewModelBindUi()
}
