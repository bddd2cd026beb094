/*
 * List fragment base holding a lazily created view model; on first visibility the subclass runs
 * its first-display setup, then wires view model observers to the views.
 */
package com.yj.ui.base.fragment2.scope

import com.yj.ui.base.fragment2.BaseListFragment2
import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMListFragment2<VM : BaseScopeViewModel> : BaseListFragment2() {

    open val viewModel: VM by lazy { createSuperViewModel(newInstanceFactory()) }

    override fun onFragmentFirstVisible() {
        initFirstVisible()
        //设置监听关联视图
        initViewModelBindUi()
    }

    /**
     * 初始化第一次显示
     */
    protected abstract fun initFirstVisible()

    /**
     * 设置监听关联视图
     */
    protected abstract fun initViewModelBindUi()
}
