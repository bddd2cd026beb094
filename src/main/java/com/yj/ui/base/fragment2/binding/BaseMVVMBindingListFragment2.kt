/*
 * MVVM list fragment base that inflates its ViewBinding with the fragment's layoutInflater on
 * first access of viewBinding, and supplies the binding root as the content view through
 * fragmentChildView.
 */
package com.yj.ui.base.fragment2.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.fragment2.BaseMVVMListFragment2
import com.yj.vm.AbstractViewModel

/**
 * mvvm的fragment
 */
abstract class BaseMVVMBindingListFragment2<VM : AbstractViewModel, VB : ViewBinding>(inflater: (LayoutInflater) -> VB) : BaseMVVMListFragment2<VM>() {

    open val viewBinding: VB by lazy { inflater.invoke(layoutInflater) }

    override fun fragmentChildView(): View = viewBinding.root

    override fun getFragmentViewId(): Int = 0
}
