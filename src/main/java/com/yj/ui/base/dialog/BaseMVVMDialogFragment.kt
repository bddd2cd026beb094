/*
 * Gives dialog fragments a lazily created ViewModel of the VM type and hands the UI binding to
 * subclasses through initMVVM.
 */
package com.yj.ui.base.dialog

import com.yj.ui.base.PageViewModelHelper
import com.yj.vm.AbstractViewModel

/**
 * MVVM Fragment基类
 *@param VM ViewModel对象
 */
abstract class BaseMVVMDialogFragment<VM : AbstractViewModel> : BaseDialogFragmentKotlin() {

    /**
     * ViewModel对象
     */
    val viewModel: VM by lazy {
        // 获得父类泛型的类型
        PageViewModelHelper().createSuperViewModel(
            this@BaseMVVMDialogFragment,
            newInstanceFactory()
        ) as VM
    }

    /**
     * Reading viewModel inside initViewModelBindUi triggers its lazy creation with the factory
     * returned by newInstanceFactory.
     */
    override fun initMVVM() {
        //初始化ViewModel
        initViewModelBindUi()
    }

    /**
     * 监听liveData，获取对应的数据回调处理ui
     */
    protected abstract fun initViewModelBindUi()

}
