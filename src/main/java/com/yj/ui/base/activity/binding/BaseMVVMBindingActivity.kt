/*
 * Adds ViewBinding content to BaseMVVMActivity. layoutRes reports 0, and childView hands back the
 * root of a binding that the constructor's inflater function creates once, on first access, from
 * layoutInflater.
 */
package com.yj.ui.base.activity.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.activity.BaseMVVMActivity
import com.yj.vm.BaseScopeViewModel

open abstract class BaseMVVMBindingActivity<VM : BaseScopeViewModel,VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseMVVMActivity<VM>() {
    override val layoutRes: Int
        get() = 0
    val viewBinding by lazy { inflater(layoutInflater) }
    override fun childView(): View {
        return viewBinding.root
    }
}
