/*
 * Fragment base that adds a lazily inflated ViewBinding to BaseListFragment2 and hands the
 * binding's root view to the parent as the fragment content.
 */
package com.yj.ui.base.fragment2.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.fragment2.BaseListFragment2

/**
 * 基于BaseListFragment的VB
 */
abstract class BaseBindingListFragment2<VB : ViewBinding>(inflater: (LayoutInflater) -> VB) : BaseListFragment2() {

    open val viewBinding: VB by lazy { inflater.invoke(layoutInflater) }

    override fun fragmentChildView(): View = viewBinding.root

    override fun getFragmentViewId(): Int = 0
}
