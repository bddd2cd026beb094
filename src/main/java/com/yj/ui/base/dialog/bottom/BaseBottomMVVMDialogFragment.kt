/*
 * Bottom sheet version of the MVVM base: the first onStart calls initViewModelBindUi, and
 * viewModel comes lazily from a new PageViewModelHelper with a null factory.
 */
package com.yj.ui.base.dialog.bottom

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.yj.ui.base.PageViewModelHelper
import com.yj.vm.AbstractViewModel

abstract class BaseBottomMVVMDialogFragment<VM : AbstractViewModel, VB : ViewBinding>(inflater: (LayoutInflater) -> VB) :
    BaseBottomDialogFragment<VB>(inflater) {

    override fun initMVVM() {
        initViewModelBindUi()
    }

    val viewModel: VM by lazy { PageViewModelHelper().createSuperViewModel(this, null) as VM}

    protected abstract fun initViewModelBindUi()
}
