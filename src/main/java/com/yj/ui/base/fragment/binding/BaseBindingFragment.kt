/*
 * Supplies BaseFragment's content from a ViewBinding built by the constructor's inflater, and
 * returns 0 as the layout id so the binding root is used instead.
 */
package com.yj.ui.base.fragment.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.fragment.BaseFragment

abstract class BaseBindingFragment<VB : ViewBinding>(inflater: (LayoutInflater) -> VB) :
    BaseFragment() {

    /**
     * Inflated on first access only, so every later read returns the same binding.
     */
    open val viewBinding: VB by lazy { inflater(layoutInflater) }

    /** The same binding, for callers writing getViewBinding(). */
    @JvmName("viewBindingOf")
    fun getViewBinding(): VB = viewBinding

    override fun fragmentChildView(): View {
        return viewBinding.root
    }

    override fun getFragmentViewId(): Int {
        return 0
    }
}
