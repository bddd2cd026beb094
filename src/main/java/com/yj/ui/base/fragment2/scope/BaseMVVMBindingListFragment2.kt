/*
 * Binding variant of the scope-package list fragment, with the view model bound to
 * BaseScopeViewModel; the binding inflates lazily and its root is the fragment content.
 */
package com.yj.ui.base.fragment2.scope

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.vm.BaseScopeViewModel

abstract class BaseMVVMBindingListFragment2<VM : BaseScopeViewModel, VB : ViewBinding>(inflater: (LayoutInflater) -> VB) : BaseMVVMListFragment2<VM>() {

    open val viewBinding: VB by lazy { inflater.invoke(layoutInflater) }

    override fun fragmentChildView(): View = viewBinding.root

    override fun getFragmentViewId(): Int = 0
}
