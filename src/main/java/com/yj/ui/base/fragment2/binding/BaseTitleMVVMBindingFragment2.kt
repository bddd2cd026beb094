/*
 * Titled MVVM fragment base that builds its content from a ViewBinding: the inflater lambda passed
 * to the constructor runs once, on first use of viewBinding, and its root becomes the child view.
 */
package com.yj.ui.base.fragment2.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.fragment2.BaseTitleMVVMFragment2
import com.yj.vm.AbstractViewModel

/**
 * 带通用标题栏布局
 */
abstract class BaseTitleMVVMBindingFragment2<VM : AbstractViewModel, VB : ViewBinding>(inflater: (LayoutInflater) -> VB) : BaseTitleMVVMFragment2<VM>() {

    open val viewBinding: VB by lazy { inflater.invoke(layoutInflater) }

    override fun fragmentChildView(): View = viewBinding.root

    override fun getFragmentViewId(): Int = 0
}
