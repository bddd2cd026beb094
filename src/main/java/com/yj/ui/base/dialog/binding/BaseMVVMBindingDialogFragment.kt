/*
 * Adds a view model to the binding dialog: initMVVM calls the subclass's initViewModelBindUi, and
 * viewModel is created on first read through pageViewModelHelper.
 */
package com.yj.ui.base.dialog.binding

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.yj.vm.AbstractViewModel

abstract class BaseMVVMBindingDialogFragment<VM : AbstractViewModel, VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseBindingDialogFragment<VB>(inflater) {

    override fun initMVVM() {
        initViewModelBindUi()
    }
    val viewModel: VM by lazy{ pageViewModelHelper.createSuperViewModel(this,newInstanceFactory()) as VM}

    protected abstract fun initViewModelBindUi()
}
