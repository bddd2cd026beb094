/*
 * ViewBinding variant of BaseMVVMListFragment<VM>: the constructor's inflater builds the binding
 * lazily from layoutInflater, and its root is the content because the layout id is 0.
 */
package com.yj.ui.base.fragment.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.fragment.BaseMVVMListFragment
import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMBindingListFragment<VM : BaseScopeViewModel, VB : ViewBinding>(inflater: (LayoutInflater) -> VB) :
    BaseMVVMListFragment<VM>() {
    /**
     * Inflated once, then the same binding is returned on every read.
     */
    open val viewBinding: VB by lazy { inflater(layoutInflater) }

    override fun fragmentChildView(): View {
        return viewBinding.root
    }

    override fun getFragmentViewId(): Int {
        return 0
    }
}
