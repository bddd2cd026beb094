/*
 * Adds ViewBinding content to BaseMVVMTitleActivity. layoutRes reports 0, and childView returns
 * the root of a binding that is lazily inflated once, on first access, through the constructor's
 * inflater function and layoutInflater.
 */
package com.yj.ui.base.activity.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.activity.BaseMVVMTitleActivity
import com.yj.vm.BaseScopeViewModel

open abstract class BaseMVVMTitleBindingActivity<VM : BaseScopeViewModel,VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseMVVMTitleActivity<VM>() {
    override val layoutRes: Int
        get() = 0
    val viewBinding by lazy { inflater(layoutInflater) }
    override fun childView(): View {
        return viewBinding.root
    }
}
