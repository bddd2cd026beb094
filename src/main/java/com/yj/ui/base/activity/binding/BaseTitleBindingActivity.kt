/*
 * Adds ViewBinding content to BaseTitleActivity. layoutRes reports 0, and childView returns the
 * root of a binding lazily inflated once by the constructor's inflater function from
 * layoutInflater.
 */
package com.yj.ui.base.activity.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.yj.ui.base.activity.BaseTitleActivity

open abstract class BaseTitleBindingActivity<VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseTitleActivity() {
    override val layoutRes: Int
        get() = 0
    val viewBinding by lazy { inflater(layoutInflater) }
    override fun childView(): View {
        return viewBinding.root
    }
}
