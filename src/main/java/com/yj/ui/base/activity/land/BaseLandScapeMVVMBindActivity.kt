/*
 * Landscape base combining ViewBinding content with a view model. layoutRes is 0, so the parent
 * uses childView, the root of a binding inflated on first access. The viewModel is created lazily
 * through createSuperViewModel with newInstanceFactory and cast to VM. initMVVM runs
 * initViewModelBindUi once the content is set.
 */
package com.yj.ui.base.activity.land

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.vm.AbstractViewModel

abstract class BaseLandScapeMVVMBindActivity<VM : AbstractViewModel,VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : AbstractLandScapeActivity(){

    val viewBinding by lazy { inflater(layoutInflater) }

    val viewModel: VM by lazy {
        createSuperViewModel(newInstanceFactory()) as VM
    }

    override fun initMVVM() {
        initViewModelBindUi()
    }

    override fun childView(): View {
        return viewBinding.root
    }

    override val layoutRes: Int
        get() = 0

    protected abstract fun initViewModelBindUi()
}
